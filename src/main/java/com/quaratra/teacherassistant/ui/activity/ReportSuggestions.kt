/*
 * Collects feedback text, an optional phone and up to three pictures, then posts them as JSON.
 * Tapping the grid's empty slot raises an EventBus event that opens the system picker. The chosen
 * picture is read, base64-encoded and uploaded at once, and the url the server returns is inserted
 * into the shared list that backs the grid. Both network callbacks only set fields and post a what
 * code to the handler, which does all UI work on the main thread. Submitting later gathers every
 * non-empty url from that list, so the grid itself is the record of what will be sent.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.ComplaintsAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.MessageEventBus
import com.quaratra.teacherassistant.javabean.ComplaintsBean
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 举报反馈. Content (required), a contact phone and up to 3 pictures go to NetConst.TJFK. Each
 * picture is uploaded with NetConst.UPLOADIMG when picked, and its url is kept in the grid.
 */
class ReportSuggestions : BaseActivity(), View.OnClickListener {
    private lateinit var edit_content: EditText
    private lateinit var edit_phone: EditText
    private lateinit var list_view: RecyclerView
    private lateinit var text_out: TextView
    /**
     * Holds the last server msg or Okhttp3Utils.FAILED; every path that posts what 2 assigns it
     * first, because the handler shows it from there.
     */
    private lateinit var message: String
    /**
     * Read only by what 3 and overwritten by each upload, so it always holds the most recent url.
     */
    private var imgurl = "" // 上传后的图片路径

    // The grid's list; an empty url is the add-picture slot (ComplaintsAdapter).
    private val list: MutableList<ComplaintsBean> = ArrayList()
    /**
     * Built over the same list object, so the handler changes that list and then calls
     * adapter.update() to redraw the grid.
     */
    private lateinit var adapter: ComplaintsAdapter

    override fun getContentViewId(): Int {
        return R.layout.reportsuggestions
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; the slot posts MessageEventBus("1").
        EventBus.getDefault().register(this)
        edit_content = findViewById(R.id.edit_content)
        edit_phone = findViewById(R.id.edit_phone)
        list_view = findViewById(R.id.list_view)
        text_out = findViewById(R.id.text_out)

        // The list is seeded with one empty-url bean, so the grid opens with the slot alone and
        // what 3 always has a last element to insert before.
        val bean = ComplaintsBean()
        bean.url = ""
        list.add(bean)
        // Three columns match the three-item maximum: at most two pictures plus the slot, or three
        // pictures, all fit in one row.
        list_view.layoutManager = GridLayoutManager(this, 3)
        adapter = ComplaintsAdapter(list, this)
        list_view.adapter = adapter

        text_out.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_out -> {
                // Only an empty content blocks submission; whitespace-only text passes, and the
                // phone is sent as typed, even empty.
                if (edit_content.text.toString() == "") {
                    ToastUtils.showToast("请输入反馈内容")
                    return
                }
                requestFeedback()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: MessageEventBus) {
        // Only type "1" is acted on, and other types on the bus are ignored here; request code 1
        // ties the picked result back in onActivityResult.
        if (messageEvent.type == "1") {
            // 选择图片
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a result other than RESULT_OK and is dropped, so the grid stays
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The whole image is read into memory, then encoded with NO_WRAP so the base64 text
            // has no line breaks inside the JSON string.
            val bytes = contentResolver.openInputStream(data!!.data!!)!!.use { it.readBytes() }
            requestUploadImage(Base64.encodeToString(bytes, Base64.NO_WRAP))
        }
    }

    /**
     * 上传图片. The picture goes up as base64; what 3 adds the returned url to the grid.
     */
    private fun requestUploadImage(image: String) {
        // The dialog opened here is closed by what 2, 3 or 88, so every outcome below must post
        // one of them.
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.UPLOADIMG
        println("===>>上传图片url：$url")
        val json = JSONObject()
        try {
            json.put("token", SpUtil.get("token", ""))
            json.put("image", image)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Okhttp3Utils.getInstance().doPostJson(url, json.toString(), object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                println("===>>上传图片返回：$result")
                try {
                    val mJSONObject = JSONObject(result)
                    // The reply carries a string code: "0" is success, "100" clears the stored
                    // token, and any other code comes with a msg to show.
                    if (mJSONObject.getString("code") == "0") {
                        // imgurl must be set before what 3 is posted, because the handler reads it.
                        imgurl = JSONObject(mJSONObject.getString("data")).getString("url")
                        val message = Message()
                        message.what = 3
                        handler.sendMessage(message)
                    } else if (mJSONObject.getString("code") == "100") {
                        SpUtil.put("token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
                        // This assigns the activity field; the local Message declared next only
                        // shadows the name inside this branch.
                        message = mJSONObject.getString("msg")
                        val message = Message()
                        message.what = 2
                        handler.sendMessage(message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A malformed reply, or a missing code, data or msg key, takes the failure
                    // path, so FAILED is shown and the dialog closes.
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
     * 提交反馈: content, phone and the urls of the pictures still in the grid.
     */
    private fun requestFeedback() {
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.TJFK
        println("===>>提交反馈url：$url")
        // Only beans with a url are sent, which leaves out the slot; with no pictures, images goes
        // as an empty array rather than being omitted.
        val images = JSONArray()
        for (bean in list) {
            if (bean.url != "") {
                images.put(bean.url)
            }
        }
        val json = JSONObject()
        try {
            json.put("token", SpUtil.get("token", ""))
            json.put("content", edit_content.text.toString())
            json.put("phone", edit_phone.text.toString())
            json.put("images", images)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The body is fixed as this string; the log line below parses a fresh copy, so masking the
        // token there leaves what is sent untouched.
        val jsonstr: String = json.toString()
        // the token is masked in the log output
        println("===>>提交反馈参数：" + JSONObject(jsonstr).put("token", "***"))
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                println("===>>提交反馈返回：$result")
                try {
                    val mJSONObject = JSONObject(result)
                    if (mJSONObject.getString("code") == "0") {
                        val message = Message()
                        // Only success posts 1, which closes the screen; every failure keeps the
                        // entered text for another try.
                        message.what = 1
                        handler.sendMessage(message)
                    } else if (mJSONObject.getString("code") == "100") {
                        SpUtil.put("token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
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
     * what codes: 1 submitted, 2 server message, 3 picture uploaded, 88 code "100".
     */
    var handler: Handler = object : Handler() {
        // The handler was created without a Looper while the activity was being constructed, so it
        // runs on the main thread and may touch views.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast("提交成功")
                    finish()
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                3 -> {
                    DialogUtils.hideLoadingDialog()
                    // The picture goes before the slot, which stays last. With 3 pictures the
                    // slot is dropped; removing a picture brings it back (ComplaintsAdapter).
                    val bean = ComplaintsBean()
                    bean.url = imgurl
                    list.add(list.size - 1, bean)
                    // Example: [slot] becomes [p1, slot]; the third upload turns [p1, p2, slot]
                    // into [p1, p2, p3, slot], size 4 > 3, so the last element (the slot) is
                    // removed, leaving [p1, p2, p3].
                    if (list.size > 3) {
                        list.removeAt(list.size - 1)
                    }
                    adapter.update()
                }
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    // Reached only after code "100", with the stored token already cleared before
                    // this runs.
                    MyApplication.init()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
