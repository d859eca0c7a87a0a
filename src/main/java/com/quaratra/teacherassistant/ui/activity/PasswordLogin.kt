/*
 * Logs a user in with a phone number and an SMS code. onClick checks the inputs in a fixed order
 * (phone, then code, then the agreement tick) and only then calls requestVerificationCode or
 * requestLogin. Both requests show the loading dialog and send a JSON body through Okhttp3Utils.
 * On OkHttp's thread they set the message or token field before posting a what code to handler.
 * handler then does the toasts, the storing, the event posts and finish on the main thread.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.eventbus.ISDLEventBus
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus1
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus2
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import de.greenrobot.event.EventBus

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 手机号验证码登录. The code is sent by NetConst.SENDYZM and the login goes to NetConst.PHONELOGIN;
 * the returned token is stored under "token". One-tap and WeChat login are not available here.
 */
class PasswordLogin : BaseActivity(), View.OnClickListener {
    private lateinit var edit_phone: EditText
    private lateinit var edit_code: EditText
    private lateinit var text_fsyzm: TextView
    private lateinit var relative_dl: TextView
    private lateinit var linear_gx: LinearLayout
    private lateinit var imagxy: ImageView
    private lateinit var text_yhxy: TextView
    private lateinit var text_ysxy: TextView
    private lateinit var linear_bjdl: LinearLayout
    private lateinit var linear_wxdl: LinearLayout
    /**
     * Follows the tick icon. Both requests are refused while it is false.
     */
    private var isgx: Boolean = false
    /**
     * Each callback writes it just before posting what 2, the only branch that reads it, so the
     * lateinit field is always set when it is read.
     */
    private lateinit var message: String
    /**
     * Filled only from a code 0 login reply, then written to storage by what 3.
     */
    private lateinit var token: String

    override fun getContentViewId(): Int {
        return R.layout.passwordlogin
    }

