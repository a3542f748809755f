/*
 * Two counts and two prices, all kept as strings, so comparing or adding them needs parsing.
 */
package com.dalvedor.xing.beans;

public class MyTeamCountBean {

    public String count1;
    public String count2;
    public String price1;
    public String price2;
}
