/*
 * Carries payment order data for two channels. zfb_orderInfo is held as one opaque string.
 * wx_orderInfo is a structured object holding app ID, merchant number, prepay session ID,
 * signature, an extension field, a random string and a timestamp. Values are only stored and
 * printed: nothing here builds, signs or checks them. toString prints the string quoted and the
 * nested object through its own toString.
 */
package com.quaratra.teacherassistant.javabean;

public class PlayBean {

    /**
     * 支付宝支付信息
     */
    public String zfb_orderInfo;
    /**
     * 微信支付信息
     */
    public Wx_orderInfo wx_orderInfo;

    @Override
    public String toString() {
        return "PlayBean{" +
                "zfb_orderInfo='" + zfb_orderInfo + '\'' +
                ", wx_orderInfo=" + wx_orderInfo +
                '}';
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing PlayBean. All seven
     * fields are strings, including timestamp, and none is validated here.
     */
    public class Wx_orderInfo {
        /**
         * 应用id
         */
        public String appid;
        /**
         * 商户号
         */
        public String partnerid;
        /**
         * 预支付交易会话id
         */
        public String prepayid;
        /**
         * 签名
         */
        public String sign;
        /**
         * 扩展字段
         */
        public String packtab;
        /**
         * 随机字符串
         */
        public String noncestr;
        /**
         * 时间戳
         */
        public String timestamp;

        @Override
        public String toString() {
            return "Wx_orderInfo{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", packtab='" + packtab + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
