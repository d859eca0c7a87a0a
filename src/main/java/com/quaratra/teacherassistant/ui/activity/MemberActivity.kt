/*
 * Runs a membership center screen: on start it fetches the user's VIP status and the list of
 * membership plans, then lets the user pick a plan, a payment channel and accept the agreement
 * before requesting an order and opening Alipay or WeChat Pay. None of the network callbacks touch
 * views directly. Each one stores its parsed result or error text in a field (bean, beanxx,
 * playBean, message) and then sends a numeric Message to handler, which updates the UI. A bean
 * field must therefore be assigned before its message code is sent. Alipay results return through
 * a second handler, mHandler, and a successful payment triggers a fresh user-info request.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.MemberAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.MemberEventBus
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus1
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus2
import com.quaratra.teacherassistant.javabean.MemberFragmentBean
import com.quaratra.teacherassistant.javabean.MyUserInfo
import com.quaratra.teacherassistant.javabean.PlayBean
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.PayResult
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * A single onClick serves as the listener for all six clickable views and dispatches on view id,
 * so a newly wired view also needs a branch there.
 */
class MemberActivity:BaseActivity(),View.OnClickListener {
    /**
     * Plan id sent in the payment request. It stays empty until case 1 preselects the first plan
     * or a MemberEventBus event overwrites it, so paying before either sends "".
     */
    private var packgeid:String=""
    /**
     * Both beans are lateinit and are assigned only in a success callback just before message 1 or
     * 4 is sent. They should only be read inside those handler cases.
     */
    private lateinit var bean:MemberFragmentBean
    private lateinit var beanxx:MyUserInfo
    private lateinit var text_title:TextView
    private lateinit var imag_return:ImageView
    private lateinit var imag_vip:ImageView
    private lateinit var text_time:TextView
    private lateinit var list_view: RecyclerView
    private lateinit var text_sm:TextView
    private lateinit var relaive_wx:RelativeLayout
    private lateinit var imag_paywx:ImageView
    private lateinit var imag_payzfb:ImageView
    private lateinit var relative_zfb:RelativeLayout
    private lateinit var linear_gx:LinearLayout
    private lateinit var imag_gx:ImageView
    /**
     * Agreement checkbox state, toggled by linear_gx. Submitting is refused while it is false.
     */
    private var isgx:Boolean=false
    private lateinit var text_submint:TextView
    private lateinit var text_hyxy:TextView
    private lateinit var adapter:MemberAdapter
    /**
     * Payment channel, with "1" for Alipay (the default) and "3" for WeChat. It is sent to the
     * server and is also read again in handler case 3 to decide which SDK to open.
     */
    private var chargetype:String="1"
    private lateinit var api:IWXAPI
    /**
     * Message code understood only by mHandler, which is a different Handler from the one that
     * handles codes 1, 2, 3, 4 and 88.
     */
    private val SDK_PAY_FLAG = 11
    /**
     * Error text shared between the callbacks and handler case 2. It is written before code 2 is
     * sent, so the toast shows the latest error.
     */
    private lateinit var message:String
    private lateinit var playBean: PlayBean
    override fun getContentViewId(): Int {
        return R.layout.memberactivity
    }

