/*
 * Hosts the main screen, where a bottom tab bar swaps two fragments inside one container and a
 * third tab opens a separate activity. On creation it reads stored preference flags to choose one
 * of three paths: show a first-run consent dialog, show a login prompt, or fetch the user profile.
 * The network callbacks do not touch views themselves. They store results in the `bean` and
 * `message` fields and post a numbered Message to `handler`, which runs its switch on the looper
 * of the thread that built the activity. EventBus events can trigger the profile fetch or the
 * login prompt again, and the subscription lasts from instantiation() until onDestroy().
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.ISDLEventBus
import com.quaratra.teacherassistant.eventbus.ZhizuoEventBus
import com.quaratra.teacherassistant.javabean.MyUserInfo
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.fragment.HomeFragment
import com.quaratra.teacherassistant.ui.fragment.MyFragment
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.GetInfoUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils
import com.quaratra.teacherassistant.util.WeChatPayInstance

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

class HomeActivity : FragmentActivity(), View.OnClickListener {
    private lateinit var fl_content: FrameLayout
    private lateinit var imag_home: ImageView
    private lateinit var imag_member: ImageView
    private lateinit var imag_my: ImageView
    private lateinit var text_home: TextView
    private lateinit var text_member: TextView
    private lateinit var text_my: TextView
    private lateinit var linear_home: LinearLayout
    private lateinit var linear_my: LinearLayout
    private lateinit var linear_member: LinearLayout
    /**
     * Null until its tab is first selected; initFragment then creates it once and after that only
     * shows or hides it.
     */
    private var homeFragment: HomeFragment? = null
    private var myFragment: MyFragment? = null
    /**
     * Assigned only by the success path of requestUserInfo, just before message 3 is posted;
     * reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bean: MyUserInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar setup runs before setContentView and again on each tab switch, so later
        // window changes do not leave it altered.
        setWorkFragmentStatusBar()
        setContentView(R.layout.activity_main)
        // Registers for events and selects the home tab before any dialog opens, so a dialog
        // always sits over the home fragment.
        instantiation()
        WeChatPayInstance.getInstance().init(this@HomeActivity, NetConst.WXAPPID)
        // "isone" is only ever written as "1" once the consent dialog is accepted. On a first
        // launch it is empty, so the consent dialog shows. On later launches an empty token shows
        // the login prompt, and any other token fetches the profile.
        if ("1" == SpUtil.get("isone", "") as String) {
            if ("" == SpUtil.get("token", "") as String) {
                showLoginDialog()
            } else {
                requestUserInfo()
            }
        } else {
            showConsentDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same registration check as instantiation(), so only a registered subscriber is
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showConsentDialog() {
        // The dialog is not cancelable, so the user must accept or decline. Declining finishes the
        // activity without saving "isone", so the next launch asks again.
        val dialog: AlertDialog = AlertDialog.Builder(this@HomeActivity).create()
        // show() runs before setContentView so the custom view replaces the layout the AlertDialog
        // installs when it first appears.
        dialog.show()
        dialog.setCancelable(false)
        val view: View = View.inflate(this@HomeActivity, R.layout.twoshiyong, null)
        // A transparent window background lets only the inflated layout's own shape be drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)
        // Clearing these flags lets views in the custom layout take focus and the soft keyboard.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val text_ok: TextView = view.findViewById(R.id.text_ok)
        text_ok.setOnClickListener {
            // The flag is saved before anything else, so the first-open report is sent on this
            // acceptance only.
            SpUtil.put("isone", "1")
            dialog.dismiss()
            requestFirstOpenReport()
            if ("" == SpUtil.get("token", "") as String) {
                showLoginDialog()
            }
        }
        val text_qx: TextView = view.findViewById(R.id.text_qx)
        text_qx.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    private fun showLoginDialog() {
        // Built the same way as the consent dialog. Closing it only dismisses it, and the other
        // image opens PasswordLogin.
        val dialog: AlertDialog = AlertDialog.Builder(this@HomeActivity).create()
        dialog.show()
        dialog.setCancelable(false)
        val view: View = View.inflate(this@HomeActivity, R.layout.denglutk, null)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        //关闭
        val imag_gb: ImageView = view.findViewById(R.id.imag_gb)
        val imag_dl: ImageView = view.findViewById(R.id.imag_dl)
        imag_gb.setOnClickListener { dialog.dismiss() }
        imag_dl.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this@HomeActivity, PasswordLogin::class.java))
        }
    }

    fun instantiation() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        fl_content = findViewById(R.id.fl_content)
        linear_home = findViewById(R.id.linear_home)
        linear_my = findViewById(R.id.linear_my)
        imag_home = findViewById(R.id.imag_home)
        imag_member = findViewById(R.id.imag_member)
        imag_my = findViewById(R.id.imag_my)
        text_home = findViewById(R.id.text_home)
        text_member = findViewById(R.id.text_member)
        text_my = findViewById(R.id.text_my)
        linear_member = findViewById(R.id.linear_member)
        linear_home.setOnClickListener(this)
        linear_my.setOnClickListener(this)
        linear_member.setOnClickListener(this)
        // Goes through onClick, so the first tab's highlight and fragment are set exactly as a
        // user tap would set them.
        linear_home.performClick()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed by starting the launcher's home screen, which leaves this activity
        // alive in the background instead of finishing it; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val launcherIntent = Intent("android.intent.action.MAIN")
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            launcherIntent.addCategory("android.intent.category.HOME")
            startActivity(launcherIntent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** EventBus  */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: ISDLEventBus) {
        // Only type "1" fetches the profile. Any other value, including null, shows the login
        // prompt, because the string comparison with null is false.
        if ("1" == messageEvent.type) {
            requestUserInfo()
        } else {
            showLoginDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: ZhizuoEventBus) {
        // PostThread delivers on whatever thread posted the event, so the view changes are moved
        // onto the UI thread. Every tab is left unhighlighted and no fragment changes.
        runOnUiThread(Runnable {
            setWorkFragmentStatusBar()
            resetBottomTabs()
        })
    }

    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each case hides the loading dialog. Case 2 also shows the text stored in `message`,
            // and case 3 also records the membership flag from `bean`.
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                // Sent after a response with code "100", once the stored token has already been
                // cleared.
                88 -> {
                    DialogUtils.hideLoadingDialog()
                }
                3 -> {
                    // Only "common" stores "0". Every other viptype stores "1", including "year",
                    // "month", unknown values and null (null matches no string branch and falls to
                    // else).
                    when (bean.viptype) {
                        "common" -> {
                            SpUtil.put("ishy", "0")
                        }
                        "year" -> {
                            SpUtil.put("ishy", "1")
                        }
                        "month" -> {
                            SpUtil.put("ishy", "1")
                        }
                        else -> {
                            SpUtil.put("ishy", "1")
                        }
                    }
                    DialogUtils.hideLoadingDialog()
                }
                else -> {
                }
            }
        }

    }
    /**
     * Set by a network callback just before it posts what = 2 and read only by that handler case,
     * so it always holds the latest error text.
     */
    private lateinit var message: String
    override fun onClick(v: View?) {
        // The member tab only opens MemberActivity and changes no highlight or fragment, so the
        // previously selected tab stays marked.
        when (v?.id) {
            R.id.linear_home -> {
                setWorkFragmentStatusBar()
                resetBottomTabs()
                imag_home.setImageResource(R.mipmap.ico_home)
                // The container background is set to the same colour as the selected tab's label.
                fl_content.setBackgroundColor(Color.parseColor("#5B3108"))
                text_home.setTextColor(Color.parseColor("#5B3108"))
                initFragment(0)
            }
            R.id.linear_member -> {
                startActivity(Intent(this@HomeActivity, MemberActivity::class.java))
            }
            R.id.linear_my -> {
                setWorkFragmentStatusBar()
                resetBottomTabs()
                imag_my.setImageResource(R.mipmap.ico_my)
                fl_content.setBackgroundColor(Color.parseColor("#5B3108"))
                text_my.setTextColor(Color.parseColor("#5B3108"))
                initFragment(1)
            }
            else -> {
            }
        }
    }

    /** 设置状态栏颜色  */
    private fun setWorkFragmentStatusBar() {
        // Only the second systemUiVisibility assignment remains in effect: layout under a
        // transparent status bar, drawn with light-status-bar (dark) icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.parseColor("#00000000")
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    /*
    * Fragment管理
    * */
    private fun initFragment(index: Int) {
        val fm = supportFragmentManager
        // Every fragment created so far is hidden first, then the requested one is added or shown.
        // For example, home → my → home adds HomeFragment, then hides it and adds MyFragment, then
        // hides both and shows HomeFragment. An index other than 0 or 1 leaves everything hidden.
        val transaction = fm.beginTransaction()
        hideFragment(transaction)
        when (index) {
            0 -> if (homeFragment == null) {
                homeFragment = HomeFragment().newInstance(null)
                transaction.add(
                    R.id.fl_content,
                    homeFragment!!
                )
            } else {
                transaction.show(homeFragment!!)
            }
            1 -> if (myFragment == null) {
                myFragment = MyFragment().newInstance(null)
                transaction.add(
                    R.id.fl_content,
                    myFragment!!
                )
            } else {
                transaction.show(myFragment!!)
            }
            else -> {
            }
        }
        // Runs the transaction at once and does not throw if the activity state is already saved,
        // though the change may then be missing from that saved state.
        transaction.commitNowAllowingStateLoss()
    }

    /*隐藏所有的fragment*/
    private fun hideFragment(transaction: FragmentTransaction) {
        // Null checks skip fragments never created, since hide() needs an existing fragment.
        if (homeFragment != null) {
            transaction.hide(homeFragment!!)
        }
        if (myFragment != null) {
            transaction.hide(myFragment!!)
        }
    }

    /** 重置底部导航按钮 */
    private fun resetBottomTabs() {
        // Puts all three tabs in their unselected state; callers then highlight the chosen one.
        imag_home.setImageResource(R.mipmap.ico_homeh)
        imag_member.setImageResource(R.mipmap.ico_hyh)
        imag_my.setImageResource(R.mipmap.ico_myh)
        text_home.setTextColor(Color.parseColor("#000000"))
        text_member.setTextColor(Color.parseColor("#000000"))
        text_my.setTextColor(Color.parseColor("#000000"))
    }

    //首次打开上报数据
    private fun requestFirstOpenReport() {
        val url: String = NetConst.ONEADDDATE
        println("===>>首次打开上报数据url：$url")
        // If any put throws, the error is printed and the fields added so far are still sent.
        val params = JSONObject()
        try {
            params.put("version", MyApplication.versionname)
            params.put("appchannel", GetInfoUtils.getDeviceBrand())
            params.put("android_id", GetInfoUtils.getAndroidId(this@HomeActivity))
            params.put("oaid", GetInfoUtils.getOAID(this@HomeActivity))
            params.put("imei", GetInfoUtils.getIMEI(this@HomeActivity))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonBody: String = params.toString()
        println("===>>首次打开上报数据参数：$jsonBody")
        Okhttp3Utils.getInstance().doPostJson(
            url,
            jsonBody,
            object : Okhttp3Utils.MyNetCall {
                override fun success(call: Call?, response: Response) {
                    val body: String = response.body!!.string()
                    try {
                        println("===>>首次打开上报数据返回：$body")
                        val jsonObject = JSONObject(body)
                        // Code "0" posts 1. Code "100" clears the token and posts 88. Any other
                        // code posts 2 with the server's "msg". A malformed body is printed and
                        // posts nothing, and transport failures are ignored.
                        if (jsonObject.getString("code") == "0") {
                            val message = Message()
                            message.what = 1
                            handler.sendMessage(message)
                        } else if (jsonObject.getString("code") == "100") {
                            SpUtil.put("token", "")
                            val message = Message()
                            message.what = 88
                            handler.sendMessage(message)
                        } else {
                            message = jsonObject.getString("msg")
                            val msg = Message()
                            msg.what = 2
                            handler.sendMessage(msg)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun failed(call: Call?, e: IOException?) {}
            })
    }

    //获取用户信息
    private fun requestUserInfo() {
        // The token goes in the query string; with no stored token the URL ends in "?token=".
        val url: String = NetConst.GETUSERINFO + "?token=" + SpUtil.get("token", "") as String
        println("====>>获取个人信息url:" + NetConst.GETUSERINFO)
        Okhttp3Utils.getInstance().postDataAsynToNet(
            url,
            object : Okhttp3Utils.MyNetCall {
                override fun success(call: Call?, response: Response) {
                    val json: String = response.body!!.string()
                    val data: String = StringEscapeUtils.unescapeJava(json)
                    println("===>>获取个人信息返回参数：$data")
                    try {
                        val jsonObject = JSONObject(data)
                        if (jsonObject.getString("code") == "0") {
                            // "data" is read as a string and parsed again as its own object, and
                            // its "userinfo" field is mapped to MyUserInfo.
                            val userObject = JSONObject(jsonObject.getString("data"))
                            // `bean` is assigned before message 3 is posted, so handler case 3
                            // always sees it set.
                            bean = JsonUtil.parseJsonToBean(
                                userObject.getString("userinfo"),
                                MyUserInfo::class.java
                            ) as MyUserInfo
                            val message = Message()
                            message.what = 3
                            handler.sendMessage(message)
                        } else if (jsonObject.getString("code") == "100") {
                            // Response codes are handled as in requestFirstOpenReport: "100"
                            // clears the token and posts 88, other codes post 2 with "msg", and
                            // failures are ignored.
                            SpUtil.put("token", "")
                            val message = Message()
                            message.what = 88
                            handler.sendMessage(message)
                        } else {
                            message = jsonObject.getString("msg")
                            val msg = Message()
                            msg.what = 2
                            handler.sendMessage(msg)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun failed(call: Call?, e: IOException?) {}
            })
    }
}
