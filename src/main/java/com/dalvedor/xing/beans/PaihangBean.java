/*
 * Holds one ranked entry: member id, name, head image, money2 and rownum.
 */
package com.dalvedor.xing.beans;

public class PaihangBean {

    public int memberId;
    public String nickName;
    public String image_head;
    public double money2;
    public int rownum;
}
