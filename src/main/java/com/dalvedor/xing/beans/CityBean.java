/*
 * One district row with an int id, a name, an int pid and an int level; the ints read 0 when
 * unset.
 */
package com.dalvedor.xing.beans;

public class CityBean {

    public int district_id;
    public String district;
    public int pid;
    public int level;
}
