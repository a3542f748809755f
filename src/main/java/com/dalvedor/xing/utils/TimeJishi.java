package com.dalvedor.xing.utils;

import java.util.Locale;

/**
 * Texts for running timers, from a count of seconds.
 */
public class TimeJishi {

    /** Trip duration as "HH:mm:ss"; hours go past 24. */
    public static String getTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Online time as "X天Y小时Z分钟", leaving out zero parts and seconds, so it changes once a
     * minute; under a minute it reads "0分钟".
     */
    public static String getTimeTwo(int seconds) {
        int day = seconds / 86400;
        int hour = seconds % 86400 / 3600;
        int min = seconds % 3600 / 60;
        String text = "";
        if (day > 0) {
            text = day + "天";
        }
        if (hour > 0) {
            text = text + hour + "小时";
        }
        if (min > 0 || text.isEmpty()) {
            text = text + min + "分钟";
        }
        return text;
    }
}
