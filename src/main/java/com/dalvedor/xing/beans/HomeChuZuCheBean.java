/*
 * Groups a ChuZuCheDataOneBean summary with an order list and a LatLngBean point list; each
 * ArrayList is null until set.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class HomeChuZuCheBean {
    public ChuZuCheDataOneBean one;
    public ArrayList<ChuZuCheDataOrderListBean> order_list;
    public ArrayList<LatLngBean> red_list;
}
