/*
 * Pairs an int code with data and message strings; data is typed String, so it holds text and not
 * a typed object.
 */
package com.dalvedor.xing.beans;

public class BaseBean {
    public int code;
    public String data;
    public String message;
}
