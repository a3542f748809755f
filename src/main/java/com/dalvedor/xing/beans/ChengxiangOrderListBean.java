/*
 * Mixes int ids and counts, which read 0 when unset, with string sites and times; orders_total is
 * an int here but order_count is a String, so they need different handling.
 */
package com.dalvedor.xing.beans;

public class ChengxiangOrderListBean {

    public int id;
    public int line_id;
    public String start_site;
    public String stop_site;
    public int orders_total;
    public int state;
    public String addtime;
    public String times;
    public int site_count;
    public String order_count;
    public String carnumber;
}
