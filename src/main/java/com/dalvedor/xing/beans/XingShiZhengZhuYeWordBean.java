/*
 * Holds ten XingShiZhengZhuFuYeItemWordsBean fields under Chinese names, each null until set; it
 * shares its item type with XingShiZhengFuYeWordBean, so both word beans hold items of one kind.
 */
package com.dalvedor.xing.beans;

public class XingShiZhengZhuYeWordBean {

    public XingShiZhengZhuFuYeItemWordsBean 住址;
    public XingShiZhengZhuFuYeItemWordsBean 品牌型号;
    public XingShiZhengZhuFuYeItemWordsBean 发证日期;
    public XingShiZhengZhuFuYeItemWordsBean 号牌号码;
    public XingShiZhengZhuFuYeItemWordsBean 注册日期;

    public XingShiZhengZhuFuYeItemWordsBean 所有人;
    public XingShiZhengZhuFuYeItemWordsBean 车辆识别代号;
    public XingShiZhengZhuFuYeItemWordsBean 车辆类型;
    public XingShiZhengZhuFuYeItemWordsBean 使用性质;
    public XingShiZhengZhuFuYeItemWordsBean 发动机号码;

}
