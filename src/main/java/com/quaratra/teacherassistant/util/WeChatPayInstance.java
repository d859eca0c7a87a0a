/*
 * Holds one lazily created, synchronized singleton that wraps the WeChat OpenSDK IWXAPI. init
 * creates the API object and registers the app id with it; istz reads that object, so init must
 * run first.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;

import com.quaratra.teacherassistant.net.NetConst;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信. init registers the app id once (HomeActivity); istz opens WeChat customer service.
 */
public class WeChatPayInstance {
    private static WeChatPayInstance instance;
    private IWXAPI api;

    public static synchronized WeChatPayInstance getInstance() {
        if (instance == null) {
            instance = new WeChatPayInstance();
        }
        return instance;
    }

    //注册appid
    public void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    //跳转微信客服
    public void istz(Context context) {
        // Without the WeChat app installed it only shows a toast and sends nothing; otherwise it
        // sends a customer-service chat request built from NetConst's corp id and URL.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = NetConst.WXCORPID;
        req.url = NetConst.WXKFURL;
        api.sendReq(req);
    }
}
