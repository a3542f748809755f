/*
 * Pairs a url with a XingShiZhengFuYeWordBean of named word fields.
 */
package com.dalvedor.xing.beans;

public class XingShiZhengFuYeBean {

    public XingShiZhengFuYeWordBean word;
    public String url;

}
