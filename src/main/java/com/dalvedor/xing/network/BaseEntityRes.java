package com.dalvedor.xing.network;

/**
 * Every answer of the server: {code, message, data}.
 */
public class BaseEntityRes<T> {
    public int code;
    public String message;
    public T data;
}
