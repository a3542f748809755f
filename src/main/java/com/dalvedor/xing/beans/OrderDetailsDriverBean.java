/*
 * Six driver strings, the same fields as OrderListBean.DriverBean, but declared as a separate
 * top-level type.
 */
package com.dalvedor.xing.beans;

public class OrderDetailsDriverBean {

    public String carnumber;
    public String money;
    public String tel;
    public String nickName;
    public String sex;
    public String image_head;
}
