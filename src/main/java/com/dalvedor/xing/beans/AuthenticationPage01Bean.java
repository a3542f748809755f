/*
 * Carries the values of one form page as public fields and implements Serializable, so a whole
 * instance can be written out with standard Java serialization; every field is a String or an
 * Integer, and both of those types are serializable.
 */
package com.dalvedor.xing.beans;

import java.io.Serializable;

public class AuthenticationPage01Bean implements Serializable {
    public String strXingming;
    public String strXingbie;
    public String strShenfenzhenghao;
    public String strShenlingriqi;
    public String strChengshi;
    public String shenfenzhengzhengmianPath;
    public String shenfenzhengfanmianPath;
    public String jiashizhengzhuyePath;
    public String jiashizhengfuyePath;
    /**
     * The three *_id fields are Integer, not int, so they stay null rather than 0 until set, which
     * lets a reader tell an unset id from zero.
     */
    public Integer province_district_id;
    public String province_district;
    public Integer city_district_id;
    public String city_district;
    public Integer area_district_id;
    public String area_district;
    public String car_type;
}
