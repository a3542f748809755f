package com.dalvedor.xing.beans;

/**
 * A pushed order change. type is the service (1 taxi, 2 express, 5 freight, 6 designated driver,
 * 7 diversion); orderData the order as it is now.
 */
public class OrderEvent {
    public OrderdetailBean orderData;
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
