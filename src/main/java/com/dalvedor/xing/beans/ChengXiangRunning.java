/*
 * Holds address, geton, getout and name strings plus a list of entries of the inner
 * ChengXiangRunningOrders class, each with contact and end_address strings; the list is null until
 * assigned.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class ChengXiangRunning {

    public String address;
    public String geton;
    public String getout;
    public String name;
    public ArrayList<ChengXiangRunningOrders> orders;

    public class ChengXiangRunningOrders {

        public String image_head;
        public String nickName;
        public String tel;
        public String end_address;
        public String orderId;
    }
}
