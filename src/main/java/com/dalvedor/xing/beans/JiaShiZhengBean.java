/*
 * Pairs a word object with a url string; word is null until set.
 */
package com.dalvedor.xing.beans;

public class JiaShiZhengBean {

    public JiaShiZhengWordBean word;
    public String url;
}
