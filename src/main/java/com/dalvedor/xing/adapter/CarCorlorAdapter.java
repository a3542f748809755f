/*
 * Feeds a wheel picker from a list of color beans: the item count is the list size, and each index
 * shows that bean's carCorlor text. The constructor and setData both replace the list reference,
 * and the list must be non-null before the wheel asks for items.
 */
package com.dalvedor.xing.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.dalvedor.xing.beans.CarCorlorBean;

import java.util.List;

public class CarCorlorAdapter implements WheelAdapter<String> {

    List<CarCorlorBean> carCorlorBeanList = null;

    public CarCorlorAdapter(List<CarCorlorBean> carCorlorBeanList) {
        this.carCorlorBeanList = carCorlorBeanList;
    }

    public void setData(List<CarCorlorBean> carCorlorBeanList) {
        this.carCorlorBeanList = carCorlorBeanList;
    }

    @Override
    public int getItemsCount() {
        return carCorlorBeanList.size();
    }

    @Override
    public String getItem(int index) {
        return carCorlorBeanList.get(index).carCorlor;
    }

    @Override
    public int indexOf(String o) {
        return 0;
    }
}
