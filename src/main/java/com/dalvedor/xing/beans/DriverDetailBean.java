/*
 * Holds one driver's profile, vehicle data and document fields as a flat set of public fields,
 * grouped by blank lines. Only kuai_type, huo_belong_id and listen_type are int, so those read 0
 * when unset, while every other field is a String and reads null.
 */
package com.dalvedor.xing.beans;

public class DriverDetailBean {

    public String driverId;
    /**
     * Each id in this group is paired with a name string, and both are text.
     */
    public String province_id2;
    public String province_name2;
    public String city_id2;
    public String city_name2;
    public String district_id2;
    public String district_name2;
    public String driver_no;
    public String fen_type;
    public String car_brand;
    public String car_type_f;
    public String car_type;
    public String car_xian;
    public String car_is_xian_start;
    public String car_is_xian_end;
    public String car_direction;
    public String car_people;
    public String car_color;
    public String card_number;
    public String price;

    public String nickName;
    public String realname;
    public String tel;
    public String realname_state;
    public String image_head;
    public String qrcode;
    public String car_img_45;

    public String money;
    public String sex;
    /**
     * code is a String here, unlike the int code of BaseBean and AuthenticationStateBean.
     */
    public String code;
    public String pay_state;
    public String pay_time;
    public String payment;
    /**
     * An int, while kuai_car_type further down is a separate String field.
     */
    public int kuai_type;
    public String integral;
    public String complany;

    public String tid;
    public String shenfenzheng_1;
    public String shenfenzheng_2;
    public String xingshizheng_1;
    public String xingshizheng_2;
    public String jiashizheng_1;
    public String jiashizheng_2;
    public String jiashizheng_date;
    public String size;
    public String weight;
    public String fr;

    public String VIN;
    public String engine_no;
    public String carnumber;
    public String starttime;
    public String endtime;
    public String car_xian_img;
    public String car_zige_img;
    public String car_yingyun_img;
    public String car_yunshu_img;
    public String xingshizheng_date;
    public String openid_wx;

    public String add_time;
    public String belong_car_name;

    public String car_state;

    /**
     * carId is a String while huo_belong_id beside it is an int.
     */
    public String carId;
    public int huo_belong_id;
    public String kuai_car_type;
    public int listen_type;
    public String huo_type;
    public String is_auto;
    public String shun_address;
    /**
     * shun_lng and shun_lat are strings and need parsing before use as coordinates.
     */
    public String shun_lng;
    public String shun_lat;
}
