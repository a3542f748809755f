/*
 * Holds an int id and status plus type, oldversion, content and url strings.
 */
package com.dalvedor.xing.beans;

public class BanbenBean {

    public int id;
    public String type;
    public int status;
    public String oldversion;
    public String content;
    public String url;
}
