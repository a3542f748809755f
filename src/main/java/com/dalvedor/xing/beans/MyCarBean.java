/*
 * Holds an int driverId with car_img_45, car_type, carnumber and add_time strings.
 */
package com.dalvedor.xing.beans;

public class MyCarBean {

    public int driverId;
    public String car_img_45;
    public String car_type;
    public String carnumber;
    public String add_time;
}
