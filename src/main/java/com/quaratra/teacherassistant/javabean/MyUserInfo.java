/*
 * Holds a user's profile: ID, phone, nickname, avatar, membership type and expiry, remaining free
 * exports, sex, city, remaining points and a video address. Every field is a string, including
 * counts and the expiry time, so callers must parse them before doing arithmetic or date
 * comparisons. toString prints all eleven fields quoted.
 */
package com.quaratra.teacherassistant.javabean;

public class MyUserInfo {

    /**
     * 用户ID
     */
    public String bid;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String cover;
    /**
     * 会员类型
     */
    public String viptype;
    /**
     * 会员到期时间
     */
    public String vipovertime;
    /**
     * 剩余视频导出免费导出次数
     */
    public String freetimes;
    /**
     * 性别
     */
    public String sex;
    /**
     * 所在城市
     */
    public String area;
    /**
     * 剩余点数
     */
    public String tokens;
    /**
     * 視頻地址
     */
    public String video_url;

    @Override
    public String toString() {
        return "MyUserInfo{" +
                "bid='" + bid + '\'' +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", cover='" + cover + '\'' +
                ", viptype='" + viptype + '\'' +
                ", vipovertime='" + vipovertime + '\'' +
                ", freetimes='" + freetimes + '\'' +
                ", sex='" + sex + '\'' +
                ", area='" + area + '\'' +
                ", tokens='" + tokens + '\'' +
                ", video_url='" + video_url + '\'' +
                '}';
    }
}
