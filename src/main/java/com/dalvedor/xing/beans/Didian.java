package com.dalvedor.xing.beans;

/**
 * A place found by address search: its district name and full address.
 */
public class Didian {
    public String adname;
    public String address;

    public String getAdname() {
        return adname;
    }

    public String getAddress() {
        return address;
    }
}
