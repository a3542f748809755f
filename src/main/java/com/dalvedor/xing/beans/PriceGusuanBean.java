/*
 * Carries price figures as doubles, except ji_price and juli, which are Strings and need parsing
 * before any arithmetic.
 */
package com.dalvedor.xing.beans;

public class PriceGusuanBean {

    public double total_price;
    public String ji_price;
    public String juli;
    public double price;
    public double start_price;
    public double hour_price;
    public double exceed_price;
    public double xing_money;
}
