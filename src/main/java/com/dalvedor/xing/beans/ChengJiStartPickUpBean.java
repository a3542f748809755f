/*
 * Holds the full record of one order as seventy-nine String fields, plus a nested BelongKuaZhi
 * object and two lists of ChengJiLianCheng entries. Every scalar value is text, flags, ids, money
 * and times alike, so a caller compares or parses each one itself. Both nested types are
 * non-static inner classes.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class ChengJiStartPickUpBean {

    /**
     * orderId is a String here, unlike the int orderId of KuaicheIndexOrderListBean, so values
     * from the two need conversion before comparison.
     */
    public String orderId;
    public String state;
    public String memberId;
    public String driver_user_id;
    public String type;
    public String addtime;
    public String w_time;
    public String jie_time;
    public String fa_time;
    public String pay_method;
    public String pay_time;
    public String driver_accept_time;
    public String people;
    public String ping;
    public String ban_ci_id;
    public String round_money;
    public String other_money;
    public String fu;
    public String wait_money;
    public String start_address;
    public String end_address;
    public String start_lng;
    public String start_lat;
    public String end_lng;
    public String end_lat;
    /**
     * ji_money, xing_money and you_money are text; a sum needs parsing and a null check, since
     * unset fields are null.
     */
    public String ji_money;
    public String xing_money;
    public String you_money;
    public String voice;
    public String remarks;
    public String pingjia;
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String district_id;
    public String district_name;
    public String driver_money;
    public String order_number;
    public String dai_name;
    public String dai_tel;
    public String ban_ci;
    public String levei_money_shi;
    public String level_money_qu;
    public String level_money_sheng;
    public String lian_address_id;
    public String cheng_address_id;
    public String seat_car_id;
    public String time_long_price;
    public String yu_type;
    public String is_pin;
    public String seat_name_fen;
    public String orders_total;
    public String seat_number;
    public String seat_price;
    public String city_start_id;
    public String city_end_id;
    public String is_city_kua;
    public String is_zhuan;
    public String yuyue_time;
    public String yugu_time;
    public String yugu_juli;
    public String yugu_price;
    public String confirm_car_time;
    public String is_take_car;
    public String remark;
    public String is_self_open;
    public String end_price;
    public String start_price;
    public String is_city_fen;
    public String is_self_open2;
    public String is_update_address;
    public String refund_status;
    public String cancel_price;
    public String cancel_order_no;
    public String refund_reason;
    public String refund_end_time;
    public String is_city_pay;
    public String kuai_type;
    /**
     * Start and end addresses and coordinates sit in their own object, which is null when not set,
     * so reading its fields needs a null check.
     */
    public BelongKuaZhi belong_kua_zhi;
    /**
     * cheng and lian share one element type; both lists are null until assigned, not empty.
     */
    public ArrayList<ChengJiLianCheng> cheng;
    public ArrayList<ChengJiLianCheng> lian;

    /**
     * Inner class used by both lists; creating one with new needs an enclosing
     * ChengJiStartPickUpBean.
     */
    public class ChengJiLianCheng {

        public String name;
        public String mobile;
        public String qin_name;
        public String number;
        public String type;
        public String memberId;
        public String id;
    }

    /**
     * Repeats the outer class's start and end address and coordinate fields in a separate object,
     * so the two sets can hold different values.
     */
    public class BelongKuaZhi {

        public String start_address;
        public String end_address;
        public String start_lng;
        public String start_lat;
        public String end_lng;
        public String end_lat;
    }
}
