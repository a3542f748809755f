/*
 * Pairs a url with a ShenFenZhengWordBean whose fields each hold words and a location.
 */
package com.dalvedor.xing.beans;

public class ShenFenZhengBean {

    public ShenFenZhengWordBean word;

    public String url;

}
