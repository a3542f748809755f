/*
 * Groups a KuaicheIndexOneBean summary with an order list and a KuaicheIndexReBean point list, all
 * null until set.
 */
package com.dalvedor.xing.beans;

import java.util.List;

public class KuaicheIndexBean {
    public KuaicheIndexOneBean one;
    public List<KuaicheIndexOrderListBean> order_list;
    public List<KuaicheIndexReBean> red_list;
}
