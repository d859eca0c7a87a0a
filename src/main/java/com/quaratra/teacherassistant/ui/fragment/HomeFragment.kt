/*
 * Shows a home screen with seven tabs, each paging through a server list. The first two tabs use
 * requestHomeDramas and requestHomeCovers, and the other five use requestHomeAiTasks with their
 * cate_id sent as template_type. Tab selection, pull-to-refresh, load-more and two EventBus events
 * set the shared fields category_name, pageNum and template_type, then call the request that
 * matches category_name. Each request parses its page on the callback and posts a Message to
 * handler. handler drops pages for a category no longer shown, builds a new adapter for page 1,
 * passes later pages to that adapter's setData, and steps pageNum back after a failure.
 */
package com.quaratra.teacherassistant.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.DrawableWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.common.reflect.TypeToken
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.HomeAiAdapter
import com.quaratra.teacherassistant.adapter.HomeFmAdapter
import com.quaratra.teacherassistant.adapter.HomeRcykAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus1
import com.quaratra.teacherassistant.eventbus.ZPEventBus
import com.quaratra.teacherassistant.javabean.HomeAIBean
import com.quaratra.teacherassistant.javabean.HomeFmBean
import com.quaratra.teacherassistant.javabean.HomeSpBean
import com.quaratra.teacherassistant.javabean.ReadingTitle
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.ui.activity.AIComicDrama
import com.quaratra.teacherassistant.ui.activity.GenerateCover
import com.quaratra.teacherassistant.ui.activity.ImageRepository
import com.quaratra.teacherassistant.ui.activity.MemberActivity
import com.quaratra.teacherassistant.ui.activity.PasswordLogin
import com.quaratra.teacherassistant.ui.activity.Utilities
import com.quaratra.teacherassistant.ui.fragment.base.BaseFragment
import com.quaratra.teacherassistant.util.ClassicsFooter
import com.quaratra.teacherassistant.util.ClassicsHeader
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.SpacesItemDecoration
import com.quaratra.teacherassistant.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.IOException

