/*
 * Carries an OrderdetailBean and an int type; the fields are public and also reachable through
 * plain getters and setters, which read and write the same fields.
 */
package com.dalvedor.xing.beans;

public class BiangengEvent {
    public OrderdetailBean orderData;
    /**
     * Reads 0 until set.
     */
    public int type;

    public OrderdetailBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderdetailBean orderData) {
        this.orderData = orderData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
