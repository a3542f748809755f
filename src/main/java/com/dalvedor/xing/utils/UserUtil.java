package com.dalvedor.xing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.UserBean;
import com.google.gson.Gson;

/**
 * The signed-in driver, kept as JSON in its own preferences file.
 */
public class UserUtil {
    private static final String PREFERENCE_NAME = "user_info";
    private static final String USER = "user";

    private static SharedPreferences preferences() {
        return BaseApp.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putUser(UserBean user) {
        preferences().edit().putString(USER, new Gson().toJson(user)).commit();
    }

    /** The saved driver, or null when nobody is signed in. */
    public static UserBean getUser() {
        String json = preferences().getString(USER, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, UserBean.class);
    }

    public static void removeUserInfo() {
        preferences().edit().remove(USER).commit();
    }
}
