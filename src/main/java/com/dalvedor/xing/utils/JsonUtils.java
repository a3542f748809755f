package com.dalvedor.xing.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static String serialize(Object object) {
        return new Gson().toJson(object);
    }
}
