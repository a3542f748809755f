/*
 * Holds ten fields named with Chinese characters, which are legal Java identifiers, and each wraps
 * one words string in a non-static inner class. Every field is null until set, so reading .words
 * needs a null check first.
 */
package com.dalvedor.xing.beans;

public class JiaShiZhengWordBean {

    public JiaShiZhengWordItemWordsBean 住址;
    public JiaShiZhengWordItemWordsBean 准驾车型;
    public JiaShiZhengWordItemWordsBean 出生日期;
    public JiaShiZhengWordItemWordsBean 初次领证日期;
    public JiaShiZhengWordItemWordsBean 国籍;
    public JiaShiZhengWordItemWordsBean 姓名;
    public JiaShiZhengWordItemWordsBean 性别;
    public JiaShiZhengWordItemWordsBean 有效期限;
    public JiaShiZhengWordItemWordsBean 有效起始日期;
    public JiaShiZhengWordItemWordsBean 证号;

    /**
     * Inner, not static: creating one with new needs an enclosing JiaShiZhengWordBean.
     */
    public class JiaShiZhengWordItemWordsBean {

        public String words;
    }
}
