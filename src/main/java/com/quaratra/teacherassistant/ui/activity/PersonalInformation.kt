/*
 * Edits one profile field at a time. Each edit starts in a dialog (nickname, sex, city) or in the
 * image picker (avatar), goes through requestUpdateUser, and returns to handler, which shows the
 * saved value and posts PhoneLogonEventBus3. The avatar takes two round trips: requestUploadImage
 * gets a url, and handler's what 3 passes it to requestUpdateUser as cover. The fields key, value,
 * city and message carry data from listeners and OkHttp's thread to the handler, so each must be
 * set before its message is posted. The activity stays registered with EventBus for its whole life
 * so getmessage can receive city picks.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.CityAdapter
import com.quaratra.teacherassistant.adapter.PersonalAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.CityEventBus
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus3
import com.quaratra.teacherassistant.javabean.PersonaalBean
import com.quaratra.teacherassistant.javabean.PersonalCityBean
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.RoundImageView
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
 * 个人资料. Shows the extras MyFragment passes (area, sex, id, cover, nickname). Avatar, nickname,
 * sex and city are each saved with NetConst.UPDATEUSER; a new avatar is first uploaded with
 * NetConst.UPLOADIMG. After each save PhoneLogonEventBus3 is posted so MyFragment reloads.
 */
class PersonalInformation : BaseActivity(), View.OnClickListener {
    private lateinit var imag_return: ImageView
    private lateinit var linear_tx: LinearLayout
    private lateinit var ico_logo: RoundImageView
    private lateinit var linear_niname: LinearLayout
    private lateinit var text_name: TextView
    private lateinit var text_id: TextView
    private lateinit var linear_sex: LinearLayout
    private lateinit var text_sex: TextView
    private lateinit var linear_city: LinearLayout
    private lateinit var text_city: TextView
    /**
     * Set just before what 2 is posted, the only branch that reads it.
     */
    private lateinit var message: String

    /**
     * Set by requestUpdateUser and read by what 1 to pick which view shows the new value.
     */
    private var key = ""   // 修改的字段
    /**
     * Holds the new value for what 1, and between what 3 and the cover save it holds the uploaded
     * url.
     */
    private var value = "" // 修改的值
    /**
     * Starts empty. getCity sets it to a province's first city and CityEventBus "2" replaces it;
     * text_ok sends it as area.
     */
    private var city = "" // 选中的城市
    /**
     * The picker's index 0..1 maps straight onto this array, and the chosen text is sent as is.
     */
    private val sexes = arrayOf("男", "女")
    /**
     * Replaced by every showTk call, so only the most recently opened dialog can be dismissed
     * through this field.
     */
    private lateinit var dialogcc: AlertDialog
    /**
     * Parsed again each time the city dialog opens. getCity looks provinces up in it by name.
     */
    private lateinit var cityarray: JSONArray
    /**
     * The same list object is handed to CityAdapter. getCity clears and refills it in place
     * instead of replacing it.
     */
    private lateinit var citylist: MutableList<PersonalCityBean>
    private lateinit var cityadapter: CityAdapter

