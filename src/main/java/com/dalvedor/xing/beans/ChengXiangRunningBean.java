/*
 * Has the same field layout as ChengXiangRunning but is declared as its own type, so an instance
 * of one cannot be assigned to the other.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class ChengXiangRunningBean {

    public String address;
    public String geton;
    public String getout;
    public String name;
    public ArrayList<ChengXiangRunningOrders> orders;

    /**
     * Its inner class is likewise distinct from ChengXiangRunning.ChengXiangRunningOrders even
     * though the fields match.
     */
    public class ChengXiangRunningOrders {

        public String image_head;
        public String nickName;
        public String tel;
        public String end_address;
        public String orderId;
    }
}
