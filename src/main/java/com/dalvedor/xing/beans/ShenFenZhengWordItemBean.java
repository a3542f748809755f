/*
 * Holds a words string and a LocationBean whose four box values are Strings; LocationBean is
 * non-static, so each one needs an enclosing instance.
 */
package com.dalvedor.xing.beans;

public class ShenFenZhengWordItemBean {

    public LocationBean location;
    public String words;

    public class LocationBean {

        public String top;
        public String left;
        public String width;
        public String height;
    }
}
