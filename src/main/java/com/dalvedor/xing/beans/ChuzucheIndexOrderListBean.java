/*
 * Order entry in which ids, states and flags are ints that read 0 when unset, while times,
 * addresses, coordinates and most money values are strings.
 */
package com.dalvedor.xing.beans;

public class ChuzucheIndexOrderListBean {

    public int orderId;
    public int state;
    public int memberId;
    public int driver_user_id;
    public int type;
    public String addtime;
    public String w_time;
    public int refund_status;
    public String refund_reason;
    /**
     * refund_end__time is an int here, not text as in ChuZuCheDataOrderListBean.
     */
    public int refund_end__time;
    public int people;
    /**
     * money is an int here but a String in ChuZuCheDataOrderListBean, so this field cannot store
     * fractional amounts.
     */
    public int money;
    public int ping;
    public String start_address;
    public String end_address;
    public String start_lng;
    public String start_lat;
    public String end_lng;
    public String end_lat;
    /**
     * xing_money and ji_money stay strings next to the int money field.
     */
    public String xing_money;
    public String  ji_money;
    public String remarks;
    public int fu;
    public String pingjia;
    public int province_id;
    public String province_name;
    public int city_id;
    public String city_name;
    public int district_id;
    public String district_name;
    public String order_number;
    public String dai_name;
    public String dai_tel;
    public int yu_type;
    public String yuyue_time;
    public String yugu_time;
    public String yugu_juli;
    public String yugu_price;
    public String orders_total;
    public String you_money;
    public int pay_method;
}
