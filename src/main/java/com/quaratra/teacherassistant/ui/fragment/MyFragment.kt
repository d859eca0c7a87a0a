/*
 * Shows the signed-in user's profile card and a menu of rows that open other screens, behind a
 * login check. initView binds the views, registers with EventBus and calls refreshUserInfo.
 * refreshUserInfo either draws the logged-out look or calls requestUserInfo. The network callback
 * stores the parsed profile in bean or the error text in message, then sends a Message to handler,
 * which updates the views and closes the loading dialog. Login events arriving over EventBus
 * re-run refreshUserInfo. onDestroy drops the EventBus registration.
 */
package com.quaratra.teacherassistant.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.ISDLEventBus
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus1
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus3
import com.quaratra.teacherassistant.javabean.MyUserInfo
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.AboutUs
import com.quaratra.teacherassistant.ui.activity.MemberActivity
import com.quaratra.teacherassistant.ui.activity.PasswordLogin
import com.quaratra.teacherassistant.ui.activity.PersonalInformation
import com.quaratra.teacherassistant.ui.activity.ReportSuggestions
import com.quaratra.teacherassistant.ui.activity.SetFocus
import com.quaratra.teacherassistant.ui.activity.WebViewActivity
import com.quaratra.teacherassistant.ui.fragment.base.BaseFragment
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.RoundImageView
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils
import com.quaratra.teacherassistant.util.WeChatPayInstance
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import okhttp3.Call
import okhttp3.Response
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 我的
 */
class MyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Member badge: its image is chosen from bean.viptype, and tapping it opens the member screen.
     */
    private lateinit var imag_vip: ImageView
    private lateinit var relative_lxkf: RelativeLayout
    private lateinit var linear_info: LinearLayout
    private lateinit var imag_logo: RoundImageView
    private lateinit var text_name: TextView
    private lateinit var text_id: TextView
    private lateinit var relative_gywm: RelativeLayout
    private lateinit var relative_yhxy: RelativeLayout
    private lateinit var relative_ysxy: RelativeLayout
    private lateinit var relative_jbfk: RelativeLayout
    private lateinit var relative_mysz: RelativeLayout
    /**
     * Shows points and expiry for members; it is hidden for "common" users and for the logged-out
     * state.
     */
    private lateinit var text_time: TextView
    /**
     * Handles three message codes: 1 means bean holds a fresh profile, 2 means message holds the
     * text to toast, and 88 means code "100" came back and the token was emptied. Each of these
     * branches closes the loading dialog that requestUserInfo opened; other codes do nothing.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // A profile that arrives after the fragment left its activity has nothing to
                    // show it (requireActivity would throw).
                    if (!isAdded) {
                        DialogUtils.hideLoadingDialog()
                        return
                    }
                    // Switches the name from the logged-out grey (#333333) to the logged-in colour
                    // and reveals the ID line hidden by refreshUserInfo.
                    text_name.setTextColor(Color.parseColor("#ff4a2e72"))
                    text_id.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(bean.cover).error(R.mipmap.ico_mrlogo).into(imag_logo)
                    text_name.text = bean.nickname
                    text_id.text = "ID:" + bean.bid
                    // The stored flag "ishy" is "0" only for "common" and "1" for every other
                    // type. "year" and "month" differ only in badge image. Any unmatched value
                    // falls to else and is shown as a permanent member.
                    when (bean.viptype) {
                        "common" -> {
                            SpUtil.put("ishy", "0")
                            imag_vip.setImageResource(R.mipmap.ico_myvip)
                            text_time.visibility = View.GONE
                        }
                        "year" -> {
                            SpUtil.put("ishy", "1")
                            imag_vip.setImageResource(R.mipmap.ico_mynian)
                            // For example, tokens 120 with a vipovertime of T gives "120积分
                            // 到期时间:T".
                            text_time.text =
                                bean.tokens.toString() + "积分  到期时间:" + bean.vipovertime
                            text_time.visibility = View.VISIBLE
                        }
                        "month" -> {
                            SpUtil.put("ishy", "1")
                            imag_vip.setImageResource(R.mipmap.ico_myyue)
                            text_time.text =
                                bean.tokens.toString() + "积分  到期时间:" + bean.vipovertime
                            text_time.visibility = View.VISIBLE
                        }
                        else -> {
                            // Any unmatched type shows the fixed permanent-validity text in place
                            // of vipovertime.
                            SpUtil.put("ishy", "1")
                            imag_vip.setImageResource(R.mipmap.ico_myyong)
                            text_time.text = bean.tokens.toString() + "积分  到期时间:永久有效"
                            text_time.visibility = View.VISIBLE
                        }
                    }
                    DialogUtils.hideLoadingDialog()
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    // message was assigned in the network callback before this code was sent.
                    ToastUtils.showToast(message)
                }
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    // The views are not reset here; only the dialog is closed after the token was
                    // cleared.
                    MyApplication.init()
                }
                else -> {
                }
            }
        }
    }
    /**
     * Both fields are written only inside requestUserInfo's callback, each before the handler
     * message that reads it. Reading them earlier would throw, which is why onClick checks bean
     * with isInitialized.
     */
    private lateinit var message: String
    private lateinit var bean: MyUserInfo

    /**
     * This is an instance method, so a caller needs some MyFragment to call it on. It builds a
     * separate fragment, and a null bundle leaves its arguments unset.
     */
    fun newInstance(bundle: Bundle?): MyFragment {
        val fragment = MyFragment()
        bundle?.let {
            fragment.arguments = it
        }
        return fragment
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_my
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Registration comes before refreshUserInfo so login events that are posted after the
        // views are bound reach the subscribers below.
        EventBus.getDefault().register(this)

        // rootView must already be inflated from getContentViewId's layout, or the !! throws.
        imag_vip = rootView!!.findViewById(R.id.imag_vip)
        relative_lxkf = rootView!!.findViewById(R.id.relative_lxkf)
        linear_info = rootView!!.findViewById(R.id.linear_info)
        imag_logo = rootView!!.findViewById(R.id.imag_logo)
        text_name = rootView!!.findViewById(R.id.text_name)
        text_id = rootView!!.findViewById(R.id.text_id)
        relative_gywm = rootView!!.findViewById(R.id.relative_gywm)
        relative_yhxy = rootView!!.findViewById(R.id.relative_yhxy)
        relative_ysxy = rootView!!.findViewById(R.id.relative_ysxy)
        relative_jbfk = rootView!!.findViewById(R.id.relative_jbfk)
        relative_mysz = rootView!!.findViewById(R.id.relative_mysz)

        text_time = rootView!!.findViewById(R.id.text_time)
        // All eight clickable views share onClick, which dispatches on the view id.
        relative_lxkf.setOnClickListener(this)
        linear_info.setOnClickListener(this)
        relative_gywm.setOnClickListener(this)
        relative_yhxy.setOnClickListener(this)
        relative_ysxy.setOnClickListener(this)
        relative_jbfk.setOnClickListener(this)
        relative_mysz.setOnClickListener(this)
        imag_vip.setOnClickListener(this)

        // The first draw picks the logged-in or logged-out look from the stored token.
        refreshUserInfo()

    }

    /**
     * In every branch, an empty stored token means logged out: the user gets a toast and
     * PasswordLogin opens, and nothing else runs. linear_info is the one branch that skips the
     * toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_vip -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                requireActivity().startActivity(Intent(requireActivity(), MemberActivity::class.java))
            }
            R.id.relative_lxkf -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                // This path runs only once a token is present.
                WeChatPayInstance.getInstance().istz(activity)
            }
            R.id.linear_info -> {
                // Not logged in: go straight to login without a toast
                if (SpUtil.get("token", "") == "") {
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                // bean is set only by a code "0" response; until one came, the tap asks for the
                // profile again instead.
                if (!::bean.isInitialized) {
                    requestUserInfo()
                    return
                }
                // The editing screen receives the profile fields from the last successful response
                // as extras.
                requireActivity().startActivity(
                    Intent(activity, PersonalInformation::class.java)
                        .putExtra("area", bean.area)
                        .putExtra("sex", bean.sex)
                        .putExtra("id", bean.bid)
                        .putExtra("cover", bean.cover)
                        .putExtra("nickname", bean.nickname)
                )
            }
            R.id.relative_gywm -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                requireActivity().startActivity(Intent(requireActivity(), AboutUs::class.java))
            }
            R.id.relative_yhxy -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                // WebViewActivity gets its page title and address as extras; the privacy row below
                // uses the same pattern with NetConst.YSXY.
                requireActivity().startActivity(
                    Intent(requireActivity(), WebViewActivity::class.java)
                        .putExtra("title", "用户协议").putExtra("url", NetConst.YHXY)
                )
            }
            R.id.relative_ysxy -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                requireActivity().startActivity(
                    Intent(requireActivity(), WebViewActivity::class.java)
                        .putExtra("title", "隐私协议").putExtra("url", NetConst.YSXY)
                )
            }
            R.id.relative_jbfk -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                requireActivity().startActivity(Intent(requireActivity(), ReportSuggestions::class.java))
            }
            R.id.relative_mysz -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                requireActivity().startActivity(Intent(requireActivity(), SetFocus::class.java))
            }
        }
    }

    /**
     * With PostThread the handler runs on the poster's thread. refreshUserInfo may touch views
     * directly, so these events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: PhoneLogonEventBus1) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: PhoneLogonEventBus3) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: ISDLEventBus) {
        // Only type "2" triggers a refresh; other types of this event are ignored.
        if (messageEvent.type == "2") {
            refreshUserInfo()
        }
    }

    private fun refreshUserInfo() {
        // The token counts as present only if it is non-null, not the literal text "null", and not
        // empty. For example, a stored "null" gives the logged-out look without any request.
        if (SpUtil.get("token", "") != null && SpUtil.get("token", "") != "null"
            && SpUtil.get("token", "") != ""
        ) {
            requestUserInfo()
        } else {
            // The logged-out state resets the avatar, name and ID line, and the member badge and
            // points line to the non-member look.
            imag_logo.setImageResource(R.mipmap.ico_mrlogo)
            text_name.text = "点击登录"
            text_name.setTextColor(Color.parseColor("#333333"))
            text_id.visibility = View.GONE
            imag_vip.setImageResource(R.mipmap.ico_myvip)
            text_time.visibility = View.GONE
        }
    }

    private fun requestUserInfo() {
        // The dialog opened here is closed by whichever handler code the callback sends (1, 2 or
        // 88). A JSON error is routed to failed, so it also ends in code 2.
        DialogUtils.showLoadingDialog(activity)
        // The token travels in the query string even though postDataAsynToNet is used. The cast
        // requires SpUtil to return a String. The log line prints only the base address, without
        // the token.
        val url = NetConst.GETUSERINFO + "?token=" + SpUtil.get("token", "") as String
        println("====>>获取个人信息url:" + NetConst.GETUSERINFO)
        Okhttp3Utils.getInstance().postDataAsynToNet(url, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = StringEscapeUtils.unescapeJava(response.body!!.string())
                println("===>>获取个人信息返回参数：" + result)
                try {
                    val jDat = JSONObject(result)
                    // code is compared as text. data is itself read as a string and parsed again,
                    // and userinfo inside it is mapped onto MyUserInfo.
                    if (jDat.getString("code") == "0") {
                        val data = JSONObject(jDat.getString("data"))
                        bean = JsonUtil.parseJsonToBean(
                            data.getString("userinfo"),
                            MyUserInfo::class.java
                        )
                        val msg = Message()
                        msg.what = 1
                        handler.sendMessage(msg)
                    } else if (jDat.getString("code") == "100") {
                        // Session expired: clear the stored token
                        SpUtil.put("token", "")
                        val msg = Message()
                        msg.what = 88
                        handler.sendMessage(msg)
                    } else {
                        // Any code other than "0" or "100" shows the server's msg through code 2.
                        message = jDat.getString("msg")
                        val msg = Message()
                        msg.what = 2
                        handler.sendMessage(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A malformed reply reuses the failure path, so the user sees the generic
                    // Okhttp3Utils.FAILED text and the dialog still closes.
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                // message is set before code 2 is sent, since the handler reads it.
                message = Okhttp3Utils.FAILED
                val msg = Message()
                msg.what = 2
                handler.sendMessage(msg)
            }
        })
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
