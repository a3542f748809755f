/*
 * Wraps one string taken from the key return; @SerializedName maps that key because return is a
 * Java keyword and cannot name a field.
 */
package com.dalvedor.xing.beans;

import com.google.gson.annotations.SerializedName;

public class AliPayBean {

    @SerializedName("return")
    public String returnX;


}
