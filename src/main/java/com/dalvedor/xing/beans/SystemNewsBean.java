/*
 * Holds one message record: an int id, then title, content, addtime and type as Strings.
 */
package com.dalvedor.xing.beans;

public class SystemNewsBean {

    public int id;
    public String title;
    public String content;
    public String addtime;
    public String type;
}
