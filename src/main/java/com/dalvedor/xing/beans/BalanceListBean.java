/*
 * Describes one balance entry: the int ids and codes read 0 when unset, and price and the time are
 * kept as strings.
 */
package com.dalvedor.xing.beans;

public class BalanceListBean {

    public int id;
    public int userid;
    /**
     * price is text, so sums need parsing first.
     */
    public String price;
    public String add_time;
    public int classify;
    public int type;
    public String remark;
    public int orders_id;
    public int type_class;
    public int other_id;
    public String type_p;
}
