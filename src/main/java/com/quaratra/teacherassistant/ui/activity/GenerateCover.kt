/*
 * A screen where the user writes a picture description or fills it at random, picks an aspect
 * ratio and an output resolution, and sends them to a server that returns a generated image URL.
 * initView binds the views and starts requestCoverPrompts, whose result backs the random-fill
 * button. onClick changes the proportion and resolution strings and which views are highlighted.
 * Submitting checks for a stored token and a non-empty description before requestCoverImage posts
 * JSON. Both requests store results in shared fields (listwa, message, imgurl) and post a numbered
 * Message, and handler then hides the loading dialog, shows a toast, or opens the next screen.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.common.reflect.TypeToken
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.javabean.GenerateCoverWa
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class GenerateCover  : BaseActivity() {
    private lateinit var imag_return: ImageView
    private lateinit var text_title: TextView

    private lateinit var edit_input: EditText
    private lateinit var linear_sj: LinearLayout
    private lateinit var text_num: TextView
    private lateinit var imag_delect: ImageView

    private lateinit var text_submint: TextView

    private lateinit var linear_3_4: LinearLayout     //3 = 构图 = 4
    private lateinit var linear_4_3: LinearLayout     //4 = 构图 = 3
    private lateinit var linear_1_1: LinearLayout     //1 = 构图 = 1
    private lateinit var text_2k: TextView
    private lateinit var relative_4k: RelativeLayout
    private lateinit var text_bl1: TextView
    private lateinit var text_bl2: TextView
    private lateinit var text_bl3: TextView
    private lateinit var text_4k: TextView
    private lateinit var text_xz1: TextView
    private lateinit var text_xz2: TextView
    private lateinit var text_xz3: TextView

    /**
     * Filled only by requestCoverPrompts; emptyList() until the fetch succeeds.
     */
    private var listwa :List<GenerateCoverWa> = emptyList()
    /**
     * Written by a network callback just before it posts what 2 or 23. It is read only when
     * handler shows the failure toast for what 2.
     */
    private lateinit var message: String
    private var proportion = "3:4"  //生成图片的宽高比例
    private var resolution = "2K"   //输出分辨率
    /**
     * Set only when a submission returns code "0". It is read when handler handles what 3, so it
     * always holds the most recent successful result.
     */
    private var imgurl = ""


    override fun getContentViewId(): Int {
        return  R.layout.generatecover
    }

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        text_title = findViewById(R.id.text_title)
        text_title.setText("漫剧封面生成")

        edit_input = findViewById(R.id.edit_input)
        linear_sj = findViewById(R.id.linear_sj)
        text_num = findViewById(R.id.text_num)
        imag_delect = findViewById(R.id.imag_delect)

        text_submint = findViewById(R.id.text_submint)

        // Every change, including setText from the random and clear buttons, refreshes the
        // counter. For example, 25 characters show as "25/1000". The denominator is fixed text
        // here.
        edit_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                text_num.text = "$length/1000"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        linear_3_4 = findViewById(R.id.linear_3_4)
        linear_4_3 = findViewById(R.id.linear_4_3)
        linear_1_1 = findViewById(R.id.linear_1_1)
        text_2k = findViewById(R.id.text_2k)
        relative_4k = findViewById(R.id.relative_4k)
        text_xz1 = findViewById(R.id.text_xz1)
        text_xz2 = findViewById(R.id.text_xz2)
        text_xz3 = findViewById(R.id.text_xz3)
        text_bl1 = findViewById(R.id.text_bl1)
        text_bl2 = findViewById(R.id.text_bl2)
        text_bl3 = findViewById(R.id.text_bl3)
        text_4k = findViewById(R.id.text_4k)
        // Every clickable view routes to onClick, which tells them apart by view id.
        imag_return.setOnClickListener(this)
        linear_sj.setOnClickListener(this)
        imag_delect.setOnClickListener(this)

        text_submint.setOnClickListener(this)
        linear_3_4.setOnClickListener(this)
        linear_4_3.setOnClickListener(this)
        linear_1_1.setOnClickListener(this)
        text_2k.setOnClickListener(this)
        relative_4k.setOnClickListener(this)

        // The prompt list loads as soon as the screen is built. Until it succeeds, the random
        // button only shows a toast.
        requestCoverPrompts()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> {
               finish()
            }

            R.id.linear_sj -> {
                if(listwa.isNotEmpty()){
                    // 随机选一条文案
                    val randomIndex = (0 until listwa.size).random()
                    val prompt = listwa[randomIndex].item
                    edit_input.setText(prompt)
                    // prompt.length equals the length of the text just set, so the cursor lands
                    // after the last character.
                    edit_input.setSelection(prompt.length )          //移到尾部输入
                }else{
                   ToastUtils.showToast("暂无随机文案，请稍后重试")
                }

            }

            R.id.imag_delect -> {
                // Clearing also fires the TextWatcher, which resets the counter to "0/1000".
                edit_input.setText("")
            }

            // The three ratio branches each set proportion and style three pairs of views:
            // linear_3_4 with text_xz1/text_bl1, linear_4_3 with text_xz2/text_bl2, and linear_1_1
            // with text_xz3/text_bl3. The chosen pair gets huangk4 and text colour #222222. The
            // other two get bzhs_fff4 or huise4 and #ff888888. A new option must be added to all
            // branches so that only one looks selected.
            R.id.linear_3_4 -> {
               proportion = "3:4"
               linear_3_4.setBackgroundResource(R.drawable.huangk4)
               linear_4_3.setBackgroundResource(R.drawable.bzhs_fff4)
               linear_1_1.setBackgroundResource(R.drawable.bzhs_fff4)
               text_xz1.setBackgroundResource(R.drawable.huangk4)
               text_xz2.setBackgroundResource(R.drawable.huise4)
               text_xz3.setBackgroundResource(R.drawable.huise4)
               text_bl1.setTextColor(Color.parseColor("#222222"))
               text_bl2.setTextColor(Color.parseColor("#ff888888"))
               text_bl3.setTextColor(Color.parseColor("#ff888888"))
            }

            R.id.linear_4_3 -> {
                proportion = "4:3"
                linear_3_4.setBackgroundResource(R.drawable.bzhs_fff4)
                linear_4_3.setBackgroundResource(R.drawable.huangk4)
                linear_1_1.setBackgroundResource(R.drawable.bzhs_fff4)
                text_xz1.setBackgroundResource(R.drawable.huise4)
                text_xz2.setBackgroundResource(R.drawable.huangk4)
                text_xz3.setBackgroundResource(R.drawable.huise4)
                text_bl1.setTextColor(Color.parseColor("#ff888888"))
                text_bl2.setTextColor(Color.parseColor("#222222"))
                text_bl3.setTextColor(Color.parseColor("#ff888888"))
            }

            R.id.linear_1_1 -> {
                proportion = "1:1"
                linear_3_4.setBackgroundResource(R.drawable.bzhs_fff4)
                linear_4_3.setBackgroundResource(R.drawable.bzhs_fff4)
                linear_1_1.setBackgroundResource(R.drawable.huangk4)
                text_xz1.setBackgroundResource(R.drawable.huise4)
                text_xz2.setBackgroundResource(R.drawable.huise4)
                text_xz3.setBackgroundResource(R.drawable.huangk4)
                text_bl1.setTextColor(Color.parseColor("#ff888888"))
                text_bl2.setTextColor(Color.parseColor("#ff888888"))
                text_bl3.setTextColor(Color.parseColor("#222222"))
            }

            // Same selection pattern for the two resolution options: the chosen view gets huangk4
            // and the dark text, and the other gets bzhs_fff4 and the grey text.
            R.id.text_2k -> {
                resolution = "2K"
                text_2k.setBackgroundResource(R.drawable.huangk4)
                relative_4k.setBackgroundResource(R.drawable.bzhs_fff4)
                text_2k.setTextColor(Color.parseColor("#222222"))
                text_4k.setTextColor(Color.parseColor("#ff888888"))
            }

            R.id.relative_4k -> {
                resolution = "4K"
                text_2k.setBackgroundResource(R.drawable.bzhs_fff4)
                relative_4k.setBackgroundResource(R.drawable.huangk4)
                text_2k.setTextColor(Color.parseColor("#ff888888"))
                text_4k.setTextColor(Color.parseColor("#222222"))
            }

            R.id.text_submint -> {   //提交
                // An empty stored token counts as logged out. The request callbacks also clear it
                // when the server answers code "100".
                if(SpUtil.get("token","") == ""){
                    ToastUtils.showToast("请先登录")
                    startActivity(Intent(this, PasswordLogin::class.java))
                    return
                }
                // Only an exactly empty string is rejected; text made only of spaces is still
                // submitted.
                if (edit_input.text.toString() == "") {
                    ToastUtils.showToast("请描述你想生成的图片")
                    return
                }

                // The request reads proportion and resolution at this moment, so the latest
                // selections are what get sent.
                requestCoverImage()
            }


            else -> {}
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * A Handler built without a Looper binds to the thread that creates the activity. Messages
     * posted from the network callbacks therefore run their UI work there. The what codes (1, 2,
     * 3, 23, 88) are the ones the two request methods send.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {  //获取随机文案成功
                    DialogUtils.hideLoadingDialog()
                }
                2 -> {   //失败返回
                    DialogUtils.hideLoadingDialog()
                    // Shows the server's "msg" text or Okhttp3Utils.FAILED, whichever the sender
                    // stored in message before posting.
                    ToastUtils.showToast(message)
                }
                3 -> {  //提交成功
                    DialogUtils.hideLoadingDialog()
                    // The title extra is read from the input when the message is handled, not when
                    // it was submitted, so any later edit is what gets passed on.
                    startActivity(Intent(this@GenerateCover, GenerateCoverImag::class.java)
                        .putExtra("title",edit_input.text.toString())   //描述
                        .putExtra("url",imgurl)            //生成的图片路径
                    )
                }

                23 -> {   //跳转会员页
                    DialogUtils.hideLoadingDialog()
                    startActivity(Intent(this@GenerateCover, MemberActivity::class.java))
                }

                88 -> {   //token失效
                    DialogUtils.hideLoadingDialog()
                    // Runs after a callback has already cleared the stored token on code "100".
                    MyApplication.init()
                }
            }
        }
    }



    /**
     * 获取AI画图随机文案
     */
    private fun requestCoverPrompts() {
        // The request posts an empty body, so the server receives no token or other parameters.
        var url: String = NetConst.GETFMWA
        println("获取封面随机文案URL：$url")
        Okhttp3Utils.getInstance().doPostJson(url, "", object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                // The response body can be read only once; the rest of this callback works on this
                // string.
                val string = response.body!!.string()
                println("获取封面随机文案返回：$string")
                try {
                    val jsonObjectTemp = JSONObject(string)
                    // The code is compared as a string: "0" is success, "100" a rejected token,
                    // "23" a membership requirement, and anything else a failure carrying "msg".
                    if (jsonObjectTemp.getString("code").equals("0")) {
                        // "data" is fetched with getString and parsed again. With org.json this
                        // accepts both a nested object and a JSON text string in that field.
                        val dataJson= JSONObject(jsonObjectTemp.getString("data"))
                        // The whole list is replaced on each successful fetch, read from the
                        // "promtlist" key spelled as here.
                        listwa=JsonUtil.parseJsonToList(dataJson.getString("promtlist"), object:TypeToken<List<GenerateCoverWa>>(){}.type) as MutableList<GenerateCoverWa>
                        val msg = Message()
                        msg.what = 1
                        handler.sendMessage(msg)
                    } else if (jsonObjectTemp.getString("code").equals("100")) {
                        SpUtil.put("token","")
                        val msg = Message()
                        msg.what = 88
                        handler.sendMessage(msg)
                    } else if (jsonObjectTemp.getString("code").equals("23")) {
                        message = jsonObjectTemp.getString("msg")
                        val msg = Message()
                        msg.what = 23
                        handler.sendMessage(msg)
                    } else {
                        message = jsonObjectTemp.getString("msg")
                        val msg = Message()
                        msg.what = 2
                        handler.sendMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun failed(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * 提交AI画图
     */
    private fun requestCoverImage() {
        // The loading dialog opens before the request, and every handler branch hides it.
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.SUBMINTWA
        println("提交AIURL：$url")
        // Each put can throw JSONException only for invalid values. On such a failure the body
        // simply lacks that key, and the request still goes out.
        val jsonObjectTemp = JSONObject()
        try {
            // The body carries token, prompt, ratio and resolution, for example
            // {"token":"…","prompt":"…","ratio":"3:4","resolution":"2K"}.
            jsonObjectTemp.put("token", SpUtil.get("token", ""))
            jsonObjectTemp.put("prompt", edit_input.text.toString())
            jsonObjectTemp.put("ratio", proportion)
            jsonObjectTemp.put("resolution", resolution)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = jsonObjectTemp.toString()
        println("提交AI参数：$data")
        Okhttp3Utils.getInstance().doPostJson(url, data, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val string = response.body!!.string()
                println("提交AI数据返回：$string")
                try {
                    val jsonObjectTemp = JSONObject(string)
                    // Same code mapping as the prompt fetch, except success stores an image URL
                    // and posts what 3.
                    if (jsonObjectTemp.getString("code").equals("0")) {
                        val dataJson= JSONObject(jsonObjectTemp.getString("data"))
                        // Stored before the message is posted, so handler reads the new URL when
                        // it opens the result screen.
                        imgurl = dataJson.getString("imgurl")        //生成的图片路径
                        val msg = Message()
                        msg.what = 3
                        handler.sendMessage(msg)
                    } else if (jsonObjectTemp.getString("code").equals("100")) {
                        SpUtil.put("token","")
                        val msg = Message()
                        msg.what = 88
                        handler.sendMessage(msg)
                    } else if (jsonObjectTemp.getString("code").equals("23")) {
                        message = jsonObjectTemp.getString("msg")
                        val msg = Message()
                        msg.what = 23
                        handler.sendMessage(msg)
                    } else {
                        message = jsonObjectTemp.getString("msg")
                        val msg = Message()
                        msg.what = 2
                        handler.sendMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A malformed success body is passed to failed with a null exception. The user
                    // then sees the generic failure toast and the dialog closes.
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                // Network failures reuse the what 2 path with the fixed Okhttp3Utils.FAILED text
                // instead of a server message.
                message = Okhttp3Utils.FAILED
                val msg = Message()
                msg.what = 2
                handler.sendMessage(msg)
            }
        })
    }




}
