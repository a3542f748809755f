/*
 * Bundles three lists, huoyun, line and lines, each typed by its own non-static inner class; every
 * list is null until assigned. Apart from the Integer state, all element fields are strings.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class ChengXiangShouYeBean {

    public ArrayList<ChengXiangShouYeHuoYun> huoyun;
    public ArrayList<ChengXiangShouYeLine> line;
    public ArrayList<ChengXiangShouYeLines> lines;

    /**
     * lines and line are separate lists with different element types; only one letter tells the
     * two field names apart.
     */
    public class ChengXiangShouYeLines {

        public String info_id1;
        public String info_id2;
        public String start_site;
        public String stop_site;
    }

    public class ChengXiangShouYeHuoYun {

        public String orderId;
        public String yuyue_time;
        public String remark;
        public String start_address;
        public String end_address;
    }

    public class ChengXiangShouYeLine {

        public String id;
        public String start_site;
        public String stop_site;
        public String start_time;
        public String carnumber;
        public String times;
        public String site_count;
        public String car_people;
        /**
         * Integer, not int, so state is null when unset rather than 0; unboxing it without a check
         * throws NullPointerException.
         */
        public Integer state;
    }
}
