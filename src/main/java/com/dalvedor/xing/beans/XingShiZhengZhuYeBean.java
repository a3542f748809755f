/*
 * Pairs a url with a XingShiZhengZhuYeWordBean of named word fields.
 */
package com.dalvedor.xing.beans;

public class XingShiZhengZhuYeBean {

    public String url;
    public XingShiZhengZhuYeWordBean word;

}
