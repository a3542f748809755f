/*
 * Stores one order's forty-one fields, all as Strings, including ids, states, money and
 * coordinates, so each starts as null and any numeric use needs parsing.
 */
package com.dalvedor.xing.beans;

public class ChuZuCheDataOrderListBean {
    public String orderId;
    public String state;
    public String memberId;
    public String driver_user_id;
    public String type;
    public String addtime;
    public String w_time;
    public String refund_status;
    public String refund_reason;
    public String refund_end__time;
    public String people;
    /**
     * money is text here, so it can hold decimals but needs parsing before arithmetic.
     */
    public String money;
    public String ping;
    public String start_address;
    public String end_address;
    /**
     * Coordinates are strings and need conversion to double before use as numbers.
     */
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
    public String you_money;
    public String pay_method;
}
