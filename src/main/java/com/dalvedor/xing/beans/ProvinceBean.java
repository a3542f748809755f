/*
 * Holds one region record; pid and level are ints that read as 0 when unset.
 */
package com.dalvedor.xing.beans;

/**
 * 地区实体类
 */

public class ProvinceBean {
    public int district_id;
    public String district;
    public int pid;
    public int level;

}
