/*
 * Feeds a wheel picker from a list of CityBean, showing each bean's district string. The count and
 * the items are read from whichever list is current, and setData only swaps that reference.
 */
package com.dalvedor.xing.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.dalvedor.xing.beans.CityBean;

import java.util.List;

public class CityAdapter implements WheelAdapter<String> {
    List<CityBean> cityBeanList;

    public CityAdapter(List<CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    public void setData(List<CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    @Override
    public int getItemsCount() {
        // The list passed to the constructor or setData must not be null, or counting throws here.
        return cityBeanList.size();
    }

    @Override
    public String getItem(int index) {
        return cityBeanList.get(index).district;
    }

    @Override
    public int indexOf(String o) {
        return 0;
    }
}
