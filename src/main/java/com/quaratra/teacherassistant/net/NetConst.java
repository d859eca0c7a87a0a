/*
 * Holds the server addresses as constants, each built as BASE plus a relative path, so BASE has to
 * end with a slash, as its default does. BASE is read once, when the class is loaded. The system
 * property must therefore be set before any constant here is first used; a later change leaves
 * every address as it was. Callers such as PasswordLogin, PersonalInformation and
 * AIGeneratedResult send JSON bodies to these addresses through Okhttp3Utils.
 */
package com.quaratra.teacherassistant.net;

/**
 * 接口地址. Every address is built from BASE, a setting: the system property
 * "teacherassistant.server" (default: a server on this machine, port 8080).
 */
public class NetConst {
    /**
     * System.getProperty returns the default when the property is unset. A value without a
     * trailing slash would run straight into each path, for example ":8080user/login".
     */
    public static final String BASE = System.getProperty("teacherassistant.server", "http://127.0.0.1:8080/");

    //微信appid
    public static final String WXAPPID = "wx0000000000000000";
    //企业微信客服
    public static final String WXCORPID = "ww0000000000000000";
    /**
     * This one is a full address built on BASE, not an id like the two values above.
     */
    public static final String WXKFURL = BASE + "kf";
    //图片圆角
    public static final int IMAGZJ = 20;

    //用户
    public static final String ONEADDDATE = BASE + "app/firstopen";
    /**
     * PasswordLogin posts only the phone here, then phone and code to PHONELOGIN and stores
     * data.token from that reply.
     */
    public static final String SENDYZM = BASE + "user/sendcode";
    public static final String PHONELOGIN = BASE + "user/login";
    public static final String GETUSERINFO = BASE + "user/info";
    public static final String UPDATEUSER = BASE + "user/update";
    /**
     * PersonalInformation posts the token and a base64 image here, then saves the returned
     * data.url as cover through UPDATEUSER.
     */
    public static final String UPLOADIMG = BASE + "user/upload";
    public static final String USERZX = BASE + "user/cancel";
    public static final String TJFK = BASE + "user/feedback";

    //协议
    public static final String YHXY = BASE + "page/yhxy.html";
    /**
     * Like YHXY, this is a page that PasswordLogin opens in WebViewActivity, not a JSON endpoint.
     */
    public static final String YSXY = BASE + "page/ysxy.html";
    public static final String HYXY = BASE + "page/hyxy.html";

    //会员
    public static final String GETWAINFO = BASE + "member/plans";
    public static final String GETPAYCS = BASE + "member/pay";

    //首页
    public static final String HOMEMJLIST = BASE + "home/dramas";
    public static final String GETHOMEFM = BASE + "home/covers";
    public static final String GETAILS = BASE + "home/aitasks";

    //AI工具
    public static final String GETMBINFO = BASE + "ai/template";
    /**
     * AIGeneratedResult posts its kept request body here to get a new taskid, then polls GETAIJG
     * with the token and that taskid.
     */
    public static final String GETAI = BASE + "ai/submit";
    public static final String GETAIJG = BASE + "ai/result";
    public static final String ZFYXQ = BASE + "ai/detail";

    //封面
    public static final String GETFMWA = BASE + "cover/prompts";
    public static final String SUBMINTWA = BASE + "cover/create";

    //漫剧
    public static final String GETMJSCWA = BASE + "drama/prompts";
    public static final String GETMJSCFG = BASE + "drama/styles";
    public static final String BCRWXX = BASE + "drama/create";
    public static final String CKMJINFOR = BASE + "drama/info";
    public static final String SCRWJSTP = BASE + "drama/characterimage";
    public static final String UPDATEJS = BASE + "drama/updatecharacter";
    public static final String BCSCMFHM = BASE + "drama/storyboard";
    public static final String UPDATEFJ = BASE + "drama/updatestoryboard";
    public static final String SCFJSP = BASE + "drama/clips";
    public static final String HCPDSP = BASE + "drama/compose";
    public static final String MJIMAG = BASE + "drama/characters";
}
