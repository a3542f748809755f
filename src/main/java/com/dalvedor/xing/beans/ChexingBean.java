package com.dalvedor.xing.beans;

/**
 * One identity row on the identity screen: name, type code (0 taxi, 1 express, 4 freight,
 * 5 designated driver) and whether it is the chosen one.
 */
public class ChexingBean {
    public String name;
    public boolean isChecked;
    public int type;

    public Integer getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
