/*
 * Holds six string fields, including two price strings and is_ding kept as text, so checks compare
 * strings rather than numbers.
 */
package com.dalvedor.xing.beans;

public class ChengJiSelSeatCarBean {

    public String id;
    public String type;
    public String yuan_price;
    public String you_price;
    public String is_ding;
    public String driverId;
}
