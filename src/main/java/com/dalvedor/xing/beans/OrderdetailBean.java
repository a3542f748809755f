/*
 * Holds one order's data as plain public fields with no logic, so code that fills or reads it
 * works on the fields directly. Nested static classes group the sub-objects: a day/hour/min/sec
 * split, a driver record, and three pairs of juli and time doubles. Coordinates and most amounts
 * are Strings, so callers that compute with them must parse them first and handle text that fails
 * to parse. Int fields such as state, type and the ids read as 0 when never set, and object fields
 * read as null.
 */
package com.dalvedor.xing.beans;

public class OrderdetailBean {

    public int orderId;
    public int memberId;
    public String nickName;
    public String tel;
    public String image_head;
    public String order_number;
    public int state;
    public String start_address;
    public String start_address_xiang;
    public String end_address;
    public String end_address_xiang;
    public int driver_user_id;
    public String cancel_order_no;
    public int refund_status;
    public String refund_reason;
    public String driver_accept_time;
    public String confirm_car_time;
    public String refund_end_time;
    /**
     * Start and end coordinates are stored as text, one field per axis, so building a point takes
     * two parses.
     */
    public String start_lng;
    public String start_lat;
    public String end_lng;
    public String end_lat;
    /**
     * Null until assigned, so readers should check it before reading day, hour, min or sec.
     */
    public ChaTimeBean cha_time;
    public String ban_ci;
    public int type;
    public int is_pin;
    public String start_lian_name;
    public String start_lian_tel;
    public String end_lian_name;
    public String end_lian_tel;
    public int pay_method;
    public String pingjia;
    public String star;
    public String driver_money;
    public String dai_name;
    public String dai_tel;
    public int kuai_type;
    public String addtime;
    public String lat;
    public String lng;
    public String wait_money;
    public String remark;
    public String yugu_juli;
    public String w_time;
    public String xing_money;
    public String voice;
    public String you_money;
    public String other_money;
    public String start_price;
    public String end_price;
    /**
     * The driver's nickName, tel and image_head live here, apart from the top-level fields of the
     * same names.
     */
    public DriverBean driver;
    public String seat_car_id;
    public String level_money_qu;
    public String levei_money_shi;
    public String level_money_sheng;
    public int city_start_id;
    public String province_name;
    public String city_name;
    public String district_name;
    public int city_id;
    public int district_id;
    public int province_id;
    public String lian_address_id;
    public String cheng_address_id;
    public String seat_number;
    public int ping;
    public int fu;
    public String yuyue_time;
    public String remarks;
    public String type_p;
    public JuliStartBean juli_start;
    public JuliEndBean juli_end;
    public int people;
    public String weight;
    public String pay_time;
    public String orders_total;
    public String cancel_price;
    public String ji_money;
    public String time_long_price;
    public String trid;
    public int city_end_id;

    public String is_take_car;

    public int yu_type;

    public XingJuliBean xing_juli;

    public String seat_price;

    /**
     * DriverBean has its own jiedan_num, and nothing here keeps the two ints in step.
     */
    public int  jiedan_num;
    public int is_update_address;
    public String round_money;

    public String yugu_price;
    public String yugu_time;


    /**
     * Splits an interval into four ints; nothing here normalises them, so any carry between units
     * is up to whoever fills them.
     */
    public static class ChaTimeBean {
        public int day;
        public int hour;
        public int min;
        public int sec;
    }

    public static class DriverBean {
        public String car_direction;
        public String car_brand;
        public String carnumber;
        public String nickName;
        public String sex;
        public String image_head;
        public String money;
        public String star;
        public String tel;
        public String lng;
        public String lat;
        public int jiedan_num;
    }

    /**
     * JuliStartBean, XingJuliBean and JuliEndBean have identical juli and time doubles but are
     * distinct types, so one cannot be assigned to a field declared as another.
     */
    public static class JuliStartBean {
        public double juli;
        public double time;
    }

    public static class XingJuliBean {
        public double juli;
        public double time;
    }

    public static class JuliEndBean {
        public double juli;
        public double time;
    }

}
