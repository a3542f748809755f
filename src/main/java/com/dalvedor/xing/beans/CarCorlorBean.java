/*
 * Wraps a single carCorlor string, which is null until assigned.
 */
package com.dalvedor.xing.beans;

public class CarCorlorBean {

    public String carCorlor;
}