    override fun getContentViewId(): Int {
        return R.layout.personalinformation
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; the city dialog's adapters post CityEventBus.
        EventBus.getDefault().register(this)
        imag_return = findViewById(R.id.imag_return)
        linear_tx = findViewById(R.id.linear_tx)
        ico_logo = findViewById(R.id.ico_logo)
        linear_niname = findViewById(R.id.linear_niname)
        text_name = findViewById(R.id.text_name)
        text_id = findViewById(R.id.text_id)
        linear_sex = findViewById(R.id.linear_sex)
        text_sex = findViewById(R.id.text_sex)
        linear_city = findViewById(R.id.linear_city)
        text_city = findViewById(R.id.text_city)

        // Glide shows ico_mrlogo when the cover url is missing or fails to load.
        Glide.with(this).load(intent.getStringExtra("cover")).error(R.mipmap.ico_mrlogo).into(ico_logo)
        // These show the extras as passed. The profile is not fetched here.
        text_name.text = intent.getStringExtra("nickname")
        text_id.text = intent.getStringExtra("id")
        text_sex.text = intent.getStringExtra("sex")
        text_city.text = intent.getStringExtra("area")

        imag_return.setOnClickListener(this)
        linear_tx.setOnClickListener(this)
        linear_niname.setOnClickListener(this)
        linear_sex.setOnClickListener(this)
        linear_city.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> finish()
            R.id.linear_tx -> {
                // 选择头像
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // Request code 1 is the one that onActivityResult checks.
                startActivityForResult(intent, 1)
            }
            R.id.linear_niname -> showNicknameDialog()
            R.id.linear_sex -> showSexDialog()
            R.id.linear_city -> showCityDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick comes back with another result code and is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The whole image is read into memory. use closes the stream even if reading throws.
            val bytes = contentResolver.openInputStream(data!!.data!!)!!.use { it.readBytes() }
            // NO_WRAP keeps the base64 text free of line breaks, so it goes into the JSON body as
            // one plain string.
            requestUploadImage(Base64.encodeToString(bytes, Base64.NO_WRAP))
        }
    }

    /**
     * Shows dialogcc with the given layout and returns that layout's view. setContentView follows
     * show(), which would otherwise install the alert's own layout over it.
     */
    private fun showTk(layout: Int): View {
        // A new dialog is created on each call, and the previous one is not dismissed here.
        dialogcc = AlertDialog.Builder(this@PersonalInformation).create()
        dialogcc.show()
        val view: View = View.inflate(this, layout, null)
        // The transparent window background lets the inflated layout draw its own shape and
        // corners.
        dialogcc.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogcc.setContentView(view)
        // Cleared so the nickname field can take focus and the soft keyboard.
        dialogcc.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // The caller finds its own controls in this view.
        return view
    }

    /**
     * 修改昵称. An empty name is refused with a toast and the dialog stays open.
     */
    private fun showNicknameDialog() {
        val view = showTk(R.layout.nicename_dialog)
        val edit_name: EditText = view.findViewById(R.id.edit_name)
        val imag_gb: ImageView = view.findViewById(R.id.imag_gb)
        val text_ok: TextView = view.findViewById(R.id.text_ok)
        imag_gb.setOnClickListener {
            dialogcc.dismiss()
        }
        text_ok.setOnClickListener {
            // Only an exactly empty name is refused. Spaces count as a name.
            if (edit_name.text.toString() == "") {
                ToastUtils.showToast("请输入昵称")
                return@setOnClickListener
            }
            // Dismissed before the request, so the loading dialog replaces this one.
            dialogcc.dismiss()
            requestUpdateUser("nickname", edit_name.text.toString())
        }
    }

    /**
     * 修改性别. The picker's values are the texts sent and shown.
     */
    private fun showSexDialog() {
        val view = showTk(R.layout.updatesex)
        // Full screen: the layout dims the screen and keeps its panel at the bottom.
        dialogcc.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Full-screen size has to be set after showTk has shown the dialog, as above.
        val picker: NumberPicker = view.findViewById(R.id.picker)
        val imag_gb: ImageView = view.findViewById(R.id.imag_gb)
        val text_ok: TextView = view.findViewById(R.id.text_ok)
        // The picker's value is an index into sexes: 0 shows 男 and 1 shows 女.
        picker.displayedValues = sexes
        picker.minValue = 0
        // maxValue is sexes.size - 1, which is 1, so the range has exactly one label per index.
        picker.maxValue = sexes.size - 1
        imag_gb.setOnClickListener {
            dialogcc.dismiss()
        }
        text_ok.setOnClickListener {
            dialogcc.dismiss()
            // The index is read at tap time. If untouched it is minValue, 0, so the first entry is
            // sent.
            requestUpdateUser("sex", sexes[picker.value])
        }
    }

    /**
     * 修改城市. Provinces and their cities come from assets/city.json. The first province and its
     * first city start selected; CityEventBus "1" switches the province and "2" picks a city.
     */
    private fun showCityDialog() {
        val view = showTk(R.layout.updatecity)
        dialogcc.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val list_view: RecyclerView = view.findViewById(R.id.list_view)
        val list_viewcity: RecyclerView = view.findViewById(R.id.list_viewcity)
        val imag_gb: ImageView = view.findViewById(R.id.imag_gb)
        val text_ok: TextView = view.findViewById(R.id.text_ok)

        // Read from assets on the main thread each time the dialog opens. A missing file or bad
        // JSON throws here.
        cityarray = JSONArray(assets.open("city.json").bufferedReader().use { it.readText() })
        val provincelist: MutableList<PersonaalBean> = ArrayList()
        // Only province names are kept here. Each province's cities are read later by getCity.
        for (i in 0 until cityarray.length()) {
            val bean = PersonaalBean()
            bean.name = cityarray.getJSONObject(i).getString("name")
            provincelist.add(bean)
        }
        // city.json must hold at least one province, or index 0 throws.
        provincelist[0].isxz = true
        // Must exist before CityAdapter is built on it two lines below.
        citylist = ArrayList()
        list_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list_view.adapter = PersonalAdapter(provincelist, this)
        list_viewcity.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        cityadapter = CityAdapter(citylist, this)
        list_viewcity.adapter = cityadapter
        // Fills the first province's cities and sets city to its first one, so text_ok has a value
        // even without a tap.
        getCity(provincelist[0].name)

        imag_gb.setOnClickListener {
            dialogcc.dismiss()
        }
        text_ok.setOnClickListener {
            dialogcc.dismiss()
            // Sends the last city picked. Switching province resets it to that province's first
            // city.
            requestUpdateUser("area", city)
        }
    }

    /**
     * Fills citylist with the province's cities. The initial letter shows on the first city of
     * each letter; the first city is selected.
     */
    private fun getCity(name: String) {
        // Cleared first, so switching province replaces the list instead of adding to it.
        citylist.clear()
        for (i in 0 until cityarray.length()) {
            // Provinces are matched by name. A name with no match leaves the list empty, and
            // citylist[0] below then throws.
            if (cityarray.getJSONObject(i).getString("name") == name) {
                val cities = cityarray.getJSONObject(i).getJSONArray("city")
                for (j in 0 until cities.length()) {
                    val bean = PersonalCityBean()
                    bean.name = cities.getJSONObject(j).getString("name")
                    bean.szm = cities.getJSONObject(j).getString("szm")
                    // The letter shows only where it changes. For szm A, A, B, isxs is true,
                    // false, true; j == 0 is tested first, so citylist[-1] is never read.
                    bean.isxs = j == 0 || bean.szm != citylist[j - 1].szm
                    citylist.add(bean)
                }
            }
        }
        // The province must have at least one city, or this index throws.
        citylist[0].isxz = true
        // Resetting city here keeps it pointing at the list currently shown.
        city = citylist[0].name
        cityadapter.update()
    }

    /**
     * PostThread runs this on whichever thread posts the event. getCity changes the adapter's
     * list, so these events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: CityEventBus) {
        // Types other than "1" and "2" are ignored.
        if (messageEvent.type == "1") {
            getCity(messageEvent.name)
        } else if (messageEvent.type == "2") {
            // The name is taken as given and is not checked against citylist.
            city = messageEvent.name
        }
    }

    /**
     * 上传头像. The picture goes up as base64; the returned url is then saved as cover (what 3).
     */
    private fun requestUploadImage(image: String) {
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.UPLOADIMG
        println("===>>上传图片url：$url")
        val json = JSONObject()
        try {
            // The stored token, or "" when there is none, goes with every upload.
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
                    // Only code 0 leads on to the cover save. Every other outcome stops after the
                    // toast or reset.
                    if (mJSONObject.getString("code") == "0") {
                        // value must be set before what 3 is posted, because the handler saves it.
                        value = JSONObject(mJSONObject.getString("data")).getString("url")
                        val message = Message()
                        message.what = 3
                        handler.sendMessage(message)
                    } else if (mJSONObject.getString("code") == "100") {
                        // Code "100" clears the stored token before what 88 hands over to
                        // MyApplication.init.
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
                    // A reply that is not the expected JSON ends like a network failure, with
                    // FAILED shown.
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
     * 修改个人资料: sends one field (nickname, sex, area or cover). key and value are kept so the
     * handler can show the new value once the server accepts it.
     */
    private fun requestUpdateUser(key: String, value: String) {
        // Stored first, because what 1 runs later and reads both. A second save started before the
        // first answers overwrites them.
        this.key = key
        this.value = value
        DialogUtils.showLoadingDialog(this)
        val url: String = NetConst.UPDATEUSER
        println("===>>修改资料url：$url")
        val json = JSONObject()
        try {
            json.put("token", SpUtil.get("token", ""))
            // The field name itself is the JSON key, e.g. {"token": …, "sex": "女"}.
            json.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonstr: String = json.toString()
        // the token is masked in the log output
        println("===>>修改资料参数：" + JSONObject(jsonstr).put("token", "***"))
        Okhttp3Utils.getInstance().doPostJson(url, jsonstr, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                println("===>>修改资料返回：$result")
                try {
                    val mJSONObject = JSONObject(result)
                    // Only code 0 changes the screen. The other branches leave the old values
                    // showing.
                    if (mJSONObject.getString("code") == "0") {
                        val message = Message()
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
                    // As in requestUploadImage, bad JSON is handled like a network failure.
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
     * what codes: 1 saved, 2 server message, 3 avatar uploaded (save it as cover), 88 code "100".
     */
    var handler: Handler = object : Handler() {
        // Runs on the main thread, whose looper the activity's handler is bound to, so views may
        // be updated here.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast("修改成功")
                    // key picks the view to update. For an unknown key the screen only shows the
                    // toast and posts the event.
                    when (key) {
                        "nickname" -> text_name.text = value
                        "sex" -> text_sex.text = value
                        "area" -> text_city.text = value
                        "cover" -> Glide.with(this@PersonalInformation).load(value)
                            .error(R.mipmap.ico_mrlogo).into(ico_logo)
                    }
                    // MyFragment reloads the profile on this event.
                    EventBus.getDefault().post(PhoneLogonEventBus3())
                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                3 -> {
                    DialogUtils.hideLoadingDialog()
                    // Starts the second request: value now holds the uploaded url, and
                    // requestUpdateUser shows the loading dialog again.
                    requestUpdateUser("cover", value)
                }
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    // The token was already cleared in the callback. What follows is left to
                    // MyApplication.init.
                    MyApplication.init()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initView. Without it, EventBus would keep this finished activity
        // as a subscriber.
        EventBus.getDefault().unregister(this)
    }
}
