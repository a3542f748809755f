/*
 * Pairs juli and time strings; OrderDetailsBean uses it for three fields.
 */
package com.dalvedor.xing.beans;

public class OrderDetailsStartEndBean {

    public String juli;
    public String time;
}
