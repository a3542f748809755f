package com.dalvedor.xing.utils;

import com.google.gson.Gson;

/**
 * Small string helpers: emptiness, JSON, blank stripping and masked phone numbers.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /** Removes spaces, tabs, carriage returns and line feeds; null gives "". */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[ \\t\\r\\n]", "");
    }

    /** "13812345678" gives "138****5678"; shorter numbers are returned as they are. */
    public static String getHidenTel(String tel) {
        if (tel == null) {
            return "";
        }
        if (tel.length() < 11) {
            return tel;
        }
        return tel.substring(0, 3) + "****" + tel.substring(7);
    }
}
