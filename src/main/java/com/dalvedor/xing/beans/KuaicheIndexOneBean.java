/*
 * Shares ChuzucheIndexOneBean's layout: an int count, a string orders_total and a static nested
 * day/hour/min/sec duration.
 */
package com.dalvedor.xing.beans;

public class KuaicheIndexOneBean {

    public int count;
    public String orders_total;
    public TimeLongBean time_long;

    /**
     * Static nested, so new KuaicheIndexOneBean.TimeLongBean() works without an outer instance.
     */
    public static class TimeLongBean {

        public int day;
        public int hour;
        public int min;
        public int sec;
    }
}
