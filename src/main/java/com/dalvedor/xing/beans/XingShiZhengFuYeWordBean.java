/*
 * Holds eleven XingShiZhengZhuFuYeItemWordsBean values, one per Chinese-named field; a name-based
 * mapper fills only the fields whose names match exactly and leaves the rest null.
 */
package com.dalvedor.xing.beans;

public class XingShiZhengFuYeWordBean {

    public XingShiZhengZhuFuYeItemWordsBean 检验记录;
    public XingShiZhengZhuFuYeItemWordsBean 档案编号;
    public XingShiZhengZhuFuYeItemWordsBean 准牵引总质量;

    public XingShiZhengZhuFuYeItemWordsBean 外廓尺寸;
    public XingShiZhengZhuFuYeItemWordsBean 核定载人数;
    public XingShiZhengZhuFuYeItemWordsBean 核定载质量;
    public XingShiZhengZhuFuYeItemWordsBean 备注;

    public XingShiZhengZhuFuYeItemWordsBean 总质量;
    public XingShiZhengZhuFuYeItemWordsBean 整备质量;
    public XingShiZhengZhuFuYeItemWordsBean 燃油类型;
    /**
     * The same field name appears in XingShiZhengZhuYeWordBean with the same item type.
     */
    public XingShiZhengZhuFuYeItemWordsBean 号牌号码;

}
