/*
 * Groups a summary object with an order list and a list of ChuzucheReBean points; all three are
 * null until set.
 */
package com.dalvedor.xing.beans;

import java.util.List;

public class ChuzucheIndexBean {

    public ChuzucheIndexOneBean one;
    public List<ChuzucheIndexOrderListBean> order_list;
    public List<ChuzucheReBean> red_list;
}
