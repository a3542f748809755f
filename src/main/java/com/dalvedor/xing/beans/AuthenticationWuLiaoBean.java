/*
 * Gathers a price string, two lists and one instance each of several other beans into a single
 * holder. The lists and nested objects start as null, so a caller must create them before adding
 * to them or reading them.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class AuthenticationWuLiaoBean {
    public String wu_price;
    public ArrayList<String> img;
    public ArrayList<AuthenticationStateBean> authenticationStateBeans;
    public ShenFenZhengBean shenFenZhengBean;
    public JiaShiZhengBean jiaShiZhengBean;
    public XingShiZhengZhuYeBean xingShiZhengZhuYeBean;
    public XingShiZhengFuYeBean xingShiZhengFuYeBean;
    public AuthenticationTijiaoBean authenticationTijiaoBean;
    /**
     * Has the same type as the field above it but is a second, separate reference.
     */
    public AuthenticationTijiaoBean authenticationTijiaoXiuGaiBean;
    public String imgLoad;
}
