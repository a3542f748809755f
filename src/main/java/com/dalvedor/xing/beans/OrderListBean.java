/*
 * Stores one order as mixed int and String fields plus a nested DriverBean; int ids and flags read
 * 0 when unset, and String values read null. Its layout follows KuaicheIndexOrderListBean but
 * differs in some types, such as driver_user_id and xing_money, and adds driver, count and
 * orders_total2.
 */
package com.dalvedor.xing.beans;

public class OrderListBean {

    public int orderId;
    public int state;
    public int memberId;
    /**
     * driver_user_id is a String while orderId and memberId are ints.
     */
    public String driver_user_id;
    public int type;
    public String addtime;
    public String w_time;
    public String jie_time;
    public String fa_time;
    public int pay_method;
    public String pay_time;
    public String driver_accept_time;
    public int people;
    public int ping;
    public int ban_ci_id;
    public String round_money;
    public String other_money;
    public int fu;
    public String wait_money;
    public String start_address;
    public String end_address;
    public String start_lng;
    public String start_lat;
    public String end_lng;
    public String end_lat;
    public String ji_money;
    /**
     * xing_money is an int, while ji_money and you_money beside it are strings, so it cannot store
     * fractional amounts.
     */
    public int xing_money;
    public String you_money;
    public String voice;
    public String remarks;
    public String pingjia;
    public int province_id;
    public String province_name;
    public int city_id;
    public String city_name;
    public int district_id;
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
    public String belong_kua_zhi;
    public String time_long_price;
    /**
     * yu_type and is_pin are ints, while is_city_kua below is text.
     */
    public int yu_type;
    public int is_pin;
    public String seat_name_fen;
    public String orders_total;
    public String seat_number;
    public String seat_price;
    public int city_start_id;
    public int city_end_id;
    public String is_city_kua;
    public int is_zhuan;
    public String yuyue_time;
    public String yugu_time;
    public String yugu_juli;
    public String confirm_car_time;
    public String remark;
    public int is_self_open;
    public String is_self_open2;
    public int is_take_car;
    public String end_price;
    public String start_price;
    public int is_update_address;
    /**
     * refund_status is an int while refund_reason and refund_end_time are strings.
     */
    public int refund_status;
    public String cancel_price;
    public String cancel_order_no;
    public String refund_reason;
    public String refund_end_time;
    /**
     * driver is a non-static inner DriverBean and is null until set; creating one with new needs
     * an enclosing OrderListBean.
     */
    public DriverBean driver;
    public int is_city_fen;
    public int kuai_type;
    /**
     * count and orders_total2 are separate text fields, and nothing here ties orders_total2 to
     * orders_total.
     */
    public String count;
    public String orders_total2;
    public int is_city_pay;
    public String yugu_price;

    /**
     * Has the same six fields as OrderDetailsDriverBean but is declared as an inner class, so the
     * two types are not interchangeable.
     */
    public class DriverBean {

        public String carnumber;
        public String money;
        public String tel;
        public String nickName;
        public String sex;
        public String image_head;
    }
}
