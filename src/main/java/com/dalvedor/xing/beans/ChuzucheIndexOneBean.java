/*
 * Holds an int count, a string orders_total and a time_long duration; TimeLongBean is a static
 * nested class, so it can be created without an outer instance.
 */
package com.dalvedor.xing.beans;

public class ChuzucheIndexOneBean {

    public int count;
    public String orders_total;
    public TimeLongBean time_long;

    public static class TimeLongBean {

        public int day;
        public int hour;
        public int min;
        public int sec;
    }
}
