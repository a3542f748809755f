/*
 * Wraps a single words String; both word-bean classes use it for every field.
 */
package com.dalvedor.xing.beans;

public class XingShiZhengZhuFuYeItemWordsBean {

    public String words;
}
