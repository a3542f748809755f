/*
 * Feeds a wheel picker from a list of ProvinceBean, showing each entry's district field as the
 * item text.
 */
package com.dalvedor.xing.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.dalvedor.xing.beans.ProvinceBean;

import java.util.List;

public class ProvinceAdapter implements WheelAdapter<String>{

    List<ProvinceBean> provinceBeanList;

    public ProvinceAdapter(List<ProvinceBean> provinceBeanList) {
        this.provinceBeanList = provinceBeanList;
    }

    /**
     * Replaces the list reference without copying it; the count and items are read from the
     * current list on each call.
     */
    public void setData(List<ProvinceBean> provinceBeanList){
        this.provinceBeanList=provinceBeanList;
    }

    @Override
    public int getItemsCount() {
        return provinceBeanList.size();
    }

    @Override
    public String getItem(int index) {
        return provinceBeanList.get(index).district;
    }

    @Override
    public int indexOf(String o) {
        return 0;
    }
}
