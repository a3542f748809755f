/*
 * Carries a url and an int flg; flg has a getter and setter, while url is reached only as a public
 * field.
 */
package com.dalvedor.xing.beans;

public class WebViewBean {
    public int flg;
    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String url;
}
