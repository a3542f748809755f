package com.dalvedor.xing.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. Server dates come as "yyyy-MM-dd HH:mm:ss" (or a shorter form of it, or Unix
 * seconds); a text that can't be read is shown as it is.
 */
public class DateUtil {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    private static final String[] PATTERNS = {FULL, "yyyy-MM-dd HH:mm", DAY,
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd", "yyyy年MM月dd日"};

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        if (s.matches("\\d{10}")) {
            return new Date(Long.parseLong(s) * 1000);
        }
        if (s.matches("\\d{13}")) {
            return new Date(Long.parseLong(s));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(s, position);
            if (date != null && position.getIndex() == s.length()) {
                return date;
            }
        }
        return null;
    }

    /** Rewrites a server date in the given pattern. */
    public static String StringToString(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        return dateToString(d, pattern);
    }

    /** The lists' spelling of StringToString. */
    public static String stringTostring(String date, String pattern) {
        return StringToString(date, pattern);
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String longToString(long millis, String pattern) {
        return dateToString(new Date(millis), pattern);
    }

    /** The server date plus the given minutes, as "yyyy-MM-dd HH:mm:ss". */
    public static String addDateMinute(String date, int minutes) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        return longToString(d.getTime() + minutes * 60000L, FULL);
    }

    /** The day before a "yyyy-MM-dd" date. */
    public static String getPreDay(String day) {
        return addDays(day, -1);
    }

    /** The day after a "yyyy-MM-dd" date. */
    public static String getNextDay(String day) {
        return addDays(day, 1);
    }

    private static String addDays(String day, int amount) {
        Date d = parse(day);
        if (d == null) {
            return day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, amount);
        return dateToString(calendar.getTime(), DAY);
    }
}