    override fun initView(savedInstanceState: Bundle?) {
        edit_phone = findViewById(R.id.edit_phone)
        edit_code = findViewById(R.id.edit_code)
        text_fsyzm = findViewById(R.id.text_fsyzm)
        relative_dl = findViewById(R.id.relative_dl)
        linear_gx = findViewById(R.id.linear_gx)
        imagxy = findViewById(R.id.imagxy)
        text_yhxy = findViewById(R.id.text_yhxy)
        text_ysxy = findViewById(R.id.text_ysxy)
        linear_bjdl = findViewById(R.id.linear_bjdl)
        linear_wxdl = findViewById(R.id.linear_wxdl)

        text_fsyzm.setOnClickListener(this)
        relative_dl.setOnClickListener(this)
        linear_gx.setOnClickListener(this)
        text_yhxy.setOnClickListener(this)
        text_ysxy.setOnClickListener(this)
        linear_bjdl.setOnClickListener(this)
        linear_wxdl.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linear_gx -> {
                // isgx starts false, so the agreement has to be ticked each time this screen opens.
                if (isgx) {
                    isgx = false
                    imagxy.setImageResource(R.mipmap.ico_wxz)
                } else {
                    isgx = true
                    imagxy.setImageResource(R.mipmap.ico_yxz)
                }
            }
            R.id.text_yhxy -> {
                startActivity(
                    Intent(this@PasswordLogin, WebViewActivity::class.java)
                        .putExtra("title", "用户协议").putExtra("url", NetConst.YHXY)
                )
            }
            R.id.text_ysxy -> {
                startActivity(
                    Intent(this@PasswordLogin, WebViewActivity::class.java)
                        .putExtra("title", "隐私协议").putExtra("url", NetConst.YSXY)
                )
            }
            R.id.text_fsyzm -> {
                // Only an exactly empty field is refused. Anything else, spaces included, is sent
                // as typed.
                if (edit_phone.text.toString() == "") {
                    ToastUtils.showToast("请输入手机号")
                } else if (!isgx) {
                    ToastUtils.showToast("请勾选用户协议和隐私协议")
                } else {
                    requestVerificationCode()
                }
            }
            R.id.relative_dl -> {
                if (edit_phone.text.toString() == "") {
                    ToastUtils.showToast("请输入手机号")
                } else if (edit_code.text.toString() == "") {
                    ToastUtils.showToast("请输入验证码")
                } else if (!isgx) {
                    ToastUtils.showToast("请勾选用户协议和隐私协议")
                } else {
                    // Runs only after phone, code and agreement all pass, in that order.
                    requestLogin()
                }
            }
            // These two entries only show a toast; no login request is made from them.
            R.id.linear_bjdl -> ToastUtils.showToast("本机号码一键登录暂不可用")
            R.id.linear_wxdl -> ToastUtils.showToast("微信登录暂不可用")
        }
    }

    //发送验证码
    private fun requestVerificationCode() {
        // Shown before the request. Every outcome posts 1 or 2, and both of those hide it.
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.SENDYZM
        println("===>>发送验证码url：$url")
        val json = JSONObject()
        try {
            json.put("phone", edit_phone.text.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonstr: String = json.toString()
        println("===>>发送验证码参数：$jsonstr")
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = StringEscapeUtils.unescapeJava(response.body!!.string())
                try {
                    println("===>>发送验证码返回：$result")
                    val mJSONObject = JSONObject(result)
                    // code is compared as text. getString also returns a numeric 0 as "0".
                    if (mJSONObject.getString("code") == "0") {
                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    } else {
                        // The field is set before what=2 is posted because the handler reads it.
                        message = mJSONObject.getString("msg")
                        // From here on in this branch, the local val named message hides the
                        // String field, which is why the field is assigned on the line above.
                        val message = Message()
                        message.what = 2
                        handler.sendMessage(message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A reply that is not the expected JSON ends like a network failure, with
                    // FAILED shown in a toast.
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                // This assigns the field. The val on the next line is a new local, not the field.
                message = Okhttp3Utils.FAILED
                val message = Message()
                message.what = 2
                handler.sendMessage(message)
            }
        })
    }

    //登录
    private fun requestLogin() {
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.PHONELOGIN
        println("===>>登录url：$url")
        // A fresh body for each tap, holding phone and code exactly as typed.
        val json = JSONObject()
        try {
            json.put("phone", edit_phone.text.toString())
            json.put("code", edit_code.text.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonstr: String = json.toString()
        println("===>>登录参数：$jsonstr")
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                // Unescaped just as in requestVerificationCode before it is parsed.
                val result = StringEscapeUtils.unescapeJava(response.body!!.string())
                try {
                    val mJSONObject = JSONObject(result)
                    // On code 0, data must be an object that holds token. If either is missing,
                    // getJSONObject or getString throws, and the catch ends in failed with FAILED.
                    if (mJSONObject.getString("code") == "0") {
                        // the reply holds the token, so only its code is logged
                        println("===>>登录返回：code=0")
                        // token is set before what=3 is posted; the handler stores it.
                        token = mJSONObject.getJSONObject("data").getString("token")
                        val message = Message()
                        message.what = 3
                        handler.sendMessage(message)
                    } else {
                        // Only non-zero replies are logged in full.
                        println("===>>登录返回：$result")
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

    /**
     * what codes are 1 for code sent, 2 for the server message and 3 for logged in. Every branch
     * hides the loading dialog first. Code 3 stores the token, then posts the login events on the
     * main thread (their subscribers touch views) and closes this screen.
     */
    var handler: Handler = object : Handler() {
        // Bound to the main thread's looper, because the activity builds this handler, so every
        // branch may touch views.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast("验证码已发送")
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                3 -> {
                    DialogUtils.hideLoadingDialog()
                    // Put before any event is posted, so the token is handed to SpUtil before
                    // subscribers run.
                    SpUtil.put("token", token)
                    ToastUtils.showToast("登录成功")
                    // Posted from the main thread, so subscribers with the default PostThread mode
                    // run here, in this order, before finish().
                    EventBus.getDefault().post(ISDLEventBus("1"))
                    EventBus.getDefault().post(PhoneLogonEventBus1("1"))
                    EventBus.getDefault().post(PhoneLogonEventBus2())
                    // Reached only from what 3, so the screen closes only after a successful
                    // login.
                    finish()
                }
            }
        }
    }
}
