/*
 * Holds a single amount as a String, so callers parse it before arithmetic.
 */
package com.dalvedor.xing.beans;

public class RedPacketBean {
    public String amount;
}
