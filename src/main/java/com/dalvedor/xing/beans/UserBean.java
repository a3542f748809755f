/*
 * Holds a user's profile, region, vehicle and session fields, all as Strings, including ids that
 * other beans here keep as ints.
 */
package com.dalvedor.xing.beans;

import java.io.Serializable;

/**
 * Serializable lets it pass through Java serialization; with no serialVersionUID declared, adding
 * or removing a field changes the computed one and stops older serialized copies from being read.
 */
public class UserBean implements Serializable{

    public String tid;
    public String nickName;
    public String tel;
    public String image_head;
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String district_id;
    public String district_name;
    public String town_id;
    public String town_name;
    public String sex;
    public String money;
    public String token;
    public String type;
    public String lng;
    public String lat;
    public String code;
    public String driverId;
    public String car_type;
    public String carnumber;
    public String realname_state;
    public String car_state;
    public String ligntime;
    public String openid_wx;

    /**
     * Like every other field here, it is written out whenever the object is serialized.
     */
    public String password;
}
