/*
 * Combines a list of order entries with a list of lat/lng points, and each element type is a
 * non-static inner class. Every order field, ids and times included, is a String, so numeric work
 * needs parsing first. Both lists are null until assigned.
 */
package com.dalvedor.xing.beans;

import java.util.ArrayList;

public class ChengJiShouYeBean {

    public ArrayList<ChengJiShouYeOrderList> order_list;
    public ArrayList<RedList> red_list;

    /**
     * Non-static inner class: a direct new needs an enclosing ChengJiShouYeBean instance, written
     * outer.new RedList().
     */
    public class RedList {

        /**
         * Coordinates are stored as text, not double.
         */
        public String lat;
        public String lng;

    }

    /**
     * Also inner and non-static; it holds both carnumber and car_number as separate fields.
     */
    public class ChengJiShouYeOrderList {

        public String driverId;
        public String carId;
        public String id;
        public String realname;
        public String name;
        public String tel;
        public String end_lat;
        public String end_lng;
        public String carnumber;
        public String car_number;
        public String is_complete;
        public String addtime;
        public String yu_number;
        public String start_lat;
        public String start_lng;
        public String start_place;
        public String fa_time;
        public String sum_people;
        public String end_time;
        public String end_city;
        public String ban_ci_time;
        public String start_city;
        public String start_city_id;
        public String end_city_id;
        public String belong_start_id;
        public String belong_end_id;
        public String belong_kua_id;
        public String end_place;
        public String jie_time;
    }
}
