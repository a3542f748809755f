package com.dalvedor.xing.utils;

import java.util.Map;

/**
 * Encrypts a parameter map the way HttpUtils.getMap does, but hands back the bare encrypted
 * string (the region calls send it as their one form field).
 */
public class JiamiUtil {

    public static String jiami(Map<String, Object> map) {
        try {
            return StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
