/*
 * Holds one record: int id and type, plus content and a separate String type_1.
 */
package com.dalvedor.xing.beans;

public class VoiceBean {

    public int id;
    public int type;
    public String content;
    public String type_1;
}
