/*
 * Shows a paged two-column grid of character images from the server, with pull-to-refresh and
 * load-more. initView wires the refresh controls and makes the first request. requestCharacters
 * posts the token and page number, and its network callback stores the parsed list or error text
 * in fields, then sends a numbered message. The handler reads those fields to build or feed the
 * adapter, toggle the empty placeholder, show a toast and end the refresh or load-more animation.
 * pageNum is the shared page counter: it is set to 1 on refresh and raised before each load-more.
 */
package com.quaratra.teacherassistant.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.common.reflect.TypeToken
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.RepositoryAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.javabean.ImageRepositoryBean
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.ClassicsFooter
import com.quaratra.teacherassistant.util.ClassicsHeader
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.SpacesItemDecoration
import com.quaratra.teacherassistant.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class ImageRepository : BaseActivity(){
    private lateinit var text_title   : TextView
    private lateinit var text_create    : TextView
    private lateinit var list_view      : RecyclerView
    private lateinit var imag_return    : ImageView
    private lateinit var fbrefresh      : SmartRefreshLayout
    private lateinit var linear_yc      : LinearLayout
    private lateinit var adapter        : RepositoryAdapter
    private lateinit var classicsHeader : ClassicsHeader
    /**
     * Sent as pageno; the value 1 marks a first-page load, which the handler answers with a new
     * adapter rather than handing data to the existing one.
     */
    private var pageNum : Int = 1
    /**
     * Error text set by the callback just before message 2 is sent, then shown as a toast.
     */
    private lateinit var message            : String
    private lateinit var classicsFooter     : ClassicsFooter
    /**
     * Latest page parsed from the response, written before the message is sent so the handler sees
     * the page that message refers to.
     */
    private lateinit var imageList       : List<ImageRepositoryBean>
    override fun getContentViewId(): Int = R.layout.imagerepository

    override fun initView(savedInstanceState: Bundle?) {
        classicsHeader=ClassicsHeader(this)
        classicsFooter=ClassicsFooter(this)
        imag_return = findViewById(R.id.imag_return)
        text_title  = findViewById(R.id.text_title)
        text_title.text="漫剧形象库"
        fbrefresh = findViewById(R.id.fbrefresh)
        fbrefresh.setEnableRefresh(true)
        fbrefresh.setEnableLoadMore(true)
        // Refresh returns to the first page, so its result arrives as message 1 and gets a fresh
        // adapter.
        fbrefresh.setOnRefreshListener {
            pageNum=1
            requestCharacters()
        }
        // The counter is raised before the request, for example from 1 to 2, so the response
        // arrives as message 3.
        fbrefresh.setOnLoadMoreListener {
            pageNum++
            requestCharacters()
        }
        list_view = findViewById(R.id.list_view)
        list_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val gridLayoutManager = GridLayoutManager(this, 2)
        val itemPadding = SpacesItemDecoration(30)
        list_view.addItemDecoration(itemPadding)
        // This replaces the linear manager set above, so the list is laid out as a two-column
        // grid, with the decoration adding spacing of 30.
        list_view.layoutManager = gridLayoutManager
        linear_yc = findViewById(R.id.linear_yc)
        text_create = findViewById(R.id.text_create)
        // 设置点击事件监听器
        imag_return.setOnClickListener(this)
        text_create.setOnClickListener(this)
        requestCharacters()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imag_return ->finish()
            R.id.text_create -> startActivity(Intent(this,AIComicDrama::class.java).putExtra("step","0"))
        }
    }
    /**
     * Built while the activity is constructed, so the no-argument Handler binds to that thread's
     * looper and runs messages where views may be touched. The codes are 1 for a first page, 3 for
     * a later page, 2 for a failure and 88 for server code 100.
     */
    var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Sent after code 100 clears the saved token; this branch only stops the loading
                // indicators and calls MyApplication.init().
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    fbrefresh.finishRefresh()
                    fbrefresh.finishLoadMore()
                    MyApplication.init()
                }
                1 -> {
                    // An empty first page hides the refreshable list and shows the placeholder
                    // layout, leaving the adapter as it was.
                    if (imageList.isEmpty()) {
                        linear_yc.visibility=View.VISIBLE
                        fbrefresh.visibility=View.GONE
                    }else{
                        linear_yc.visibility=View.GONE
                        fbrefresh.visibility=View.VISIBLE
                        // A new adapter for each first-page result discards any earlier pages that
                        // were shown.
                        adapter = RepositoryAdapter(imageList,this@ImageRepository)
                        list_view.adapter = adapter
                    }
                    DialogUtils.hideLoadingDialog()
                    fbrefresh.finishRefresh()
                }
                // Later pages go to the existing adapter through setData; that adapter comes from
                // an earlier message 1.
                3->{
                    //填充数据
                    adapter.setData(imageList)
                    DialogUtils.hideLoadingDialog()
                    fbrefresh.finishLoadMore()
                }
                // A failure also ends the pull or load-more, and a further page that failed is
                // asked for again by the next load-more.
                2->{
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                    fbrefresh.finishRefresh()
                    fbrefresh.finishLoadMore()
                    if (pageNum > 1) pageNum--
                }
            }
        }
    }

    /**
     * Posts one page request and reports back only through handler messages; every message branch
     * hides the loading dialog shown here.
     */
    private fun requestCharacters() {
        DialogUtils.showLoadingDialog(this)
        val url = NetConst.MJIMAG
        println("漫剧形象库URL：$url")
        val jsonObject = JSONObject()
        try {
            jsonObject.put("token", SpUtil.get("token", ""))
            // Page size goes as the string "10", while pageno goes as a number.
            jsonObject.put("pagesize", "10")
            jsonObject.put("pageno", pageNum)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = jsonObject.toString()
        // the token is left out of the logged parameters
        val loggedParams = JSONObject(requestBody).apply { remove("token") }
        println("漫剧形象库参数：$loggedParams")
        Okhttp3Utils.getInstance().doPostJson(url, requestBody, object : Okhttp3Utils.MyNetCall {
            override fun success(call: Call?, response: Response) {
                val str = response.body!!.string()
                println("漫剧形象库返回:$str")
                try {
                    val myJson = JSONObject(str)
                    // Code "0" carries data.list, "100" clears the stored token, and any other
                    // code passes the server's msg text on as an error.
                    if (myJson.getString("code") == "0") {
                        val dataJson = JSONObject(myJson.getString("data"))
                        imageList = JsonUtil.parseJsonToList(
                            dataJson.getString("list"), object :
                                TypeToken<List<ImageRepositoryBean>>() {}.type
                        ) as MutableList<ImageRepositoryBean>
                        val msg = Message()
                        // For example, pageNum 2 after a load-more gives 3, and a refresh with
                        // pageNum 1 gives 1.
                        msg.what = if(pageNum != 1) 3 else 1
                        handler.sendMessage(msg)
                    } else if (myJson.getString("code") == "100") {
                        SpUtil.put("token", "")
                        val msg = Message()
                        msg.what = 88
                        handler.sendMessage(msg)
                    } else {
                        message = myJson.getString("msg")
                        val msg = Message()
                        msg.what = 2
                        handler.sendMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                val msg = Message()
                msg.what = 2
                handler.sendMessage(msg)
            }
        });
    }
}
