/*
 * Holds one order's details as mostly String fields plus nested objects: three
 * OrderDetailsStartEndBean values, a driver and a cha_time duration. Only type is an int; every
 * other scalar is text, and each nested object is null until set.
 */
package com.dalvedor.xing.beans;

public class OrderDetailsBean {

    public String orderId;
    public String state;
    public String memberId;
    public String driver_user_id;
    /**
     * type is an int here and reads 0 when unset, unlike the String type of
     * ChuZuCheDataOrderListBean.
     */
    public int type;
    public String addtime;
    public String w_time;
    public String refund_status;
    public String refund_reason;
    public String refund_end_time;
    public String people;
    public String money;
    public String ping;
    public String start_address;
    public String end_address;
    public String start_lng;
    public String start_lat;
    public String end_lng;
    public String end_lat;
    public String xing_money;
    public String ji_money;
    public String remarks;
    public String fu;
    public String pingjia;
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String district_id;
    public String district_name;
    public String order_number;
    public String dai_name;
    public String dai_tel;
    public String yu_type;
    public String yuyue_time;
    public String yugu_time;
    public String yugu_juli;
    public String yugu_price;
    public String orders_total;
    /**
     * star is text, so a numeric rating needs parsing.
     */
    public String star;
    public String time_long_price;
    public String pay_method;
    /**
     * juli_start, juli_end and xing_juli share OrderDetailsStartEndBean, and each holds a juli and
     * a time string.
     */
    public OrderDetailsStartEndBean juli_start;
    public OrderDetailsStartEndBean juli_end;
    public OrderDetailsDriverBean driver;
    public String you_money;
    public String jiedan_num;
    public OrderDetailsStartEndBean xing_juli;
    /**
     * cha_time keeps day, hour, min and sec as strings, unlike the int parts of the TimeLongBean
     * classes.
     */
    public OrderDetailsChaTimeBean cha_time;
}
