/*
 * Groups two lists of PaihangBean entries, me_pai and list, with a content string.
 */
package com.dalvedor.xing.beans;

import java.util.List;

public class PaihangUserBean {
    public List<PaihangBean> me_pai;
    public List<PaihangBean> list;
    public String content;
}