import kotlin.math.abs

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself with EventBus in initView and unregisters in onDestroyView. It is also the
 * click listener for the shortcut images and rows found in initView.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {
    /**
     * These three lists hold the latest parsed page of each kind. They are assigned inside the
     * network callbacks before the matching Message is sent, and handler reads them only after a
     * what 1 or 3 whose obj names their category.
     */
    private lateinit var homebean: List<HomeSpBean>
    private lateinit var listfm: List<HomeFmBean>
    private lateinit var listai: List<HomeAIBean>
    /**
     * The text toasted for a what 2 message: the server "msg" or Okhttp3Utils.FAILED. Inside the
     * callbacks, the assignment comes before a local Message of the same name is declared, so it
     * writes to this field.
     */
    private lateinit var message: String
    private lateinit var adapter: HomeRcykAdapter
    private lateinit var adapterfm: HomeFmAdapter
    private lateinit var adapterai: HomeAiAdapter
    /**
     * The 1-based page sent as "pageno". Refresh, tab changes and both events reset it to 1,
     * load-more raises it by one, and a failed response lowers it again while it is above 1. For
     * example, if a load-more from 2 to 3 fails it returns to 2, and the next load-more asks for 3
     * again.
     */
    private var pageNum: Int = 1
    /**
     * The name of the selected tab. Every branch that picks a request, a list or an adapter
     * compares this string for equality, and handler compares it with msg.obj to drop outdated
     * pages.
     */
    private var category_name = "漫剧视频"
    /**
     * The cate_id of the last selected tab from positions 3 to 7, sent by requestHomeAiTasks. It
     * stays empty until one of those tabs is selected, and refreshes or events on those tabs reuse
     * whatever value it holds.
     */
    private var template_type = ""

    override fun getContentViewId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Needs an existing instance to be called on. It returns a fresh fragment and attaches the
     * bundle as arguments only when the bundle is not null.
     */
    fun newInstance(bundle: Bundle?): HomeFragment {
        val homeFragment = HomeFragment()
        if (bundle != null) {
            homeFragment.arguments = bundle
        }
        return homeFragment
    }

    private lateinit var tablayout: TabLayout
    /**
     * The seven tabs in display order. A tab's position indexes this list directly to find its
     * name and cate_id.
     */
    private lateinit var titlelist: MutableList<ReadingTitle>
    private lateinit var imag_vip: ImageView
    private lateinit var imag_vipkh: ImageView
    private lateinit var imag_mjsc: ImageView
    private lateinit var imag_mjxxk: ImageView
    private lateinit var linear_mjfm: LinearLayout
    private lateinit var linear_xsqc: LinearLayout
    private lateinit var linear_wjcjc: LinearLayout
    private lateinit var linear_fjsc: LinearLayout
    private lateinit var linear_fdsc: LinearLayout
    private lateinit var linear_nrgb: LinearLayout
    private lateinit var imag_zwnr: ImageView
    private lateinit var fbrefresh: SmartRefreshLayout
    private lateinit var clssheader: ClassicsHeader
    private lateinit var classicsfooter: ClassicsFooter
    /**
     * Builds the tab data, finds the views, wires the listeners and starts the first load. The
     * tabs are added before the selection listener is attached, so the automatic selection of the
     * first tab fires no onTabSelected call. That is why the first tab's list is requested
     * explicitly at the end.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        titlelist = arrayListOf()
        // Positions 1 and 2 use the loop number as cate_id ("1" and "2"), which no request reads.
        // The other five carry the template code that becomes template_type; for example, i = 3
        // gives name "小说去重" and cate_id "mjxsqc".
        for (i in 1..7) {
            val readingtitle = ReadingTitle()
            when (i) {
                1 -> {
                    readingtitle.name = "漫剧视频"
                    readingtitle.cate_id = i.toString()
                }

                2 -> {
                    readingtitle.name = "漫剧封面"
                    readingtitle.cate_id = i.toString()
                }

                3 -> {
                    readingtitle.name = "小说去重"
                    readingtitle.cate_id = "mjxsqc"
                }

                4 -> {
                    readingtitle.name = "违规词检测"
                    readingtitle.cate_id = "mjwjcjc"
                }

                5 -> {
                    readingtitle.name = "分镜生成"
                    readingtitle.cate_id = "mjfjsc"
                }

                6 -> {
                    readingtitle.name = "内容分段"
                    readingtitle.cate_id = "mjnrfd"
                }

                else -> {
                    readingtitle.name = "内容改编"
                    readingtitle.cate_id = "mjnrgb"
                }
            }

            titlelist.add(readingtitle)
        }
        clssheader = ClassicsHeader(activity)
        classicsfooter = ClassicsFooter(activity)
        tablayout = rootView!!.findViewById(R.id.tablayout)
        fbrefresh = rootView!!.findViewById(R.id.fbrefresh)
        fbrefresh.setEnableRefresh(true)//启用刷新
        fbrefresh.setEnableLoadMore(true)//启用加载
        // A pull resets to page 1 and reloads the shown category, and handler then replaces the
        // adapter. Load-more instead raises pageNum, so handler receives what 3 and passes the
        // page to the existing adapter.
        fbrefresh.setOnRefreshListener {
            pageNum = 1
            if (category_name == "漫剧视频") {
                requestHomeDramas()
            } else if (category_name == "漫剧封面") {
                requestHomeCovers()
            } else {
                requestHomeAiTasks()
            }
        }
        fbrefresh.setOnLoadMoreListener {
            pageNum += 1
            if (category_name == "漫剧视频") {
                requestHomeDramas()
            } else if (category_name == "漫剧封面") {
                requestHomeCovers()
            } else {
                requestHomeAiTasks()
            }
        }


        imag_vip = rootView!!.findViewById(R.id.imag_vip)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        appBarLayout = rootView!!.findViewById(R.id.app_bar)
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 计算滚动百分比，0 表示完全展开，1 表示完全折叠
            val scrollPercent = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

            // 更新工具栏背景颜色的透明度
            val toolbarAlpha = (scrollPercent * 255).toInt()
            toolbar.setBackgroundColor(Color.argb(toolbarAlpha, 255, 255, 255)) // 白色背景
        }
        list_view = rootView!!.findViewById(R.id.list_view)
        val linearLayoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )
        // list_view ends up with the two-column grid assigned a few lines below, with a 30 spacing
        // decoration. The vertical manager set here is replaced before any layout pass.
        list_view.layoutManager = linearLayoutManager
        val gridLayoutManager = GridLayoutManager(context, 2)
        list_view.addItemDecoration(SpacesItemDecoration(30)) // 间距
        list_view.layoutManager = gridLayoutManager
        // list_view1 is the single-column list used only for the AI task tabs. handler shows
        // either it or list_view, never both.
        list_view1 = rootView!!.findViewById(R.id.list_view1)
        val historyLayoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )
        list_view1.layoutManager = historyLayoutManager
        imag_vipkh = rootView!!.findViewById(R.id.imag_vipkh)
        imag_mjsc = rootView!!.findViewById(R.id.imag_mjsc)
        imag_mjxxk = rootView!!.findViewById(R.id.imag_mjxxk)
        linear_mjfm = rootView!!.findViewById(R.id.linear_mjfm)
        linear_xsqc = rootView!!.findViewById(R.id.linear_xsqc)
        linear_wjcjc = rootView!!.findViewById(R.id.linear_wjcjc)
        linear_fjsc = rootView!!.findViewById(R.id.linear_fjsc)
        linear_fdsc = rootView!!.findViewById(R.id.linear_fdsc)
        linear_nrgb = rootView!!.findViewById(R.id.linear_nrgb)
        imag_vip.setOnClickListener(this)
        imag_vipkh.setOnClickListener(this)
        imag_mjsc.setOnClickListener(this)
        imag_mjxxk.setOnClickListener(this)
        linear_mjfm.setOnClickListener(this)
        linear_xsqc.setOnClickListener(this)
        linear_wjcjc.setOnClickListener(this)
        linear_fjsc.setOnClickListener(this)
        linear_fdsc.setOnClickListener(this)
        linear_nrgb.setOnClickListener(this)
        imag_zwnr = rootView!!.findViewById(R.id.imag_zwnr)
        // Set before any tab exists so that the first automatic selection and the initial load
        // agree on the 漫剧视频 category.
        category_name = titlelist[0].name
        for (title in titlelist) {
            val newTab: TabLayout.Tab = tablayout.newTab()
            newTab.text = title.name
            tablayout.addTab(newTab)
        }
        tablayout.setSelectedTabIndicatorFixWidth(60F)
        tablayout.setSelectedTabIndicatorFixWidth(60F)
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextBold(tab, true)
                // Reading the tab position without a null check relies on TabLayout passing the
                // selected tab. The page is reset before any request so the reply arrives as what
                // 1 and replaces the adapter.
                category_name = titlelist[tab!!.position].name
                pageNum = 1
                // A null token, the literal text "null" and an empty string all count as logged
                // out. In that case no request is made, and the empty image replaces the refresh
                // layout.
                if (SpUtil.get("token", "") != null && SpUtil.get("token", "") != "null" && SpUtil.get(
                        "token",
                        ""
                    ) != ""
                ) {
                    if (category_name == "漫剧视频") {
                        requestHomeDramas()
                    } else if (category_name == "漫剧封面") {
                        requestHomeCovers()
                    } else {
                        // template_type is set before the request because requestHomeAiTasks reads it
                        // into the body.
                        template_type = titlelist[tab.position].cate_id
                        requestHomeAiTasks()
                    }
                } else {
                    imag_zwnr.visibility = View.VISIBLE
                    fbrefresh.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 遍历添加完毕的 Tabs，去除长按提示
        val tabsCount = tablayout.tabCount
        // Turns off long-press on every tab view. Tooltips exist only from API 26, so the tooltip
        // is cleared behind that version check.
        for (i in 0 until tabsCount) {
            val tab = tablayout.getTabAt(i)
            tab?.view?.isLongClickable = false  // 禁用长按点击
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab?.view?.tooltipText = null  // 移除 tooltip
            }
        }
        // The same token rule as in tab selection. With a token, the first tab's videos load;
        // without one, only the empty image shows.
        if (SpUtil.get("token", "") != null && SpUtil.get("token", "") != "null" && SpUtil.get(
                "token",
                ""
            ) != ""
        ) {
            requestHomeDramas()
        } else {
            imag_zwnr.visibility = View.VISIBLE
            fbrefresh.visibility = View.GONE
        }


    }

    /**
     * The first four targets require a non-empty token and open PasswordLogin otherwise; this
     * check compares only against an empty string. The cover and tool rows open their screens
     * directly, and each tool row passes a title and the same template_type code its tab uses.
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

            R.id.imag_vipkh -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                requireActivity().startActivity(Intent(requireActivity(), MemberActivity::class.java))
            }

            // Opens AIComicDrama with step "0" as a string extra.
            R.id.imag_mjsc -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                startActivity(
                    Intent(
                        requireActivity(),
                        AIComicDrama::class.java
                    ).putExtra("step", "0")
                )
            }

            R.id.imag_mjxxk -> {
                if (SpUtil.get("token", "") == "") {
                    ToastUtils.showToast("请先登录")
                    requireActivity().startActivity(Intent(activity, PasswordLogin::class.java))
                    return
                }
                startActivity(
                    Intent(
                        requireActivity(),
                        ImageRepository::class.java
                    )
                )
            }

            R.id.linear_mjfm -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        GenerateCover::class.java
                    )
                )
            }

            // Each Utilities launch differs only in its title and template_type extras; the codes
            // match the cate_id of the tab with the same task.
            R.id.linear_xsqc -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        Utilities::class.java
                    ).putExtra("title", "小说去重")
                        .putExtra("template_type", "mjxsqc")
                )
            }

            R.id.linear_wjcjc -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        Utilities::class.java
                    ).putExtra("title", "违禁词检测")
                        .putExtra("template_type", "mjwjcjc")
                )
            }

            R.id.linear_fjsc -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        Utilities::class.java
                    ).putExtra("title", "分镜生成")
                        .putExtra("template_type", "mjfjsc")
                )
            }

            R.id.linear_fdsc -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        Utilities::class.java
                    ).putExtra("title", "内容分段")
                        .putExtra("template_type", "mjnrfd")
                )
            }

            R.id.linear_nrgb -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        Utilities::class.java
                    ).putExtra("title", "内容改编")
                        .putExtra("template_type", "mjnrgb")
                )
            }
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var list_view: RecyclerView
    private lateinit var list_view1: RecyclerView

    /**
     * PostThread runs the subscriber on the poster's thread. This event always reloads the video
     * list from page 1, whatever tab is selected; the handler shows it only on the video tab.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: ZPEventBus) {
        pageNum = 1
        requestHomeDramas()
    }
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: PhoneLogonEventBus1) {
        // Reloads page 1 of whichever category is shown. For the AI tabs, the current
        // template_type is reused unchanged.
        pageNum = 1
        if (category_name == "漫剧视频") {
            requestHomeDramas()
        } else if (category_name == "漫剧封面") {
            requestHomeCovers()
        } else {
            requestHomeAiTasks()
        }
    }

    /**
     * Shows the loading dialog, then posts the token, a pagesize of "10" sent as a string, and
     * pageNum as a number. Code "0" parses data.list into homebean, code "100" clears the token
     * and sends what 88, and any other code sends its msg as what 2. Every path ends in a handler
     * message, which is what hides the loading dialog again.
     */
    private fun requestHomeDramas() {
        DialogUtils.showLoadingDialog(activity)
        val url = NetConst.HOMEMJLIST
        println("获取首页漫剧数据URL：" + url)
        val params = JSONObject()
        try {
            params.put("token", SpUtil.get("token", ""))
            params.put("pagesize", "10")
            params.put("pageno", pageNum)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val sendJsonString = params.toString()
        println("获取首页漫剧数据参数：" + sendJsonString)
        Okhttp3Utils.getInstance().doPostJson(url, sendJsonString, object : Okhttp3Utils.MyNetCall {
            override fun success(call: Call?, response: Response) {
                // The body is read once into a string; it is parsed and logged from that copy.
                val result = response.body!!.string()
                println("获取首页漫剧数据返回：" + result)
                try {
                    val json = JSONObject(result)
                    // Android's JSONObject.getString turns a numeric code into its text, so both 0
                    // and "0" match here.
                    if (json.getString("code") == "0") {
                        // data is read as text and parsed again, which works whether the server
                        // nests an object or sends it as JSON text.
                        val jsonObject = JSONObject(json.getString("data"))
                        homebean = JsonUtil.parseJsonToList(
                            jsonObject.getString("list"),
                            object : TypeToken<List<HomeSpBean>>() {}.type
                        ) as MutableList<HomeSpBean>
                        val message = Message()
                        // pageNum is read when the response arrives, not when the request was
                        // made. obj names the category the page belongs to.
                        message.what = if (pageNum == 1) 1 else 3
                        message.obj = "漫剧视频"
                        handler.sendMessage(message)
                    } else if (json.getString("code") == "100") {
                        // Clearing the token makes every later token check treat the user as
                        // logged out; handler what 88 then calls MyApplication.init().
                        SpUtil.put("token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
                        message = json.getString("msg")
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
     * Has the same flow as requestHomeDramas, but the list comes from data.worklist and goes into
     * listfm, with obj fixed to "漫剧封面".
     */
    private fun requestHomeCovers() {
        DialogUtils.showLoadingDialog(activity)
        val url = NetConst.GETHOMEFM
        println("获取首页封面数据URL：" + url)
        val params = JSONObject()
        try {
            params.put("token", SpUtil.get("token", ""))
            params.put("pagesize", "10")
            params.put("pageno", pageNum)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val sendJsonString = params.toString()
        println("获取首页封面数据参数：" + sendJsonString)
        Okhttp3Utils.getInstance().doPostJson(url, sendJsonString, object : Okhttp3Utils.MyNetCall {
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                println("获取首页封面数据返回：" + result)
                try {
                    val json = JSONObject(result)
                    if (json.getString("code") == "0") {
                        val jsonObject = JSONObject(json.getString("data"))
                        listfm = JsonUtil.parseJsonToList(
                            jsonObject.getString("worklist"),
                            object : TypeToken<List<HomeFmBean>>() {}.type
                        ) as MutableList<HomeFmBean>
                        val message = Message()
                        message.what = if (pageNum == 1) 1 else 3
                        message.obj = "漫剧封面"
                        handler.sendMessage(message)
                    } else if (json.getString("code") == "100") {
                        SpUtil.put("token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
                        message = json.getString("msg")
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
     * Has the same flow as the other two requests, plus template_type in the body. The category is
     * captured when the call starts, so obj names the tab the request was made for. For example,
     * if the user moves from 小说去重 to 分镜生成 before the reply, obj stays "小说去重" and handler drops the
     * page.
     */
    private fun requestHomeAiTasks() {
        DialogUtils.showLoadingDialog(activity)
        val category = category_name
        val url = NetConst.GETAILS
        println("获取首页AI历史数据URL：" + url)
        val params = JSONObject()
        try {
            params.put("token", SpUtil.get("token", ""))
            params.put("pagesize", "10")
            params.put("pageno", pageNum)
            params.put("template_type", template_type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val sendJsonString = params.toString()
        println("获取首页AI历史数据参数：" + sendJsonString)
        Okhttp3Utils.getInstance().doPostJson(url, sendJsonString, object : Okhttp3Utils.MyNetCall {
            override fun success(call: Call?, response: Response) {
                val result = response.body!!.string()
                println("获取首页AI历史数据返回：" + result)
                try {
                    val json = JSONObject(result)
                    if (json.getString("code") == "0") {
                        val jsonObject = JSONObject(json.getString("data"))
                        listai = JsonUtil.parseJsonToList(
                            jsonObject.getString("list"),
                            object : TypeToken<List<HomeAIBean>>() {}.type
                        ) as MutableList<HomeAIBean>
                        val message = Message()
                        // As in the other requests, the first page is told apart by pageNum at
                        // reply time: 1 selects a fresh adapter and anything higher appends
                        // through setData.
                        message.what = if (pageNum == 1) 1 else 3
                        message.obj = category
                        handler.sendMessage(message)
                    } else if (json.getString("code") == "100") {
                        SpUtil.put("token", "")
                        val message = Message()
                        message.what = 88
                        handler.sendMessage(message)
                    } else {
                        message = json.getString("msg")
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
     * Handler() binds to the looper of the thread that builds the fragment, so the callbacks' UI
     * work runs there and not on the network callback thread. The what codes are 1 for a first
     * page, 2 for an error, 3 for a further page and 88 for a cleared token.
     */
    var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            // A page of a category that is no longer shown (the tab changed meanwhile, or the
            // video list was reloaded from another tab) is dropped; the shown tab loads its own.
            if ((msg.what == 1 || msg.what == 3) && msg.obj != category_name) {
                DialogUtils.hideLoadingDialog()
                return
            }
            when (msg.what) {
                // Each first page builds a new adapter, so a refresh replaces the whole list. An
                // empty page swaps fbrefresh for imag_zwnr, and a non-empty one shows whichever of
                // the two RecyclerViews fits the category.
                1 -> {
                    if (category_name == "漫剧视频") {
                        if (homebean.isEmpty()) {
                            imag_zwnr.visibility = View.VISIBLE
                            fbrefresh.visibility = View.GONE
                        } else {
                            imag_zwnr.visibility = View.GONE
                            fbrefresh.visibility = View.VISIBLE
                            list_view.visibility = View.VISIBLE
                            list_view1.visibility = View.GONE
                            adapter = HomeRcykAdapter(homebean, context)
                            list_view.adapter = adapter
                        }

                    } else if (category_name == "漫剧封面") {
                        println("获取首页封面数据打印:"+listfm.size.toString())
                        if (listfm.isEmpty()) {
                            imag_zwnr.visibility = View.VISIBLE
                            fbrefresh.visibility = View.GONE
                        } else {
                            imag_zwnr.visibility = View.GONE
                            fbrefresh.visibility = View.VISIBLE
                            list_view.visibility = View.VISIBLE
                            list_view1.visibility = View.GONE
                            adapterfm = HomeFmAdapter(listfm, context)
                            list_view.adapter = adapterfm
                        }

                    } else {
                        if (listai.isEmpty()) {
                            imag_zwnr.visibility = View.VISIBLE
                            fbrefresh.visibility = View.GONE
                        } else {
                            imag_zwnr.visibility = View.GONE
                            fbrefresh.visibility = View.VISIBLE
                            list_view.visibility = View.GONE
                            list_view1.visibility = View.VISIBLE
                            adapterai = HomeAiAdapter(listai, context)
                            list_view1.adapter = adapterai
                        }
                    }
                    DialogUtils.hideLoadingDialog()
                    // Only the refresh is finished here; a first page never comes from load-more,
                    // since load-more always asks for page 2 or later.
                    fbrefresh.finishRefresh()
                }

                // A failure also ends the pull or load-more, and a further page that failed is
                // asked for again by the next load-more.
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                    fbrefresh.finishRefresh()
                    fbrefresh.finishLoadMore()
                    if (pageNum > 1) pageNum -= 1
                }

                // Uses the adapter built by that category's page 1. The category guard above
                // ensures the data and adapter belong to the tab now shown.
                3 -> {
                    if (category_name == "漫剧视频") {
                        adapter.setData(homebean)
                    } else if (category_name == "漫剧封面") {
                        adapterfm.setData(listfm)
                    } else {
                        adapterai.setData(listai)
                    }
                    DialogUtils.hideLoadingDialog()
                    fbrefresh.finishLoadMore()
                }

                // Ends both pull states and the dialog without changing pageNum, then calls
                // MyApplication.init().
                88 -> {
                    DialogUtils.hideLoadingDialog()
                    fbrefresh.finishRefresh()
                    fbrefresh.finishLoadMore()
                    MyApplication.init()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so no event reaches this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Keeps only the layout-fullscreen and layout-stable bits of the current flags, then adds or
     * clears the light-status-bar bit. Any other system UI bits are dropped. Above a scrollPercent
     * of 0.5 the status bar uses dark icons; for example, 0.6 sets the bit and 0.4 clears it.
     */
    private fun updateStatusBarTextOnly(scrollPercent: Float) {
        val window = requireActivity().window
        val decorView = window.decorView

        // 获取当前系统UI标志，只保留布局相关的标志
        var uiFlags = decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        // 更新状态栏字体颜色
        if (scrollPercent > 0.5) {
            // 设置状态栏字体颜色为黑色
            uiFlags = uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // 设置状态栏字体颜色为白色
            uiFlags = uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        // 应用更新后的UI标志
        decorView.systemUiVisibility = uiFlags
        decorView.post {
            // 强制重绘状态栏区域
            decorView.invalidate()
        }

        // 对于Android 12及以上版本，确保WindowInsetsController同步
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 the same choice is applied through WindowInsetsController. The mask
            // argument limits the change to the light-status-bar appearance, and passing 0 as the
            // value clears it.
            val insetsController = window.insetsController
            insetsController?.let {
                if (scrollPercent > 0.5) {
                    // 设置状态栏字体为黑色
                    it.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    // 设置状态栏字体为白色
                    it.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            }
        }
    }

    /**
     * Wraps the current indicator drawable so that every setBounds call is re-centred on the tab
     * with a fixed width. For example, left 100, right 300 and width 60 give a centre of 200, so
     * the bounds become 170 to 230. Bounds already that wide pass through unchanged.
     */
    fun TabLayout.setSelectedTabIndicatorFixWidth(width: Float) {
        // 使用装饰器包装指示器，以便修改宽度
        setSelectedTabIndicator(
            object : DrawableWrapper(tabSelectedIndicator) {
                override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
                    var l = left
                    var r = right
                    val indicatorWidth = (right - left).toFloat()
                    if (indicatorWidth != width) {
                        val tabCenterX = left + indicatorWidth / 2
                        r = (tabCenterX + width / 2).toInt()
                        l = (tabCenterX - width / 2).toInt()
                    }
                    super.setBounds(l, top, r, bottom)
                }
            }
        )
    }

    /**
     * Sets the typeface of every direct TextView child of the tab's view. A null tab or view
     * leaves everything as it is. The first tab is not made bold at start-up, because its
     * selection happens before the listener that calls this method is attached.
     */
    fun setTabTextBold(tab: TabLayout.Tab?, isBold: Boolean) {
        tab?.view?.let { view ->
            for (i in 0..<view.childCount) {
                val child = view.getChildAt(i)
                if (child is TextView) {
                    if (isBold) {
                        child.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        child.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
    }
}
