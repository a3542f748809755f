/*
 * Four duration parts held as strings, so any arithmetic on them needs parsing first.
 */
package com.dalvedor.xing.beans;

public class OrderDetailsChaTimeBean {
    public String day;
    public String hour;
    public String min;
    public String sec;
}
