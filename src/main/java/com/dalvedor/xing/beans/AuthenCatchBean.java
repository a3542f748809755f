/*
 * Plain holder of fourteen public String fields about one car; with no constructor or methods,
 * each field stays null until assigned.
 */
package com.dalvedor.xing.beans;

public class AuthenCatchBean {

    public String carnumber;
    public String belong_car_name;
    public String car_zige_img;
    public String carColor;
    public String car_type;
    public String car_yingyun_img;
    public String engine_no;
    public String car_xian_img;
    public String car_yunshu_img;
    public String VIN;
    public String cheshenzhao;
    public String xingshizheng_1;
    public String xingshizheng_2;
    public String xingshizheng_date;

}
