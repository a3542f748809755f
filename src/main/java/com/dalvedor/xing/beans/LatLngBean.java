/*
 * Holds one lat/lng pair as two strings, null until set.
 */
package com.dalvedor.xing.beans;

public class LatLngBean {

    public String lat;
    public String lng;
}
