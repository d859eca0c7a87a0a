/*
 * Polls one AI task until the server reports it finished, then shows its text and template name.
 * requestAIResult and requestAITask run their callbacks on OkHttp's thread. They write the shared
 * fields template_res, template_name, message and taskid, then post a what code to handler, which
 * does all the view work on the main thread. Polling is a loop between callback and handler: a
 * pending reply posts 3, that schedules 4 two seconds later, and 4 calls requestAIResult again.
 * The loop ends on any other outcome, or when onDestroy empties the handler's queue.
 */
package com.quaratra.teacherassistant.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.CopyUtils
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Shows the result of an AI tool task (extras taskid, json, name, cpname). The task is fetched
 * from NetConst.GETAIJG every 2 s under the loading dialog until it is done. linear_cope copies the
 * text; linear_cx posts the kept request body to NetConst.GETAI again and shows the new task.
 */
class AIGeneratedResult : BaseActivity(), View.OnClickListener {
    private lateinit var text_context: TextView
    private lateinit var text_name: TextView
    private lateinit var text_namec: TextView
    private lateinit var text_type: TextView
    private lateinit var linear_cope: LinearLayout
    private lateinit var linear_cx: LinearLayout

    /**
     * Set from the extra in initView and replaced by each requestAITask. Every poll sends the
     * value current at that moment.
     */
    private var taskid = ""
    /**
     * The request body that started the task, reposted unchanged by requestAITask. It has to be a
     * JSON object, because requestAITask parses it to log it.
     */
    private var json = ""
    /**
     * Written on OkHttp's thread before what 1 is posted, and read by the handler on the main
     * thread.
     */
    private var template_res = ""
    private var template_name = ""
    /**
     * Read only by what 2, and both callbacks assign it before they post 2, so it is never read
     * before it is set.
     */
    private lateinit var message: String

    /**
     * what codes are 1 for a finished task, 2 for the server message, 3 for a task still pending,
     * 4 to fetch taskid, and 88 for code "100". The loading dialog stays up from the first fetch
     * until 1, 2 or 88.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        // Handler() binds to the looper of the thread that creates the activity, which is the main
        // thread, so every branch may touch views.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()
                    text_context.text = template_res
                    text_type.text = template_name
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                // There is no limit on the number of polls. A task that never reaches status "2"
                // is polled every 2 s, under the dialog, until onDestroy.
                3 -> sendEmptyMessageDelayed(4, 2000)
                4 -> requestAIResult()
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    // Reached on server code "100". The dialog is hidden and everything else is
                    // left to MyApplication.init.
                    MyApplication.init()
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.algeneratedresult
    }

    override fun initView(savedInstanceState: Bundle?) {
        text_context = findViewById(R.id.text_context)
        text_name = findViewById(R.id.text_name)
        text_namec = findViewById(R.id.text_namec)
        text_type = findViewById(R.id.text_type)
        linear_cope = findViewById(R.id.linear_cope)
        linear_cx = findViewById(R.id.linear_cx)

        // toString on a missing extra gives the text "null", so these fields are never null. A
        // missing taskid is sent as "null".
        text_name.text = intent.getStringExtra("name").toString()
        text_namec.text = intent.getStringExtra("cpname").toString()
        taskid = intent.getStringExtra("taskid").toString()
        json = intent.getStringExtra("json").toString()

        linear_cope.setOnClickListener(this)
        linear_cx.setOnClickListener(this)

        // Shown once here. Later polls reuse the open dialog instead of showing a new one.
        DialogUtils.showLoadingDialog(this)
        requestAIResult()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Copies whatever text_context shows when tapped, so before the first what 1 it copies
            // the layout's initial text.
            R.id.linear_cope -> CopyUtils.copyts(text_context.text.toString(), this)
            R.id.linear_cx -> {
                // Shown again for the new task. Its polling keeps the dialog up just as the first
                // task's polling did.
                DialogUtils.showLoadingDialog(this)
                requestAITask()
            }
        }
    }

    /**
     * Removing with a null token drops every pending message, including a scheduled what 4. A
     * request already in flight can still post to the handler after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling.
        handler.removeCallbacksAndMessages(null)
    }

    private fun requestAIResult() {
        // Each poll builds a fresh body, so a taskid replaced by requestAITask takes effect on the
        // next poll.
        val url = NetConst.GETAIJG
        println("===>>获取AI结果url：$url")
        val params = JSONObject()
        try {
            params.put("token", SpUtil.get("token", ""))
            params.put("taskid", taskid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonstr = params.toString()
        // the token is masked in the log output
        println("===>>获取AI结果参数：" + JSONObject(jsonstr).put("token", "***"))
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                // string() reads the whole body. If the stream breaks it throws IOException, which
                // Okhttp3Utils passes to failed.
                val result = response.body!!.string()
                try {
                    println("===>>获取AI结果返回：$result")
                    val jsonObject = JSONObject(result)
                    // code is compared as text. org.json's getString also returns a numeric 0 as
                    // "0", so both forms match.
                    if (jsonObject.getString("code") == "0") {
                        // data is read as a string and parsed again, so it works whether the
                        // server sends an object or an object written as text.
                        val data = JSONObject(jsonObject.getString("data"))
                        // status "2" is done; anything else is polled again.
                        if (data.getString("status") == "2") {
                            template_res = data.getString("template_res")
                            template_name = data.getString("template_name")
                            handler.sendEmptyMessage(1)
                        } else {
                            handler.sendEmptyMessage(3)
                        }
                    } else if (jsonObject.getString("code") == "100") {
                        handler.sendEmptyMessage(88)
                    } else {
                        message = jsonObject.getString("msg")
                        handler.sendEmptyMessage(2)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A reply that is not the expected JSON is handled like a network failure:
                    // FAILED is shown and polling stops.
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                // Polling stops here too, because what 2 schedules no further fetch.
                handler.sendEmptyMessage(2)
            }
        })
    }

    private fun requestAITask() {
        val url = NetConst.GETAI
        println("===>>重新生成AIurl：$url")
        // the token is left out of the logged parameters
        val logObject = JSONObject(json)
        // Removing the key from logObject leaves json untouched, so the real request still carries
        // the token.
        logObject.remove("token")
        println("===>>重新生成AI参数：$logObject")
        Okhttp3Utils.getInstance().doPostJson(url, json, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                try {
                    println("===>>重新生成AI返回：$result")
                    val jsonObject = JSONObject(result)
                    // On code 0 the new taskid is read from the top level of the reply, not from
                    // data as in requestAIResult.
                    if (jsonObject.getString("code") == "0") {
                        // The new task is fetched and polled like the first one.
                        taskid = jsonObject.getString("taskid")
                        // What 4 fetches at once and skips the 2 s wait that what 3 adds.
                        handler.sendEmptyMessage(4)
                    } else if (jsonObject.getString("code") == "100") {
                        handler.sendEmptyMessage(88)
                    } else {
                        message = jsonObject.getString("msg")
                        handler.sendEmptyMessage(2)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendEmptyMessage(2)
            }
        })
    }
}
