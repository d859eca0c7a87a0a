/*
 * Lets the user confirm and request deletion of their account. Tapping the confirm text opens a
 * non-cancelable custom dialog, and its OK button posts the stored token as JSON to
 * NetConst.USERZX. The network callback turns the reply's "code" into a Message `what` value, and
 * the handler acts on it: 0 clears the stored token and opens PasswordLogin, 100 calls
 * MyApplication.init(), and any other code or failure shows the text held in `message`. Every path
 * that sends what=2 writes `message` first, because the handler reads it later on the main thread.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

class DeleteAccount : BaseActivity(), View.OnClickListener {
    private lateinit var imag_return: ImageView
    private lateinit var text_title: TextView
    private lateinit var text_qrzx: TextView
    /**
     * Read only by handler case 2. Being lateinit, it would throw if read before assignment, so
     * both senders of what=2 set it just before sending.
     */
    private lateinit var message: String

    override fun getContentViewId(): Int {
        return R.layout.deleteaccount
    }

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        text_title = findViewById(R.id.text_title)
        text_qrzx = findViewById(R.id.text_qrzx)

        text_title.text = "注销账号"

        imag_return.setOnClickListener(this)
        text_qrzx.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> finish()
            R.id.text_qrzx -> showDeleteAccountDialog()
        }
    }

    private fun showDeleteAccountDialog() {
        // The dialog is shown first so that its window exists for the `window!!` calls, and so the
        // custom layout set below replaces the builder's default content.
        val dialog = AlertDialog.Builder(this@DeleteAccount).create()
        dialog.show()
        dialog.setCancelable(false)
        val view: View = View.inflate(
            this,
            R.layout.delect, null
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)

        // Clearing these flags lets views in the custom layout take focus and raise the soft
        // keyboard. The input mode resizes the window around the keyboard and starts with it
        // hidden.
        dialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        val text_clear: TextView = view.findViewById(R.id.text_clear)
        val text_ok: TextView = view.findViewById(R.id.text_ok)
        val text_name: TextView = view.findViewById(R.id.text_name)

        text_name.text = "是否注销账号？注销将删除账号全部数据，无法找回，请谨慎！"

        text_clear.setOnClickListener {
            dialog.dismiss()
        }
        // The confirm dialog is dismissed before the request so that only the loading dialog from
        // requestDeleteAccount stays on screen.
        text_ok.setOnClickListener {
            dialog.dismiss()
            requestDeleteAccount()
        }
    }

    /**
     * Shows the loading dialog and posts {"token": stored token}. Every outcome, including
     * unparsable replies, ends in a handler message that hides the loading dialog again.
     */
    private fun requestDeleteAccount() {
        DialogUtils.showLoadingDialog(this)
        var url: String = NetConst.USERZX
        println("===>>用户注销url：$url")
        var json = JSONObject()
        try {
            json.put("token", SpUtil.get("token", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var jsonstr: String = json.toString()
        // the token is masked in the log output
        println("===>>用户注销参数：" + JSONObject(jsonstr).put("token", "***"))
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = StringEscapeUtils.unescapeJava(response.body!!.string())
                try {
                    println("===>>用户注销返回：$result")
                    val mJSONObject = JSONObject(result)
                    // getString coerces non-string values, so a numeric 0 and the string "0" both
                    // match here.
                    if (mJSONObject.getString("code") == "0") {
                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    } else if (mJSONObject.getString("code") == "100") {
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message) // 处理结果
                    } else {
                        // This assigns the activity field, because the local `message` declared on
                        // the next line shadows it only from there on.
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
     * Handler() with no Looper binds to the thread that creates the activity, the main thread. The
     * network callbacks can therefore hand their UI work over by sending messages.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast("注销成功")
                    // The token is cleared before login opens, so later SpUtil.get("token", "")
                    // calls return "".
                    SpUtil.put("token", "")
                    startActivity(Intent(this@DeleteAccount, PasswordLogin::class.java))

                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    MyApplication.init()
                }
                3 -> {
                    DialogUtils.hideLoadingDialog()
                    finish()
                }
            }
        }
    }
}
