/*
 * Sends every request as an asynchronous POST from one shared OkHttpClient behind a lazily created
 * singleton. Both public methods build a Request and pass it to enqueue, which hands OkHttp's
 * outcome to a MyNetCall. Network errors go to failed. Every HTTP response goes to success
 * whatever its status code, so callers must check the reply body themselves.
 */
package com.quaratra.teacherassistant.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求. Every request is a POST sent with enqueue, so both callbacks run on OkHttp's own thread:
 * callers hand their results to a Handler. An IOException thrown by success goes to failed.
 */
public class Okhttp3Utils {
    // 请求失败的提示: no answer, or one that could not be read
    public static final String FAILED = "请求失败，请稍后重试";
    /**
     * The media type of doPostJson bodies. The charset tells the server the JSON text is UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static Okhttp3Utils okhttp3Utils;
    /**
     * There is one client per instance and getInstance keeps a single instance, so all requests
     * share this client's connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    //单例
    public static synchronized Okhttp3Utils getInstance() {
        // The method is synchronized on the class, so threads calling it at the same time still
        // get the same instance.
        if (okhttp3Utils == null) {
            okhttp3Utils = new Okhttp3Utils();
        }
        return okhttp3Utils;
    }

    //提交json数据
    public void doPostJson(String url, String json, MyNetCall myNetCall) {
        // The JSON string is sent as given. Building and escaping it is up to the caller.
        enqueue(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build(), myNetCall);
    }

    //异步post请求，参数在url中
    public void postDataAsynToNet(String url, MyNetCall myNetCall) {
        // An empty body is attached because OkHttp requires a body for POST. Any parameters must
        // already be in url.
        enqueue(new Request.Builder().url(url).post(RequestBody.create(new byte[0])).build(), myNetCall);
    }

    private void enqueue(Request request, final MyNetCall myNetCall) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myNetCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    myNetCall.success(call, response);
                } catch (IOException e) {
                    myNetCall.failed(call, e);
                }
            }
        });
    }

    //请求回调
    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
