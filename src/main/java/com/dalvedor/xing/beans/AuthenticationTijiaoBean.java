/*
 * Holds eight string values; package and return are Java keywords, so @SerializedName maps those
 * keys onto the fields packages and returns.
 */
package com.dalvedor.xing.beans;

import com.google.gson.annotations.SerializedName;

public class AuthenticationTijiaoBean {

    public String appid;
    public String noncestr;
    @SerializedName("package")
    public String packages;
    public String partnerid;
    public String prepayid;
    @SerializedName("return")
    public String returns;
    public String sign;
    public String timestamp;


}
