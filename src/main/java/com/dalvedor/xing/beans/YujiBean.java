/*
 * Holds estimate values as Strings with getters and setters, filled through one of two
 * constructors. The three-argument one sets daodatime, licheng and shichang, while the
 * five-argument one sets daodatime and licheng and splits the rest into day, hour and min.
 */
package com.dalvedor.xing.beans;

public class YujiBean {
    /**
     * This path leaves day, hour and min null.
     */
    public YujiBean(String daodatime, String licheng, String shichang) {
        this.daodatime = daodatime;
        this.licheng = licheng;
        this.shichang = shichang;
    }

    public String daodatime,licheng,shichang;

    public String getDaodatime() {
        return daodatime;
    }

    public void setDaodatime(String daodatime) {
        this.daodatime = daodatime;
    }

    public String getLicheng() {
        return licheng;
    }

    public void setLicheng(String licheng) {
        this.licheng = licheng;
    }

    public String getShichang() {
        return shichang;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }


//  预计到达的时间  预计路程  预计时常


    public YujiBean(String daodatime, String licheng, String day, String hour, String min) {
        // This path leaves shichang null, so callers of getShichang must know which constructor
        // built the object.
        this.daodatime = daodatime;
        this.licheng = licheng;
        this.day = day;
        this.hour = hour;
        this.min = min;
    }

    /**
     * day, hour and min are Strings, so any arithmetic on them needs parsing first.
     */
    public String day;

    //天 小时 分钟

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String hour;
    public String min;

}
