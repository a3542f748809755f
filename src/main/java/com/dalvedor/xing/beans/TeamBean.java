/*
 * Holds one team record with its member nested in MemberBean; count, price, top_id and level are
 * ints, so price carries no fractional part.
 */
package com.dalvedor.xing.beans;

public class TeamBean {

    public int id;
    public String name;
    public int userid;
    public String type;
    public String addtime;
    public MemberBean member;
    public int count;
    public int price;
    public int top_id;
    public int level;

    public static class MemberBean {

        public int memberId;
        public String nickName;
        public String tel;
        public String image_head;
    }
}
