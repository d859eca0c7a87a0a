/*
 * Builds an on-screen form from a server template and submits the filled-in values as an AI
 * generation task. On open, requestTemplate posts the template type from the intent and stores the
 * returned parameter list in listpl. The handler then inflates one row per parameter: a
 * three-column option grid, a "length" text field or a plain text field. Text input is written
 * back into each bean's srz as the user types, and option picks arrive as UtilitiesEventBus events
 * that set name. On submit, requestAITask sends these values, and a success opens the result
 * screen with the new task id. Both network callbacks report to the main thread only through
 * handler message codes 1, 2, 3, 5 and 88.
 */
package com.quaratra.teacherassistant.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.UtilitiesAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.UtilitiesEventBus
import com.quaratra.teacherassistant.javabean.UtilitiesPlBean
import com.quaratra.teacherassistant.javabean.UtilitiesPlBean1
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.SpacesItemDecoration
import com.quaratra.teacherassistant.util.ToastUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class Utilities : BaseActivity() {
    private lateinit var imag_return :ImageView
    private lateinit var linear_list:LinearLayout
    private lateinit var text_sc:TextView
    private lateinit var text_title:TextView
    /**
     * Set to the first option when a select row is built, then replaced by each UtilitiesEventBus
     * event. It is one field for all select rows, so every select parameter is submitted with the
     * latest value.
     */
    private var name = ""//选中的类型

    /**
     * Holds one bean per template parameter. The text watchers mutate the beans in place, so
     * requestAITask reads the current input straight from this list.
     */
    lateinit var listpl: MutableList<UtilitiesPlBean>

    /**
     * The next three fields are filled by requestAITask and passed as extras to the result screen.
     */
    private var taskid = ""
    private var cpname =""
    private var json = ""
    /**
     * Error text for message codes 2 and 5. It is assigned before each send, because the handler
     * reads it later on the main thread.
     */
    private lateinit var message: String
    override fun getContentViewId() = R.layout.utilities
    override fun initView(savedInstanceState: Bundle?) {
        MyApplication.addActivity(this)
        // Registered here and unregistered in onDestroy, so events only reach a live activity.
        EventBus.getDefault().register(this);
        imag_return = findViewById(R.id.imag_return)
        linear_list = findViewById(R.id.linear_list)
        text_sc = findViewById(R.id.text_sc)
        text_title = findViewById(R.id.text_title)
        // A missing extra becomes the literal text "null" through Kotlin's nullable toString. The
        // same applies to template_type below.
        text_title.text = intent.getStringExtra("title").toString()

        if (intent.getStringExtra("title").toString() == "违禁词检测"){
            text_sc.text = "立即检测"
        }
        imag_return.setOnClickListener(this)
        text_sc.setOnClickListener(this)
        // The form is requested as soon as the views are bound, and the loading dialog stays up
        // until the handler gets a reply.
        requestTemplate()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> {
                finish()
            }

            R.id.text_sc -> {
                // An empty stored token means the user is not logged in, so the login screen opens
                // instead of submitting. Without a loaded form (its request pending or failed) the
                // form is asked for again instead.
                if (SpUtil.get( "token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    startActivity(Intent(this, PasswordLogin::class.java))
                } else if (!::listpl.isInitialized) {
                    requestTemplate()
                } else {
                    requestAITask()
                }
            }
        }
    }
    /**
     * PostThread runs this on the poster's thread. It only stores the chosen option name and
     * touches no views.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: UtilitiesEventBus) {
        name = messageEvent.name
    }

    /**
     * Message codes sent: 1 after listpl is parsed, 88 when code is "100" (token cleared), and 2
     * on any other code, a network failure or malformed JSON.
     */
    private fun requestTemplate() {
        DialogUtils.showLoadingDialog(this)
        val url = NetConst.GETMBINFO
        println("===>>获取对应模板配置url：$url")
        val params = JSONObject()
        try {
            params.put("template_type", intent.getStringExtra("template_type").toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val stringParams = params.toString()
        println("===>>获取对应模板配置参数：$stringParams")
        Okhttp3Utils.getInstance().doPostJson(url, stringParams, object : Okhttp3Utils.MyNetCall {
            override fun success(call: Call?, response: Response) {
                // Assumes the response has a body. A JSON error below is routed to failed(call,
                // null), so the user sees the generic failure text.
                val result = response.body!!.string()
                try {
                    println("===>>获取对应模板配置返回：$result")
                    val jsonObject = JSONObject(result)
                    if (jsonObject.getString("code") == "0") {
                        val dataJson = JSONObject(jsonObject.getString("data"))
                        // Assigned off the handler, and read only after message 1 is delivered. A
                        // JSONException here leaves listpl unset, so the submit button asks for
                        // the template again.
                        listpl = JsonUtil.parseJsonToList(
                            dataJson.getString("paramlist"),
                            object : TypeToken<List<UtilitiesPlBean?>?>() {}.type
                        ) as MutableList<UtilitiesPlBean>

                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    } else if (jsonObject.getString("code") == "100") {
                        SpUtil.put( "token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
                        // This sets the activity field. The local val declared on the next line
                        // shadows it only from that point on.
                        message = jsonObject.getString("msg")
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
     * Builds the body from the token, the template type and one key per listpl entry, then posts
     * it. Message codes: 3 on code "0", 5 on "20", 88 on "100", and 2 otherwise.
     */
    private fun requestAITask() {
        DialogUtils.showLoadingDialog(this)
        val url = NetConst.GETAI
        println("===>>提交AIurl：$url")
        val params = JSONObject()
        try {
            params.put("token", SpUtil.get( "token", ""))
            params.put("template_type", intent.getStringExtra("template_type").toString())
            // listpl is lateinit and only set when the template request succeeds with code "0";
            // the submit button calls this only once it is.
            for (i in listpl.indices) {
                // Example: a select param with key "style" and a text param named "主题" with key
                // "topic" and srz "Spring" give {"style": name, "topic": "Spring"}, and cpname
                // becomes "Spring".
                if (listpl[i].param_type == "select") {
                    params.put(listpl[i].param_key, name)
                }else{
                    if (listpl[i].param_name == "主题"){
                        cpname = listpl[i].srz
                    }
                    params.put(listpl[i].param_key, listpl[i].srz)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The full body, token included, is kept in json and forwarded to the result screen.
        json = params.toString()
        // the token is left out of the logged parameters
        val logObject = JSONObject(json)
        logObject.remove("token")
        println("===>>提交AI参数：$logObject")
        Okhttp3Utils.getInstance().doPostJson(url, json, object : Okhttp3Utils.MyNetCall {
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                try {
                    println("===>>提交AI返回：$result")
                    val jsonObject = JSONObject(result)
                    if (jsonObject.getString("code") == "0") {
                        // Read only on code "0". A missing taskid throws a JSONException and ends
                        // in the generic failure toast.
                        taskid = jsonObject.getString("taskid")
                        val message = Message()
                        message.what = 3
                        handler.sendMessage(message)
                    } else if (jsonObject.getString("code") == "20") {
                        // For code "20" the server message is shown, and the handler then opens
                        // MemberActivity.
                        message = jsonObject.getString("msg")
                        val message = Message()
                        message.what = 5
                        handler.sendMessage(message)
                    }else if (jsonObject.getString("code") == "100") {
                        SpUtil.put( "token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
                        message = jsonObject.getString("msg")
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
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread. This lets the network callbacks touch views through it.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Code 1 rebuilds the form. With an empty list the old rows are kept, but the dialog
            // is still hidden.
            if (msg.what == 1) {
                if (listpl.isNotEmpty()) {
                    linear_list.removeAllViews()
                    for (i in listpl.indices) {
                        // Each row gets a fresh option list and its own adapter, so selections in
                        // different rows are kept apart.
                        val optionList: MutableList<UtilitiesPlBean1> = java.util.ArrayList()
                        val itemView = LayoutInflater.from(this@Utilities)
                            .inflate(R.layout.utilites_xitem, null)
                        val text_name = itemView.findViewById<TextView>(R.id.text_name)
                        val edit_cpname = itemView.findViewById<EditText>(R.id.edit_cpname)
                        val edit_zs = itemView.findViewById<EditText>(R.id.edit_zs)
                        val listview = itemView.findViewById<RecyclerView>(R.id.list_view)

                        text_name.text = listpl[i].param_name
                        listview.layoutManager = LinearLayoutManager(this@Utilities, RecyclerView.VERTICAL , false)
                        val layoutManager = GridLayoutManager(this@Utilities, 3)
                        listview.addItemDecoration(SpacesItemDecoration(20))
                        listview.layoutManager = layoutManager

                        // Each watcher captures the row index i and overwrites that bean's srz on
                        // every edit. Only the visible field of the row receives input.
                        edit_cpname.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int){
                                listpl[i].srz = s.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        })

                        edit_zs.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                listpl[i].srz = s.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        })

                        // Rows of type "select" show the option grid, "length" shows edit_zs, and
                        // any other type shows edit_cpname with the server placeholder as hint.
                        if (listpl[i].param_type == "select") {
                            optionList.clear()
                            listview.visibility = View.VISIBLE
                            edit_zs.visibility = View.GONE
                            edit_cpname.visibility = View.GONE
                            for (j in listpl[i].placeolderarr.indices) {
                                val bean = UtilitiesPlBean1()
                                // Example: options ["A","B","C"] give three beans with only "A"
                                // marked isxz, and name becomes "A" before the user picks
                                // anything.
                                if (j == 0) {
                                    name = listpl[i].placeolderarr[j]
                                    bean.isxz = true
                                } else {
                                    bean.isxz = false
                                }
                                bean.name = listpl[i].placeolderarr[j]
                                optionList.add(bean)
                            }
                            listview.adapter = UtilitiesAdapter(optionList, this@Utilities)
                        } else if (listpl[i].param_type == "length") {
                            listview.visibility = View.GONE
                            edit_zs.visibility = View.VISIBLE
                            edit_cpname.visibility = View.GONE
                            edit_zs.hint = listpl[i].placeholder
                        } else {
                            listview.visibility = View.GONE
                            edit_zs.visibility = View.GONE
                            edit_cpname.visibility = View.VISIBLE
                            edit_cpname.hint = listpl[i].placeholder
                        }
                        linear_list.addView(itemView)
                    }
                }
                // Hidden here, after all rows are added, so the dialog covers the whole rebuild.
                DialogUtils.hideLoadingDialog()
            } else if (msg.what == 2) {
                DialogUtils.hideLoadingDialog()
                ToastUtils.showToast(message)
            } else if (msg.what == 3) {
                DialogUtils.hideLoadingDialog()
                // Hands over the task id, the topic text and the submitted JSON, so the result
                // screen can use the same request parameters.
                startActivity(Intent(this@Utilities, AIGeneratedResult::class.java)
                    .putExtra("type", "1")
                    .putExtra("cpname",cpname)
                    .putExtra("name", "创作结果")
                    .putExtra("taskid",taskid)
                    .putExtra("json",json))
                // Finishing means Back from the result screen does not return to this form.
                finish()
            }else if (msg.what == 5){
                DialogUtils.hideLoadingDialog()
                ToastUtils.showToast(message)
                // The toast shows the server text first, then MemberActivity is opened while this
                // form stays in the back stack.
                startActivity(Intent(this@Utilities, MemberActivity::class.java))
            }else if (msg.what == 88){
                DialogUtils.hideLoadingDialog()
                // Code 88 follows a code "100" reply, after the stored token has already been
                // cleared.
                MyApplication.init()
            }
        }
    }
}
