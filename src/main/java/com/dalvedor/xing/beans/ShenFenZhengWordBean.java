/*
 * Holds six ShenFenZhengWordItemBean values under Chinese field names; any mapping that fills them
 * by name must match these exact identifiers, or the field stays null.
 */
package com.dalvedor.xing.beans;

public class ShenFenZhengWordBean {

    public ShenFenZhengWordItemBean 住址;
    public ShenFenZhengWordItemBean 公民身份号码;
    public ShenFenZhengWordItemBean 出生;
    public ShenFenZhengWordItemBean 姓名;
    public ShenFenZhengWordItemBean 性别;
    public ShenFenZhengWordItemBean 民族;
}
