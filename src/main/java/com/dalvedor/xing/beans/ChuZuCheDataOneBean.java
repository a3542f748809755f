/*
 * Holds count and orders_total as strings and a duration split into day, hour, min and sec ints in
 * a non-static inner class.
 */
package com.dalvedor.xing.beans;

public class ChuZuCheDataOneBean {
    public String count;
    public String orders_total;
    public ChuZuCheTimeLong time_long;

    /**
     * Each part is stored separately; combining them into seconds takes day*86400 + hour*3600 +
     * min*60 + sec, so 1, 2, 3, 4 gives 93784.
     */
    public class ChuZuCheTimeLong {
        public int day;
        public int hour;
        public int min;
        public int sec;
    }
}
