/*
 * Loads one stored AI generation record, chosen by the "id" intent extra, and shows its
 * template_res text, with a button that copies the shown text. initView starts
 * requestRecordDetail, which posts the token and id. On code 0 the network callback parses
 * data.info into a GenerateBean and stores it in `bean` before signalling the handler. The handler
 * then fills the text view on the main thread. `bean` and `message` are always written before the
 * message that reads them is sent. Code 100 clears the stored token before the handler calls
 * MyApplication.init().
 */
package com.quaratra.teacherassistant.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.javabean.GenerateBean
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.CopyUtils
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class GenerateRecords : BaseActivity(), View.OnClickListener {
    /**
     * Written on the network thread before what=1 is sent. Only handler case 1 reads it, so it is
     * set whenever it is read.
     */
    private  lateinit var bean: GenerateBean
    private  lateinit var imag_return: ImageView
    private  lateinit var text_context: TextView
    private  lateinit var linear_cope: LinearLayout

    /**
     * Shown by handler case 2. Both senders of what=2 assign it first, either the reply's "msg" or
     * Okhttp3Utils.FAILED.
     */
    private  lateinit var message: String

    @SuppressLint("SetTextI18n")
    var handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Created on the main thread and bound to its looper, so text_context is only touched on the
     * UI thread.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    text_context.text = bean.template_res
                    DialogUtils.hideLoadingDialog()
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    MyApplication.init()
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.generaterecords
    }

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        text_context = findViewById(R.id.text_context)
        linear_cope = findViewById(R.id.linear_cope)

        imag_return.setOnClickListener(this);
        linear_cope.setOnClickListener(this);

        requestRecordDetail()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imag_return-> finish()
            R.id.linear_cope->{
                // Copies whatever the view shows at that moment. Before the record arrives, that
                // is the layout's initial text.
                CopyUtils.copyts(text_context.text.toString(), this)

            }
        }
    }

    private fun requestRecordDetail() {
        DialogUtils.showLoadingDialog(this)
        var url: String = NetConst.ZFYXQ
        println("===>>获取AI历史详情url：$url")
        var json = JSONObject()
        try {
            json.put("token", SpUtil.get("token", ""))
            // A missing extra is sent as the string "null".
            json.put("id", intent.getStringExtra("id").toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var jsonstr: String = json.toString()
        // the token is masked in the log output
        println("===>>获取AI历史详情参数：" + JSONObject(jsonstr).put("token", "***"))
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                try {
                    println("===>>获取AI历史详情返回：$result")
                    val mJSONObject = JSONObject(result)
                    if (mJSONObject.getString("code") == "0") {

                        // "data" is read as a string and parsed again. This works whether the
                        // server sends a nested object, which getString returns as JSON text, or a
                        // JSON-encoded string.
                        var dataJson = JSONObject(mJSONObject.getString("data"))
                        bean = JsonUtil.parseJsonToBean(
                            dataJson.getString("info"),
                            GenerateBean::class.java
                        )

                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    } else if (mJSONObject.getString("code") == "100") {
                        // The token is cleared on the network thread, before the handler runs
                        // MyApplication.init().
                        SpUtil.put("token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message) // 处理结果
                    } else {
                        // This sets the activity field, because the local Message below shadows
                        // the name only from the next line on.
                        message = mJSONObject.getString("msg")
                        val message = Message()
                        message.what = 2
                        handler.sendMessage(message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                val message = Message()
                message.what = 2
                handler.sendMessage(message)
            }
        })
    }
}
