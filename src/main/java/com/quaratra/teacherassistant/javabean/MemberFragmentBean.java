/*
 * Holds a list of membership plans and a list of agreement strings. Either list is null unless
 * something assigns it, and toString prints each list through its elements' own toString.
 */
package com.quaratra.teacherassistant.javabean;

import java.util.List;

public class MemberFragmentBean {

    /**
     * 会员套餐列表
     */
    public List<Membershipplan> membershipplan;
    /**
     * 协议数组
     */
    public List<String> agreement;

    @Override
    public String toString() {
        return "MemberFragmentBean{" +
                "membershipplan=" + membershipplan +
                ", agreement=" + agreement +
                '}';
    }

    /**
     * One plan option. It is a non-static inner class, so creating one in code needs a
     * MemberFragmentBean instance. Prices, daily price, points and free-export counts are all
     * strings, so any comparison or sum needs parsing. isxz starts false and marks the chosen
     * plan.
     */
    public class Membershipplan {
        /**
         * 套餐ID
         */
        public String packgeid;
        /**
         * 套餐名称
         */
        public String package_name;
        /**
         * 原价
         */
        public String original_price;
        /**
         * 赠送视频导出免费导出次数
         */
        public String freedowntimes;
        /**
         * 当前价格
         */
        public String current_price;
        /**
         * 每日价格
         */
        public String daily_price;
        /**
         * 点数
         */
        public String tokens_amount;
        /**
         * 描述
         */
        public String description;
        /**
         * 是否被选中
         */
        public boolean isxz = false;
        /**
         * Carries no note; toString prints it last, after isxz.
         */
        public String createnum;


        @Override
        public String toString() {
            return "Membershipplan{" +
                    "packgeid='" + packgeid + '\'' +
                    ", package_name='" + package_name + '\'' +
                    ", original_price='" + original_price + '\'' +
                    ", freedowntimes='" + freedowntimes + '\'' +
                    ", current_price='" + current_price + '\'' +
                    ", daily_price='" + daily_price + '\'' +
                    ", tokens_amount='" + tokens_amount + '\'' +
                    ", description='" + description + '\'' +
                    ", isxz=" + isxz +
                    ", createnum='" + createnum + '\'' +
                    '}';
        }
    }
}
