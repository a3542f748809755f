/*
 * Pairs an int code, which reads 0 until set, with a msg string.
 */
package com.dalvedor.xing.beans;

public class AuthenticationStateBean {
    public int code;
    public String msg;
}
