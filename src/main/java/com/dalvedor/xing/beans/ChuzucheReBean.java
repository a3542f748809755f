/*
 * Holds one lat/lng pair as two strings.
 */
package com.dalvedor.xing.beans;

public class ChuzucheReBean {

    public String lat;
    public String lng;
}
