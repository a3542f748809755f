package com.dalvedor.xing.wheel.areapickerview;

import java.util.List;

/**
 * One region of the area picker (province, city or district) with the regions below it.
 */
public class AddressBean {
    public String id;
    public String name;
    public List<AddressBean> children;
}
