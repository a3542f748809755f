package com.dalvedor.xing.beans;

/**
 * Tells a home screen that the driver went off duty: type 2 the taxi home, 1 the others.
 */
public class EventBean {
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