    /**
     * Registers with EventBus before starting any request, then fires both requests at once. Their
     * results can arrive in either order and are handled independently.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        imag_return = findViewById(R.id.imag_return)
        text_title = findViewById(R.id.text_title)
        text_title.setText("会员中心")
        imag_vip=findViewById(R.id.imag_vip)
        text_time=findViewById<TextView>(R.id.text_time)
        list_view= findViewById<RecyclerView>(R.id.list_view)
        text_sm=findViewById<TextView>(R.id.text_sm)
        relaive_wx=findViewById<RelativeLayout>(R.id.relaive_wx)
        imag_paywx=findViewById<ImageView>(R.id.imag_paywx)
        imag_payzfb=findViewById<ImageView>(R.id.imag_payzfb)
        relative_zfb=findViewById<RelativeLayout>(R.id.relative_zfb)
        linear_gx=findViewById<LinearLayout>(R.id.linear_gx)
        imag_gx=findViewById<ImageView>(R.id.imag_gx)
        // Plans are laid out as a horizontal row of cards.
        list_view.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        text_submint=findViewById<TextView>(R.id.text_submint)
        text_hyxy=findViewById<TextView>(R.id.text_hyxy)
        imag_return.setOnClickListener(this)
        relaive_wx.setOnClickListener(this)
        relative_zfb.setOnClickListener(this)
        linear_gx.setOnClickListener(this)
        text_submint.setOnClickListener(this)
        text_hyxy.setOnClickListener(this)
        requestUserInfo()
        requestMemberPlans()
    }
    /**
     * Plan selection arrives as an event and replaces the id that case 1 preselected. PostThread
     * runs this on the poster's thread, and it only writes a field.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: MemberEventBus) {
        packgeid=messageEvent.type
    }
    /**
     * Another login event triggers a user-info refresh, which updates the VIP badge through case
     * 4.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: PhoneLogonEventBus2) {
        requestUserInfo()
    }
    /**
     * Unregisters so that EventBus no longer holds a reference to the finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> {
                finish()
            }
            // Swaps the two radio icons so WeChat shows as selected. The Alipay branch below
            // mirrors this with the icons reversed.
            R.id.relaive_wx -> {
                chargetype="3"
                imag_paywx.setImageResource(R.mipmap.ico_payyxz)
                imag_payzfb.setImageResource(R.mipmap.ico_paywxz)
            }
            R.id.relative_zfb -> {
                chargetype="1"
                imag_paywx.setImageResource(R.mipmap.ico_paywxz)
                imag_payzfb.setImageResource(R.mipmap.ico_payyxz)
            }
            // Flips isgx and shows the checked or unchecked icon to match.
            R.id.linear_gx -> {
                if(isgx){
                    isgx=false
                    imag_gx.setImageResource(R.mipmap.ico_hyzfwxz)
                }else{
                    isgx=true
                    imag_gx.setImageResource(R.mipmap.ico_hyzfyxz)
                }
            }
            R.id.text_hyxy -> {
                startActivity(
                    Intent(
                        this@MemberActivity,
                        WebViewActivity::class.java
                    ).putExtra("title", "会员协议")
                        .putExtra("url", NetConst.HYXY)
                )
            }
            // Checks run in order: login token first, then the agreement, and only then the order
            // request. An empty stored token sends the user to the password login screen instead.
            R.id.text_submint -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    startActivity(Intent(this@MemberActivity, PasswordLogin::class.java))
                } else {
                    if (!isgx){
                        ToastUtils.showToast("请勾选会员协议")
                    }else{
                        requestPayParams()
                    }
                }
            }
        }
    }
    /*
    获取当前个人信息
     */
    private fun requestUserInfo(){
        // Token is passed in the query string and is empty when the user is not logged in.
        var url = NetConst.GETUSERINFO+"?token="+SpUtil.get("token", "")
        println("====>>获取个人信息url:" + NetConst.GETUSERINFO)
        Okhttp3Utils.getInstance().postDataAsynToNet(
            url,
            object : Okhttp3Utils.MyNetCall {
                override fun success(call: Call?, response: Response?) {
                    var json=StringEscapeUtils.unescapeJava(response!!.body!!.string())
                    println("===>>获取个人信息返回参数：$json")
                    try {
                        var jsonxx= JSONObject(json)
                        val state=jsonxx.getString("code")
                        // Code "100" clears the stored token before taking the session-expired
                        // path (88). requestMemberPlans sends 88 for "100" without clearing the
                        // token, and requestPayParams uses "10006" for the same path.
                        if(state.equals("0")){
                            // "data" holds a JSON string that is parsed again, and the user object
                            // sits under its "userinfo" key.
                            var data=JSONObject(jsonxx.getString("data"))
                            beanxx=JsonUtil.parseJsonToBean(data.getString("userinfo"), MyUserInfo::class.java) as MyUserInfo
                            var msg = Message()
                            msg.what = 4
                            handler.sendMessage(msg)
                        }else if(state.equals("100")){
                            SpUtil.put("token","")
                            var msg = Message()
                            msg.what = 88
                            handler.sendMessage(msg)
                        }else{
                            message=jsonxx.getString("msg")
                            var msg = Message()
                            msg.what = 2
                            handler.sendMessage(msg)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // A network failure here sends no message, so the VIP badge and text keep their
                // layout defaults.
                override fun failed(call: Call?, e: IOException?) {

                }
            })
    }
    /*
    获取文案
     */
    private fun requestMemberPlans(){
        // The loading dialog opened here is closed by handler case 1, 2 or 88, whichever arrives.
        DialogUtils.showLoadingDialog(this)
        var url = NetConst.GETWAINFO+"?test=1"
        println("====>>获取文案信息url:$url")
        Okhttp3Utils.getInstance().postDataAsynToNet(
            url,
            object : Okhttp3Utils.MyNetCall {
                override fun success(call: Call?, response: Response?) {
                    var json=StringEscapeUtils.unescapeJava(response!!.body!!.string())
                    println("===>>获取文案信息返回参数：$json")
                    try {
                        var jsonxx=JSONObject(json)
                        val state=jsonxx.getString("code")
                        if(state.equals("0")){
                            bean=JsonUtil.parseJsonToBean(jsonxx.getString("data"), MemberFragmentBean::class.java) as MemberFragmentBean
                            var msg = Message()
                            msg.what = 1
                            handler.sendMessage(msg)
                        }else if(state.equals("100")){
                            var msg = Message()
                            msg.what = 88
                            handler.sendMessage(msg)
                        }else{
                            message=jsonxx.getString("msg")
                            var msg = Message()
                            msg.what = 2
                            handler.sendMessage(msg)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // A malformed response is routed to failed with a null exception, so the
                        // user sees the generic FAILED toast instead of nothing.
                        failed(call, null)
                    }
                }

                override fun failed(call: Call?, e: IOException?) {
                    message = Okhttp3Utils.FAILED
                    var msg = Message()
                    msg.what = 2
                    handler.sendMessage(msg)
                }
            })
    }
    /**
     * Handler() binds to the Looper of the thread that creates it. This field is initialized while
     * the activity is constructed on the main thread, so handleMessage may safely touch views. The
     * codes are: 1 plans loaded, 2 error toast, 3 order ready, 4 user info loaded, 88 session
     * ended.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg:Message) {
            when (msg.what) {
                1 -> {
                    // Preselects the first plan by setting packgeid and the isxz flag that the
                    // adapter reads, so paying works without a tap. For plans [A, B], packgeid
                    // becomes A's id.
                    if(!bean.membershipplan.isEmpty()){
                       packgeid= bean!!.membershipplan[0].packgeid
                        bean!!.membershipplan[0].isxz=true
                    }
                    if(!bean.agreement.isEmpty()){
                        var ysm:String=""
                        // Appends a newline after each agreement line, for example ["a","b"]
                        // becomes "a\nb\n". The range 0..size-1 is inclusive, so it covers every
                        // element.
                        for(i in 0..(bean.agreement.size-1)){
                            ysm+=bean.agreement[i]+"\n"
                        }
                        text_sm.setText(ysm)
                    }
                    // A new adapter is built each time plans load, replacing any previous one.
                    adapter= MemberAdapter(bean.membershipplan, this@MemberActivity)
                    list_view.setAdapter(adapter)
                    DialogUtils.hideLoadingDialog()
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)

                }
                3 -> {
                    DialogUtils.hideLoadingDialog()
                    // Uses chargetype as it is when the order arrives, not when submit was tapped.
                    if(chargetype.equals("1")){
                        aliPay(playBean!!.zfb_orderInfo)
                    }else{
                        wxPay()
                    }
                }
                4-> {
                    DialogUtils.hideLoadingDialog()
                    // Maps viptype to the stored "ishy" flag and the badge. "common" stores "0"
                    // and hides the time line. "month" and "year" store "1" and show points plus
                    // expiry, for example tokens "20" gives "20积分  到期时间:" followed by vipovertime.
                    // Any other value is shown as permanent membership.
                    if(beanxx!!.viptype == "common"){
                        SpUtil.put("ishy","0");
                        imag_vip.setImageResource(R.mipmap.ico_myvip1)
                        text_time.setVisibility(View.GONE)
                    }else if(beanxx!!.viptype == "month"){
                        SpUtil.put("ishy","1");
                        imag_vip.setImageResource(R.mipmap.ico_myyue1)
                        text_time.setVisibility(View.VISIBLE)
                        text_time.setText(beanxx!!.tokens+"积分  到期时间:"+beanxx!!.vipovertime)
                    }else if(beanxx!!.viptype == "year"){
                        SpUtil.put("ishy","1");
                        imag_vip.setImageResource(R.mipmap.ico_mynian1)
                        text_time.setVisibility(View.VISIBLE)
                        text_time.setText(beanxx!!.tokens+"积分  到期时间:"+beanxx!!.vipovertime)
                    }else{
                        SpUtil.put("ishy","1");
                        imag_vip.setImageResource(R.mipmap.ico_myyong1)
                        text_time.setVisibility(View.VISIBLE)
                        text_time.setText(beanxx!!.tokens+"积分  到期时间:永久有效")
                    }
                }
                // Session-ended path: closes the dialog and hands control to MyApplication.init().
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    MyApplication.init()
                }
            }
        }
    }
    /*
    支付
     */
    private fun requestPayParams(){
        // Sends token, packgeid and chargetype as a JSON body. A JSONException while building it
        // is only logged, and whatever fields were added are still sent.
        DialogUtils.showLoadingDialog(this)
        var url = NetConst.GETPAYCS
        println("===>>获取支付参数url：$url")
        var json = JSONObject()
        try {
            json.put("token",SpUtil.get("token", ""))
            json.put("packgeid", packgeid)
            json.put("chargetype", chargetype)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var s_data=json.toString()
        println("===>>获取支付参数参数：packgeid=$packgeid, chargetype=$chargetype")
        Okhttp3Utils.getInstance().doPostJson(url,s_data, object : Okhttp3Utils.MyNetCall {
            // Same unescape-then-parse pattern as the user-info call. On "0" the order data is
            // stored in playBean before code 3 is sent, because case 3 reads it.
            override fun success(call: Call?, response: Response) {
                var json=StringEscapeUtils.unescapeJava(response!!.body!!.string())
                try {
                    println("===>>获取支付参数返回：$json")
                    var  jsonxx= JSONObject(json)
                    val state=jsonxx.getString("code")
                    if(state.equals("0")){
                        playBean=JsonUtil.parseJsonToBean(jsonxx.getString("data"), PlayBean::class.java) as PlayBean
                        var msg = Message()
                        msg.what = 3
                        handler.sendMessage(msg)
                    }else if(state.equals("10006")){
                        var msg = Message()
                        msg.what = 88
                        handler.sendMessage(msg)
                    }else{
                        message=jsonxx.getString("msg")
                        var msg = Message()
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
                var msg = Message()
                msg.what = 2
                handler.sendMessage(msg)
            }
        })
    }
    /**
     * Receives the Alipay outcome from the worker thread in aliPay. Like handler, it is created
     * during construction, so it runs on the main thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // Wraps the SDK's result map in PayResult and reads its status string, which is
                // compared against "9000" below.
                val result = PayResult(msg.obj as Map<String?, String?>)
                result.getResult()
                val resultStatus = result.getResultStatus()
                // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast("支付成功")
                    // After a successful payment, announces it with PhoneLogonEventBus1("1") and
                    // reloads user info so the badge shows the new membership.
                    val messageEvent = PhoneLogonEventBus1("1")
                    EventBus.getDefault().post(messageEvent)
                    requestUserInfo()
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    ToastUtils.showToast("支付失败")
                }
            }
        }
    }
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Passing true asks the
     * SDK to show its own loading indicator. The result map travels back to mHandler in msg.obj.
     */
    fun aliPay(orderStr:String) {
        val runnable = Runnable {
            val alipay = PayTask(this@MemberActivity)
            var result: Map<String, String>? = null
            try {
                result = alipay.payV2(orderStr, true)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }
    //拉起微信支付
    fun  wxPay() {
        try {
            //发起支付调用
            api = WXAPIFactory.createWXAPI(this, null)
            api.registerApp(playBean!!.wx_orderInfo.appid)
            val req = PayReq()
            req.appId = playBean!!.wx_orderInfo.appid
            req.partnerId = playBean!!.wx_orderInfo.partnerid
            req.prepayId = playBean!!.wx_orderInfo.prepayid
            req.nonceStr = playBean!!.wx_orderInfo.noncestr
            req.timeStamp = playBean!!.wx_orderInfo.timestamp
            req.packageValue = playBean!!.wx_orderInfo.packtab
            req.sign = playBean!!.wx_orderInfo.sign
            api!!.sendReq(req)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
