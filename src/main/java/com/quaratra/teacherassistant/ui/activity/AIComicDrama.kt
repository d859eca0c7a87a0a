/*
 * Drives a four-stage screen that builds a comic drama on a server: a text request with style and
 * format choices, then generated characters, then an editable storyboard, then one video clip per
 * storyboard item, and finally a composed video. Each request goes through Okhttp3Utils, and each
 * answer it handles sends a numbered message to handler. Handler hides the loading dialog and then
 * re-fetches the drama, re-renders through showStep or leaves the screen. The fields step,
 * position, mjid and infobean carry the stage, the selected storyboard item, the server id and the
 * last fetched drama between calls. EventBus events from the list adapters change the selection,
 * the style and the characters.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.gson.reflect.TypeToken
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.adapter.AICcomicDramaAdapter
import com.quaratra.teacherassistant.adapter.AICcomicDramaRwAdapter
import com.quaratra.teacherassistant.adapter.AICcomicDramaTypeAdapter
import com.quaratra.teacherassistant.adapter.AICcomicDramaTypeAdapter1
import com.quaratra.teacherassistant.adapter.StyleAdapter
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.eventbus.StyleEventBus
import com.quaratra.teacherassistant.eventbus.XbEventBus
import com.quaratra.teacherassistant.eventbus.ZPEventBus
import com.quaratra.teacherassistant.javabean.AIStyleBean
import com.quaratra.teacherassistant.javabean.AiComicDramaHcBean
import com.quaratra.teacherassistant.javabean.ComicDramaInfor
import com.quaratra.teacherassistant.javabean.GenerateCoverWa
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.util.DialogUtils
import com.quaratra.teacherassistant.util.JsonUtil
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.SpacesItemDecoration
import com.quaratra.teacherassistant.util.ToastUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is the click listener for most controls, so onClick dispatches on view id. It also
 * subscribes to two EventBus event types and owns one ExoPlayer and one polling job, and it
 * releases both in onDestroy.
 */
class AIComicDrama : FragmentActivity(),View.OnClickListener{
    private lateinit var imag_return: ImageView
    private lateinit var text_title: TextView
    private lateinit var list_viewstyle: RecyclerView
    private lateinit var adapterstyle: StyleAdapter
    private lateinit var list_viewrw: RecyclerView
    private lateinit var adapterrw: AICcomicDramaRwAdapter

    private lateinit var linear_san: LinearLayout
    private lateinit var imag_yuan1: ImageView
    private lateinit var imag_yuan2: ImageView
    private lateinit var imag_yuan3: ImageView
    private lateinit var imag_yuan4: ImageView
    private lateinit var imag_xian1: ImageView
    private lateinit var imag_xian2: ImageView
    private lateinit var imag_xian3: ImageView
    private lateinit var imag_spscz: ImageView
    private lateinit var text_nr: TextView
    private lateinit var text_next: TextView
    private lateinit var exoPlay: ImageView
    private lateinit var exoPause: ImageView
    private lateinit var exoReplay: ImageView

    private lateinit var text_1: TextView
    private lateinit var text_2: TextView
    private lateinit var text_3: TextView
    private lateinit var text_4: TextView
    private lateinit var linear_sp: LinearLayout
    private lateinit var linear_hp: LinearLayout
    private lateinit var linear_sj: LinearLayout
    private lateinit var text_sp: TextView
    private lateinit var text_hp: TextView
    private lateinit var text_x1: TextView
    private lateinit var text_x2: TextView
    private lateinit var text_dsp: TextView
    private lateinit var text_csp: TextView
    private lateinit var edit_input: EditText
    private lateinit var edit_fjms: EditText
    private lateinit var edit_tc: EditText
    private lateinit var linear_si: LinearLayout
    private lateinit var list_view: RecyclerView
    private lateinit var list_viewtype: RecyclerView
    private lateinit var list_viewtype1: RecyclerView
    private lateinit var adapter: AICcomicDramaAdapter
    private lateinit var adapterfj: AICcomicDramaTypeAdapter
    private lateinit var adaptertype: AICcomicDramaTypeAdapter1
    private lateinit var text_scall: TextView
    private lateinit var text_num: TextView
    private lateinit var imag_delect: ImageView

    /**
     * This is the current stage, 1 to 4. initView sets it from the "step" extra plus one, and
     * handler message 4 raises it. onClick, the two storyboard watchers and showStep all branch on
     * it.
     */
    private var step=1
    /**
     * This is the server id of the drama. It comes from the "id" extra when the screen opens at a
     * later stage, or from the create response at stage 1. It is sent with every later drama
     * request.
     */
    private var mjid=""
    /**
     * This holds the server text for a toast. A network callback sets it before it sends code 2 or
     * 23, and handler reads it only for code 2.
     */
    private lateinit var message: String
    /**
     * This is the compose result. It is set just before message 7 and read only by that handler
     * branch.
     */
    private lateinit var hcwcbean: AiComicDramaHcBean
    /**
     * This is the last drama fetched by requestDramaInfo. Each fetch replaces it whole, including
     * every polling tick. The watchers test isInitialized first because setText can fire them
     * before the first fetch has arrived.
     */
    private lateinit var infobean: ComicDramaInfor
    private lateinit var scrollView: NestedScrollView
    /**
     * It is null until setUpPlayer runs and again after onDestroy releases it, which is why every
     * use goes through ?. calls.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var styledPlayerView: StyledPlayerView

    /**
     * This holds the random prompt texts for the dice button. It starts empty, so onClick can
     * toast when nothing has loaded yet.
     */
    private var listwa: List<GenerateCoverWa> = emptyList()
    /**
     * This holds the styles from requestDramaStyles. Handler message 3 marks the first one as
     * chosen and adapts the list.
     */
    private lateinit var stylelist: List<AIStyleBean>

    /**
     * It is sent as the style field when the drama is created. It gets the first style's name when
     * the list loads and is replaced by a StyleEventBus type "1" event.
     */
    private var style="" // 风格
    private var aspect_ratio="0" // 视频宽高比（0=竖屏, 1=横屏）
    private var video_duration="0" // 视频时长（0=短时长, 1=长时长）
    /**
     * showFinishedDialog assigns a new dialog here each time it runs.
     */
    private lateinit var finishedDialog: AlertDialog
    /**
     * This is the index of the selected item in infobean.storyboard. The watchers,
     * requestUpdateStoryboard, the regenerate button and the stage-4 view all read it. XbEventBus
     * sets it, and handler message 4 resets it to 0 when the stage changes.
     */
    private var position=0
    private var isVideoPaused = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout draws behind a transparent status bar. The assignment below replaces these
        // flags rather than adding to them, so afterwards only fullscreen layout and light status
        // bar are in force.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.parseColor("#00000000") // 设置为透明色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 设置状态栏文字颜色为深色
        setContentView(R.layout.aicomicdrama)
        initView()
    }

    /**
     * Binds views and listeners, registers for EventBus, and then sends the first requests for the
     * stage. Stage 1 loads prompts and styles, stage 4 fetches the drama and starts polling, and
     * any other stage only fetches the drama. Registration comes first so events from adapters
     * created later are delivered, and onDestroy unregisters.
     */
    fun initView(){
        EventBus.getDefault().register(this)
        // The caller passes the last finished stage as a numeric string, so "0" opens stage 1 and
        // "3" opens stage 4. Without the extra, toString yields "null" and toInt throws, so the
        // extra is required.
        step=(intent.getStringExtra("step")).toString().toInt()+1
        imag_return=findViewById(R.id.imag_return)
        text_title=findViewById(R.id.text_title)
        text_title.text="AI漫剧生成"

        list_viewstyle=findViewById(R.id.list_viewstyle)
        list_viewstyle.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        // This grid manager replaces the linear one set just above, so styles show three per row
        // with SpacesItemDecoration(30) between items.
        val layoutManager = GridLayoutManager(this, 3) // 3列，可根据需求调整
        // 分隔线
        list_viewstyle.addItemDecoration(SpacesItemDecoration(30))
        list_viewstyle.setLayoutManager(layoutManager)

        imag_yuan1=findViewById(R.id.imag_yuan1)
        imag_yuan2=findViewById(R.id.imag_yuan2)
        imag_yuan3=findViewById(R.id.imag_yuan3)
        imag_yuan4=findViewById(R.id.imag_yuan4)
        imag_xian1=findViewById(R.id.imag_xian1)
        imag_xian2=findViewById(R.id.imag_xian2)
        imag_xian3=findViewById(R.id.imag_xian3)
        imag_spscz=findViewById(R.id.imag_spscz)
        text_nr=findViewById(R.id.text_nr)
        edit_fjms=findViewById(R.id.edit_fjms)
        edit_tc=findViewById(R.id.edit_tc)
        edit_fjms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both watchers fire on setText as well as on typing. Filling these fields in
                // showStep or on an item switch therefore also writes the text back and sends an
                // update. Only step 3 with a loaded, non-empty storyboard writes. An emptied field
                // leaves the stored text as it was and sends no request.
                if(step==3&&::infobean.isInitialized&&infobean.storyboard.isNotEmpty()){
                    if(edit_fjms.text.toString()!=""){
                        // The text goes into the item at position, not necessarily the item whose
                        // text was just loaded. position must therefore be set before the editors
                        // are filled, which is what the XbEventBus handler does.
                        infobean.storyboard.get(position).description=edit_fjms.text.toString()
                        // This sends one request per keystroke. requestUpdateStoryboard shows no loading
                        // dialog, so typing is not blocked.
                        requestUpdateStoryboard()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        edit_tc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(step==3&&::infobean.isInitialized&&infobean.storyboard.isNotEmpty()){
                    if(edit_tc.text.toString()!=""){
                        // The same rule applies as in the description watcher: only stage 3 with a
                        // loaded storyboard, only non-empty text, and one update request per
                        // change.
                        infobean.storyboard.get(position).characterlines=edit_tc.text.toString()
                        requestUpdateStoryboard()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        text_1=findViewById(R.id.text_1)
        text_2=findViewById(R.id.text_2)
        text_3=findViewById(R.id.text_3)
        text_4=findViewById(R.id.text_4)
        scrollView=findViewById(R.id.scrollView)
        text_scall=findViewById(R.id.text_scall)
        text_next=findViewById(R.id.text_next)
        linear_sp=findViewById(R.id.linear_sp)
        linear_hp=findViewById(R.id.linear_hp)
        text_sp=findViewById(R.id.text_sp)
        text_hp=findViewById(R.id.text_hp)
        text_x1=findViewById(R.id.text_x1)
        text_x2=findViewById(R.id.text_x2)
        text_dsp=findViewById(R.id.text_dsp)
        text_csp=findViewById(R.id.text_csp)
        edit_input=findViewById(R.id.edit_input)
        linear_si=findViewById(R.id.linear_si)
        linear_sj=findViewById(R.id.linear_sj)
        text_num=findViewById(R.id.text_num)
        imag_delect=findViewById(R.id.imag_delect)
        linear_san=findViewById(R.id.linear_san)
        // This watcher only updates the counter. It reads s, the new text, so clearing the field
        // through imag_delect shows 0/3000.
        edit_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入过程中动态显示已输入字数
                val currentLength = s?.length ?: 0
                // For example, typing 12 characters shows "12/3000". In this method the 3000 is
                // only shown, not enforced.
                text_num.text = ("${currentLength}/3000")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        list_view=findViewById(R.id.list_view)
        list_view.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        list_viewtype=findViewById(R.id.list_viewtype)
        list_viewtype.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)

        list_viewrw=findViewById(R.id.list_viewrw)
        list_viewrw.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)

        // As with the style list, the grid replaces the linear manager. The result is a
        // three-column list of the characters of the selected storyboard item.
        val characterLayoutManager = GridLayoutManager(this, 3) // 3列，可根据需求调整
        // 分隔线
        list_viewrw.addItemDecoration(SpacesItemDecoration(30))
        list_viewrw.setLayoutManager(characterLayoutManager)

        // This strip scrolls horizontally and receives AICcomicDramaTypeAdapter1 at stage 4, one
        // entry per storyboard item.
        list_viewtype1=findViewById(R.id.list_viewtype1)
        list_viewtype1.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false)
        styledPlayerView=findViewById(R.id.styledPlayerView)
        // The play, pause and replay buttons are looked up inside the player's own controller
        // view, so the player callbacks can show exactly one of them. Only replay gets a click
        // listener here; other taps on the video go through setVideoClickEvent.
        val controllerView: View =styledPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller)
        exoPlay=controllerView.findViewById(R.id.exo_play)
        exoPause=controllerView.findViewById(R.id.exo_pause)
        exoReplay=controllerView.findViewById(R.id.exo_replay)
        exoReplay.setOnClickListener {
            replayVideo()
        }
        imag_return.setOnClickListener(this)
        text_scall.setOnClickListener(this)
        text_next.setOnClickListener(this)
        linear_sp.setOnClickListener(this)
        linear_hp.setOnClickListener(this)
        text_dsp.setOnClickListener(this)
        text_csp.setOnClickListener(this)
        linear_sj.setOnClickListener(this)
        imag_delect.setOnClickListener(this)

        // All three editors get the same touch handling, so a drag inside them moves their text
        // and not the surrounding page.
        setUpEditText(edit_input)
        setUpEditText(edit_fjms)
        setUpEditText(edit_tc)

        if(step==1){
            requestDramaPrompts()
            requestDramaStyles()
        }else if(step==4){
            // Stage 4 polls because the clips appear on the server over time. showStep(4) stops
            // the polling once every clip has an address.
            mjid=(intent.getStringExtra("id")).toString()
            requestDramaInfo()
            startTimer()
        }else{
            mjid=(intent.getStringExtra("id")).toString()
            requestDramaInfo()
        }

        // The player is built before initView returns, while the answers to the requests above are
        // handled later through handler on this thread. The player therefore exists by the time
        // showStep(4) uses it.
        setUpPlayer()


    }

    private fun setUpPlayer(){
        initExoPlayer()
        setVideoClickEvent()
    }


    /**
     * Creates one player for the activity's life and keeps the three controller buttons in step
     * with it. Idle, buffering and ready show play; ended shows replay and keeps the controller
     * up; a change to playing hides all three. Passing false to setAudioAttributes means the
     * player does not manage audio focus.
     */
    private fun initExoPlayer() {
        // 初始化ExoPlayer
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        styledPlayerView.player = exoPlayer
        // 配置音频属性

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        exoPlayer?.setAudioAttributes(audioAttributes, false)
        exoPlayer?.volume = 1f // 确保音量为最大
        // 监听播放状态变化
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        // 空闲状态，显示播放按钮
                        isVideoPaused = true
                        exoPlay.visibility = View.VISIBLE
                        exoPause.visibility = View.GONE
                        exoReplay.visibility = View.GONE
                    }
                    // Ready shows play even when play() was already called. When playback actually
                    // starts, onIsPlayingChanged(true) follows and hides it again.
                    Player.STATE_READY -> {
                        // 视频加载完成，显示播放按钮
                        updateControllerVisibility()
                        isVideoPaused = true
                        exoPlay.visibility = View.VISIBLE
                        exoPause.visibility = View.GONE
                        exoReplay.visibility = View.GONE
                    }
                    Player.STATE_BUFFERING -> {
                        // 缓冲中，更新控制器显示
                        updateControllerVisibility()
                        isVideoPaused = true
                        exoPlay.visibility = View.VISIBLE
                        exoPause.visibility = View.GONE
                        exoReplay.visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        // 播放完成，显示重播按钮
                        isVideoPaused = true
                        exoPlay.visibility = View.GONE
                        exoPause.visibility = View.GONE
                        exoReplay.visibility = View.VISIBLE
                        styledPlayerView.showController()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // 根据播放状态更新控制器显示
                updateControllerVisibility()
                isVideoPaused = !isPlaying
                if (isPlaying) {
                    exoPlay.visibility = View.GONE
                    exoPause.visibility = View.GONE
                    exoReplay.visibility = View.GONE
                } else {
                    // 播放完成时保留重播按钮
                    if (exoPlayer?.playbackState != Player.STATE_ENDED) {
                        exoPause.visibility = View.GONE
                        exoPlay.visibility = View.VISIBLE
                        exoReplay.visibility = View.GONE
                    }
                }
            }
        })
    }


    // 播放视频
    private fun playVideo(videoUrl:String) {
        // 停止当前播放并重置状态
        exoPlayer?.stop()
        // The method stops whatever is playing, resets the buttons to play, builds a progressive
        // source for the address and starts it. Only an exception thrown while the source is built
        // or set ends in the toast. Loading errors come later through the player, not through this
        // catch. showStep(4) calls it when the selected address changed, and the stage-4
        // XbEventBus branch calls it on every pick.
        exoReplay.visibility = View.GONE
        exoPlay.visibility = View.VISIBLE
        exoPause.visibility = View.GONE
        isVideoPaused = true
        try {
            // 解析视频地址
            val videoUri = Uri.parse(videoUrl)
            // 创建数据源工厂
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this)
            // 创建媒体源
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUri))

            // 设置播放源并准备播放
            exoPlayer?.setMediaSource(mediaSource)
            exoPlayer?.prepare()
            exoPlayer?.play() // 开始播放
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("视频地址无效")
        }
    }


    // 处理视频点击事件（单击切换播放/暂停/重播）
    private fun setVideoClickEvent() {
        // The listener acts on finger-up only: after the end it replays, otherwise it toggles
        // between play and pause. It returns true for up to consume that event; every other action
        // returns false and falls through to the view's own handling.
        styledPlayerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                exoPlayer?.let { player ->
                    when (player.playbackState) {
                        Player.STATE_ENDED -> {
                            // 播放结束时，点击触发重播
                            replayVideo()
                        }
                        else -> {
                            // 正常状态下，单击切换播放/暂停
                            if (player.isPlaying) {
                                player.pause()
                                isVideoPaused = true // 标记为暂停状态
                            } else {
                                player.play()
                                isVideoPaused = false // 标记为播放状态
                            }
                        }
                    }
                }
                true // 消费事件
            } else {
                false
            }
        }
    }

    // 重播视频（从头播放）
    private fun replayVideo() {
        // seekTo(0) with playWhenReady restarts from the ended state without rebuilding the
        // source, unlike playVideo. It is reached from the replay button and from a tap on an
        // ended video.
        exoPlayer?.apply {
            seekTo(0) // 跳转到开始位置
            playWhenReady = true // 立即播放
            volume = 1f // 确保音量正常
            isVideoPaused = false // 标记为播放状态
            // 隐藏重播按钮
            exoReplay.visibility = View.GONE
            exoPause.visibility = View.GONE
            exoPlay.visibility = View.GONE
            styledPlayerView.hideController()
        }
    }

    // 根据播放状态更新控制器显示（播放中隐藏，暂停时显示）
    private fun updateControllerVisibility() {
        // The player callbacks call this, so it reflects the state after each change. For example,
        // a pause fires onIsPlayingChanged(false), which shows the controller.
        if (exoPlayer?.isPlaying == true) {
            // 播放中隐藏控制器
            styledPlayerView.hideController()
        } else {
            // 暂停或结束时显示控制器
            styledPlayerView.showController()
        }
    }


    /**
     * Any earlier job is cancelled first, so restarting polling at each stage-4 success never
     * leaves two pollers. The flow emits every 2000 ms without end, so the first fetch comes 2 s
     * after start. launchIn(this) collects inside the launched job's scope, so cancelling timerJob
     * or destroying the lifecycle ends it.
     */
    private fun startTimer() {
        stopTimer()
        // 定时刷新漫剧信息
        timerJob = lifecycleScope.launch {
            flow {
                while (true) {
                    delay(2000)
                    emit(Unit)
                }
            }.onEach {
                // Each tick asks without the loading dialog, so the screen stays usable, and on
                // success re-renders through showStep(step).
                requestDramaInfo(false)
            }.launchIn(this)
        }
    }

    /**
     * 计时相关操作任务Job
     */
    private var timerJob: Job? = null


    /**
     * 停止计时器
     */
    private fun stopTimer() {
        // This works with no job running. Clearing the field lets startTimer and showStep(4) call
        // it again and again.
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * A Handler built with no looper argument uses the looper of the thread that constructs the
     * activity, which is the main thread. Each case below therefore runs on the UI thread,
     * whichever thread sent the message. The codes are: 1 done, 2 toast message, 3 styles loaded,
     * 4 stage done, 5 drama fetched, 6 character image requested, 7 composed, 23 membership
     * needed, 88 session reset.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    DialogUtils.hideLoadingDialog()

                }
                2 -> {
                    DialogUtils.hideLoadingDialog()
                    ToastUtils.showToast(message)
                }
                3 -> {
                    DialogUtils.hideLoadingDialog()
                    // An empty style list leaves style unchanged and gives an adapter with no
                    // items.
                    if(stylelist.isNotEmpty()){
                        stylelist.get(0).isxz=true
                        style=stylelist.get(0).name
                    }
                    // The adapter is built after the first item is marked, so the default pick
                    // shows as selected.
                    adapterstyle= StyleAdapter(stylelist,this@AIComicDrama)
                    list_viewstyle.setAdapter(adapterstyle)
                }
                4-> {
                    DialogUtils.hideLoadingDialog()
                    // Every success routed here raises step by one, whichever request sent it, up
                    // to the clip stage: a clip regenerated at step 4 stays there. A new stage
                    // starts on its first item. Step 4 (re)starts polling.
                    if(step<4){
                        step=step+1
                        position=0
                    }
                    if(step==4){
                        startTimer()
                    }
                    // For example, create succeeds at step 1. step becomes 2 and position 0, and
                    // the fetch here answers with 5, which calls showStep(2). A clip regenerated
                    // at step 4 keeps step 4 and position, restarts polling and fetches again.
                    requestDramaInfo()
                }
                5-> {
                    DialogUtils.hideLoadingDialog()
                   // showStep receives the field step, which message 4 has already raised, so the
                   // view follows the stage.
                   showStep(step)
                }
                6-> {
                    DialogUtils.hideLoadingDialog()
                    // A character image request succeeded, so the drama is fetched again to show
                    // its new state. At stage 2, text_scall sends one request per character, which
                    // gives one fetch per success.
                    requestDramaInfo()
                }

                7-> {
                    DialogUtils.hideLoadingDialog()
                    // The composed drama goes to WorkLibraryDetails, and the "prompt" extra also
                    // carries the title. The ZPEventBus post goes out before this screen finishes.
                    startActivity(Intent(this@AIComicDrama, WorkLibraryDetails::class.java).
                    putExtra("id",hcwcbean.id).
                    putExtra("url",hcwcbean.final_video_url).
                    putExtra("title",hcwcbean.title).
                    putExtra("prompt",hcwcbean.title).
                    putExtra("status",hcwcbean.status))
                    EventBus.getDefault().post(ZPEventBus("0"))
                    finish()
                }
                23->{
                    DialogUtils.hideLoadingDialog()
                    startActivity(Intent(this@AIComicDrama,MemberActivity::class.java))
                }
                88->{
                    DialogUtils.hideLoadingDialog()
                    // Reached after a code "100" answer cleared the saved token.
                    MyApplication.init()
                }

            }
        }
    }
    /**
     * Renders one stage from infobean: the progress dots and lines, the label of the next button,
     * which panel is visible, and that stage's adapter. Only stages 2 to 4 have branches, and each
     * hides scrollView. Any other value changes nothing.
     */
    fun showStep(step:Int){
    when(step) {
        2  -> {

            imag_yuan1.setImageResource(R.mipmap.ico_jdhei)
            imag_xian1.setImageResource(R.mipmap.ico_xuxianhuang)
            imag_yuan2.setImageResource(R.mipmap.ico_jdhuang)

            text_scall.visibility=View.VISIBLE
            text_next.text="下一步：去生成分镜画面"
            scrollView.setVisibility(View.GONE)
            list_view.setVisibility(View.VISIBLE)
            linear_san.setVisibility(View.GONE)
            linear_si.setVisibility(View.GONE)
            // The character list is rebuilt from the fresh infobean on every fetch, so each image
            // request's success redraws it.
            adapter = AICcomicDramaAdapter(infobean.character,this)
            list_view.setAdapter(adapter)

        }

        3  -> {
            imag_yuan1.setImageResource(R.mipmap.ico_jdhei)
            imag_yuan2.setImageResource(R.mipmap.ico_jdhei)
            imag_yuan3.setImageResource(R.mipmap.ico_jdhuang)
            imag_xian1.setImageResource(R.mipmap.ico_xuxianhuang)
            imag_xian2.setImageResource(R.mipmap.ico_xuxianhuang)
            text_scall.setVisibility(View.GONE)
            text_next.text="下一步：去生成分镜片段"
            scrollView.setVisibility(View.GONE)
            list_view.setVisibility(View.GONE)
            linear_si.setVisibility(View.GONE)
            linear_san.setVisibility(View.VISIBLE)
            // Stage 3 always opens on item 0. That item is marked selected and its text and
            // characters fill the editors, while position stays as message 4 or the default left
            // it, which is 0.
            adapterfj = AICcomicDramaTypeAdapter(infobean.storyboard,this)
            list_viewtype.setAdapter(adapterfj)

            // This loop only prints each item's description and lines to standard output and does
            // not touch the view.
            for (i in 0 until (infobean.storyboard?.size?:0)) {
                System.out.println("打印看看：" +infobean.storyboard!!.get(i).description+ "  台词：" +infobean.storyboard!!.get(i).characterlines)
            }


            if(infobean.storyboard.isNotEmpty()){
                infobean.storyboard.get(0).isxz=true
                edit_fjms.setText(infobean.storyboard.get(0).description)
                edit_tc.setText(infobean.storyboard.get(0).characterlines)
                adapterrw = AICcomicDramaRwAdapter(infobean.storyboard.get(0).charactersarr,this)
                list_viewrw.setAdapter(adapterrw)
            }

        }

        4  -> {

            imag_yuan1.setImageResource(R.mipmap.ico_jdhei)
            imag_yuan2.setImageResource(R.mipmap.ico_jdhei)
            imag_yuan3.setImageResource(R.mipmap.ico_jdhei)
            imag_yuan4.setImageResource(R.mipmap.ico_jdhuang)
            imag_xian1.setImageResource(R.mipmap.ico_xuxianhuang)
            imag_xian2.setImageResource(R.mipmap.ico_xuxianhuang)
            imag_xian3.setImageResource(R.mipmap.ico_xuxianhuang)

            // Stage 4 reuses text_scall as a regenerate-this-clip button, with its own background,
            // label and black text. onClick sends every stage but 2 down the clip path.
            text_scall.setBackgroundResource(R.mipmap.ico_allback)
            text_scall.text="重新生成此片段"
            linear_si.setVisibility(View.VISIBLE)
            text_scall.setTextColor(Color.parseColor("#000000"))
            text_scall.visibility=View.VISIBLE
            text_next.text="下一步：合成漫剧"
            scrollView.setVisibility(View.GONE)
            list_view.setVisibility(View.GONE)
            linear_san.setVisibility(View.GONE)
            // Polling re-runs this branch every two seconds until every clip exists. Each tick keeps
            // the selected item, and its clip plays on unless its address changed.
            if(infobean.storyboard.isNotEmpty()){
                infobean.storyboard.get(position).isxz=true
                // The comparison uses the string form of the current item's URI. With nothing
                // loaded that string is "null", so the first tick plays the selected clip. Later
                // ticks with the same address skip playVideo, which would otherwise restart
                // playback every two seconds.
                if(exoPlayer?.currentMediaItem?.localConfiguration?.uri.toString()!=infobean.storyboard.get(position).video_url){
                    playVideo(infobean.storyboard.get(position).video_url)
                }
                text_nr.text=infobean.storyboard.get(position).storyboardcontent
                if (infobean.storyboard.get(position).video_url == "") {
                    imag_spscz.setVisibility(View.VISIBLE)
                    styledPlayerView.setVisibility(View.GONE)
                } else {
                    imag_spscz.visibility = View.GONE
                    styledPlayerView.setVisibility(View.VISIBLE)
                }
            }

            // 所有片段视频都已生成时停止定时刷新
            var hasPendingClip=false
            // One empty address is enough to keep polling. For example, with three items and one
            // clip still missing, the timer keeps running. An empty storyboard counts as having
            // nothing pending, so polling stops at once.
            for (i in 0 until (infobean.storyboard?.size?:0)) {
                if(infobean.storyboard!!.get(i).video_url==""){
                    hasPendingClip=true
                }
            }
            if(!hasPendingClip){
                stopTimer()
            }
            // The adapter is rebuilt on every tick, so the strip shows the isxz flag that was just
            // set on the fresh list.
            adaptertype = AICcomicDramaTypeAdapter1(infobean.storyboard,this)
            list_viewtype1.setAdapter(adaptertype)

        }

    }
}

    /**
     * Loads the random prompt texts for stage 1 with an empty body and no loading dialog. Success
     * only sends 1. A transport failure is ignored and leaves listwa empty, so the dice button
     * toasts.
     */
    private fun requestDramaPrompts(){
        var postUrl= NetConst.GETMJSCWA//获取随机文案

        println("获取封面随机文案URL：${postUrl}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,"" ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("获取封面随机文案返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    // Every request here reads the same codes. "0" means success. "100" clears the
                    // saved token and reinitialises through code 88. "23" opens MemberActivity.
                    // Any other code toasts msg. A body that fails to parse only logs the error
                    // here; the requests that show the loading dialog treat it, like no answer at
                    // all, as code 2 with Okhttp3Utils.FAILED.
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        val data = JSONObject(jsonTemp.getString("data"))
                        // promtlist is read from data as a JSON string and parsed into
                        // GenerateCoverWa items. If the key is missing, a JSONException is thrown,
                        // which here is only printed.
                        listwa =
                            JsonUtil.parseJsonToList(data.getString("promtlist"), object : TypeToken<List<GenerateCoverWa>>() {}.type) as MutableList<GenerateCoverWa>

                        handler.sendMessage(Message().apply {
                            what = 1
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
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
     * This works like requestDramaPrompts but for styles. Success sends 3, which marks and records
     * the first style. Until this succeeds, stylelist stays uninitialised and style keeps its
     * initial value.
     */
    private fun requestDramaStyles(){
        var postUrl= NetConst.GETMJSCFG//风格

       println("获取风格URL：${postUrl}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,"" ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("获取风格返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        val data = JSONObject(jsonTemp.getString("data"))
                        // The list is stored before message 3 is sent, so handler reads the new
                        // list.
                        stylelist =
                            JsonUtil.parseJsonToList(data.getString("videostyles"), object : TypeToken<List<AIStyleBean>>() {}.type) as MutableList<AIStyleBean>

                        handler.sendMessage(Message().apply {
                            what = 3
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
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
     * This is the stage-1 submit. It sends the request text with the chosen style, aspect_ratio
     * and video_duration, all as strings. The logged copy of the body has the token removed, while
     * the body that is sent keeps it.
     */
    private fun requestCreateDrama(){
        DialogUtils.showLoadingDialog(this)
        var postUrl= NetConst.BCRWXX//保存漫剧人物形象

        println("保存漫剧人物形象URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("content_requirement",edit_input.text.toString())
            jsonObjectTemp.put("style",style)
            jsonObjectTemp.put("aspect_ratio",aspect_ratio)
            jsonObjectTemp.put("video_duration",video_duration)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("保存漫剧人物形象参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("保存漫剧人物形象返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        val data = JSONObject(jsonTemp.getString("data"))
                        // mjid is stored before message 4, so the fetch that handler 4 starts uses
                        // the new drama's id.
                        mjid=data.getString("id")
                        handler.sendMessage(Message().apply {
                            what = 4
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendMessage(Message().apply {
                    what = 2
                })
            }
        })
    }

    /**
     * This is the stage-2 submit. It asks the server to build storyboard frames for mjid. Success
     * sends 4, which moves to stage 3 and fetches the storyboard.
     */
    private fun requestStoryboard(){
        DialogUtils.showLoadingDialog(this)
        var postUrl= NetConst.BCSCMFHM//保存生成漫剧分镜画面

        println("保存生成漫剧分镜画面URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("id",mjid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("保存生成漫剧分镜画面参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("保存生成漫剧分镜画面返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        handler.sendMessage(Message().apply {
                            what = 4
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendMessage(Message().apply {
                    what = 2
                })
            }
        })
    }

    /**
     * Asks for clip video. The stage-3 submit passes "0" as sid, and the regenerate button passes
     * the selected item's id. Both successes send 4: from stage 3 that moves to stage 4, and at
     * stage 4 it restarts polling so the new clip shows up.
     */
    private fun requestClips(sid:String) {
        DialogUtils.showLoadingDialog(this)
        var postUrl= NetConst.SCFJSP//生成分镜片段视频

        println("生成分镜片段视频URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("id",mjid)
            jsonObjectTemp.put("sid",sid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("生成分镜片段视频参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("生成分镜片段视频返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        handler.sendMessage(Message().apply {
                            what = 4
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendMessage(Message().apply {
                    what = 2
                })
            }
        })
    }

    /**
     * This is the stage-4 submit. It composes the clips of mjid, and the answer's data is parsed
     * into hcwcbean before message 7 opens the result screen and closes this one.
     */
    private fun requestCompose() {
        DialogUtils.showLoadingDialog(this)
        var postUrl= NetConst.HCPDSP//合成片段视频

        println("合成片段视频URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("id",mjid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("合成片段视频参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("合成片段视频返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        hcwcbean = JsonUtil.parseJsonToBean(jsonTemp.getString("data"), AiComicDramaHcBean::class.java)
                        handler.sendMessage(Message().apply {
                            what = 7
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendMessage(Message().apply {
                    what = 2
                })
            }
        })
    }

    /**
     * Asks for one character's image. Success sends 6, which fetches the drama again. It is
     * reached from text_scall at stage 2, once per character, and from a StyleEventBus type "2"
     * event.
     */
    private fun requestCharacterImage(cid:String) {
        DialogUtils.showLoadingDialog(this)
        var postUrl= NetConst.SCRWJSTP//生成人物角色图像

        println("生成人物角色图像URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("id",mjid)
            jsonObjectTemp.put("cid",cid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("生成人物角色图像参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("生成人物角色图像返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        handler.sendMessage(Message().apply {
                            what = 6
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendMessage(Message().apply {
                    what = 2
                })
            }
        })
    }

    /**
     * Sends storyboard[position]'s description and lines, which the watchers keep in step with the
     * editors. While an item switch fills the editors one after the other, the other editor still
     * holds the previous item's text, so that text is not what is sent.
     */
    private fun requestUpdateStoryboard(){
        // There is no loading dialog and failed is empty, so a lost update is not reported and
        // nothing retries. A code "0" answer only sends 1.
        var postUrl= NetConst.UPDATEFJ//修改分镜描述台词

        println("修改分镜描述台词URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            // position is read when the body is built, so the id and both texts all come from the
            // same item.
            jsonObjectTemp.put("id",infobean.storyboard.get(position).id)
            jsonObjectTemp.put("description",infobean.storyboard.get(position).description)
            jsonObjectTemp.put("characterlines",infobean.storyboard.get(position).characterlines)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("修改分镜描述台词参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param ,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("修改分镜描述台词返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        handler.sendMessage(Message().apply {
                            what = 1
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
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
     * Saves an edited prompt for the character with the given id, in response to a StyleEventBus
     * type "3" event. There is no loading dialog, success sends only 1, and no fetch follows, so
     * the character list shows its earlier data until the next fetch.
     */
    private fun requestUpdateCharacter(id:String,prompt:String){
        var postUrl= NetConst.UPDATEJS

        println("生成人物角色图像URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("id",id)
            jsonObjectTemp.put("prompt",prompt)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("生成人物角色图像参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl,param,object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                println("生成人物角色图像返回：${json}")
                try {
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        handler.sendMessage(Message().apply {
                            what = 1
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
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
     * This is public and reused by polling. Every call but a poll's shows the loading dialog, which
     * the handler hides after parsing.
     */
    fun requestDramaInfo(loading: Boolean = true){
        // The body carries only the token and mjid, so before any fetch mjid must hold an id from
        // the extra or from the create answer.
        if(loading) DialogUtils.showLoadingDialog(this)
        var postUrl= NetConst.CKMJINFOR//查看漫剧基本信息

        println("查看漫剧基本信息URL：${postUrl}")

        var jsonObjectTemp= JSONObject()
        try {
            jsonObjectTemp.put("token",SpUtil.get("token",""))
            jsonObjectTemp.put("id",mjid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var param=jsonObjectTemp.toString()
        println("查看漫剧基本信息参数：${JSONObject(param).apply { remove("token") }}")

        Okhttp3Utils.getInstance().doPostJson(postUrl, param, object : Okhttp3Utils.MyNetCall {
            @Throws(IOException::class)
            override fun success(call: Call?, response: Response) {
                val json: String = response.body!!.string()
                try {
                    println("查看漫剧基本信息返回：${json}")
                    val jsonTemp = JSONObject(json)
                    if (jsonTemp.getString("code") == "0") {
                        //数据获取成功
                        infobean = JsonUtil.parseJsonToBean(jsonTemp.getString("data"), ComicDramaInfor::class.java)
                        // infobean was replaced just above, before message 5 is sent, so handler 5
                        // always renders this result.
                        handler.sendMessage(Message().apply {
                            what = 5
                        })
                    } else if(jsonTemp.getString("code") == "100"){
                        SpUtil.put("token","")
                        handler.sendMessage(Message().apply {
                            what = 88
                        })
                    } else if(jsonTemp.getString("code") == "23"){
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 23
                        })
                    }else{
                        //数据获取失败或参数错误
                        message=jsonTemp.getString("msg")
                        handler.sendMessage(Message().apply {
                            what = 2
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed(call, null)
                }
            }

            override fun failed(call: Call?, e: IOException?) {
                message = Okhttp3Utils.FAILED
                handler.sendMessage(Message().apply {
                    what = 2
                })
            }
        })
    }

    /**
     * Shows a dialog that cannot be cancelled, with an animated GIF loaded by Glide. The view
     * button closes it, posts ZPEventBus("0") and finishes. The close icon only closes it and
     * finishes.
     */
    private fun showFinishedDialog(){
        finishedDialog = AlertDialog.Builder(this).create()
        finishedDialog.setCancelable(false)
        finishedDialog.show()

        val layoutView: View = View.inflate(this, R.layout.wancheng , null)

        val window = finishedDialog.window
        if (window != null) {

            // Clearing these flags lets the soft keyboard reach views in the dialog. The window is
            // full width with a transparent background, so only the inflated layout's own shape
            // shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        finishedDialog.setContentView(layoutView)


        val imag_gif:ImageView=layoutView.findViewById(R.id.imag_gif)
        val imagGb:ImageView=layoutView.findViewById(R.id.imag_gb)
        val textCk:TextView=layoutView.findViewById(R.id.text_ck)

        Glide.with(this)
            .asGif()
            .load(R.raw.wancheng)
            .into(imag_gif)


        textCk.setOnClickListener{
            finishedDialog.dismiss()
            EventBus.getDefault().post(ZPEventBus("0"))
            finish()
        }

        imagGb.setOnClickListener {
            finishedDialog.dismiss()
            finish()
        }
    }

    /**
     * With PostThread, these run on the thread that posted the event. Type "1" only records the
     * style for the create request. Types "2" and "3" act on the character whose id is given, and
     * any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: StyleEventBus){
        if(messageEvent.type=="1"){
            style=messageEvent.name
        }else if(messageEvent.type=="2"){
            requestCharacterImage(messageEvent.id)
        }else if(messageEvent.type=="3"){
            requestUpdateCharacter(messageEvent.id,messageEvent.name)
        }
    }


    /**
     * Both branches index the storyboard with the new position, so the event's position must be
     * within infobean.storyboard.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    fun getmessage(messageEvent: XbEventBus){
        // position is set before the branch, so later watcher writes and requestUpdateStoryboard target
        // the new item. Type "1" is the step-3 editor pick and any other type is the step-4 clip
        // preview. The setText calls fire the watchers, which resend this item's text.
        this.position=messageEvent.position
        if(messageEvent.type=="1"){

            edit_fjms.setText(infobean.storyboard.get(position).description)
            edit_tc.setText(infobean.storyboard.get(position).characterlines)
            adapterrw = AICcomicDramaRwAdapter(infobean.storyboard.get(position).charactersarr,this)
            list_viewrw.setAdapter(adapterrw)
        }else {
            // Unlike showStep(4), this branch always calls playVideo, so picking the item that is
            // already playing restarts it from the start.
            if(infobean.storyboard.get(position).video_url==""){
                imag_spscz.setVisibility(View.VISIBLE)
                styledPlayerView.setVisibility(View.GONE)
            }else{
                imag_spscz.visibility = View.GONE
                styledPlayerView.setVisibility(View.VISIBLE)
                playVideo(infobean.storyboard.get(position).video_url)
            }
            text_nr.text=infobean.storyboard!!.get(position).storyboardcontent
        }

    }


    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * The player is released and cleared, polling is cancelled and the EventBus subscription is
     * removed, in that order, after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null

        stopTimer()
        EventBus.getDefault().unregister(this)
    }


    /**
     * The option buttons only change local fields and swap the highlighted and grey backgrounds of
     * each pair. They take effect when requestCreateDrama reads the fields.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> {
                finish()
            }
            R.id.linear_sj->{
                // With five prompts, (0 until 5).random() picks an index from 0 to 4. The cursor
                // is then put at the end of the inserted text.
                if(listwa.isNotEmpty()){
                    val size = listwa.size
                    val random = (0 until size).random()
                    val itemwz=listwa.get(random).item

                    edit_input.setText(itemwz)
                    edit_input.setSelection(itemwz.length)
                }else{
                    ToastUtils.showToast("暂无随机文案，请稍后重试")
                }


            }
            R.id.imag_delect->{
                // Clearing the field fires the counter watcher, which then shows 0/3000.
                edit_input.setText("")
            }
            // Vertical and horizontal exclude each other. Each branch sets aspect_ratio and
            // restyles both options, including the small markers text_x1 and text_x2.
            R.id.linear_sp->{
                aspect_ratio="0"
                linear_sp.setBackgroundResource(R.drawable.huangk4)
                linear_hp.setBackgroundResource(R.drawable.bzhs_fff4)
                text_sp.setTextColor(Color.parseColor("#ff222222"))
                text_hp.setTextColor(Color.parseColor("#888888"))
                text_x1.setBackgroundResource(R.drawable.huangk2)
                text_x2.setBackgroundResource(R.drawable.huise2)
            }
            R.id.linear_hp->{
                aspect_ratio="1"
                linear_sp.setBackgroundResource(R.drawable.bzhs_fff4)
                linear_hp.setBackgroundResource(R.drawable.huangk4)
                text_sp.setTextColor(Color.parseColor("#888888"))
                text_hp.setTextColor(Color.parseColor("#ff222222"))
                text_x1.setBackgroundResource(R.drawable.huise2)
                text_x2.setBackgroundResource(R.drawable.huangk2)
            }

            // Short and long duration exclude each other in the same way and set video_duration to
            // "0" or "1".
            R.id.text_dsp->{
                video_duration="0"
                text_dsp.setBackgroundResource(R.drawable.huangk4)
                text_csp.setBackgroundResource(R.drawable.bzhs_fff4)
                text_dsp.setTextColor(Color.parseColor("#ff222222"))
                text_csp.setTextColor(Color.parseColor("#888888"))
            }
            R.id.text_csp->{
                video_duration="1"
                text_dsp.setBackgroundResource(R.drawable.bzhs_fff4)
                text_csp.setBackgroundResource(R.drawable.huangk4)
                text_dsp.setTextColor(Color.parseColor("#888888"))
                text_csp.setTextColor(Color.parseColor("#ff222222"))
            }


            R.id.text_scall->{
                // Step 2 sends one image request per character, each showing its own loading
                // dialog. Other steps regenerate only the selected clip.
                if (step == 2) {
                var size=infobean.character.size
                for(index in 0 until size){
                    requestCharacterImage(infobean.character.get(index).id)
                }
            }  else {
                // Any stage other than 2 takes this branch and regenerates the clip of the item at
                // position.
                requestClips(infobean.storyboard.get(position).id)
            }
            }

            R.id.text_next->{
                // Each stage's next button sends that stage's request, and handler moves step
                // forward when the success arrives. Step 1 refuses an empty request with a toast
                // before any network call.
                if (step == 1) {
                    if(edit_input.text.toString().isEmpty()){
                        ToastUtils.showToast("请描述你想生成的图片")
                        return
                    }
                    requestCreateDrama()
                } else if (step == 2) {
                    requestStoryboard()
                } else if (step == 3) {
                    requestClips("0")
                } else {
                    requestCompose()
                }
            }


        }
    }


    /**
     * Makes the editor selectable and focusable. While a finger is down, the parent may not take
     * the gesture, so scrolling inside a long text does not scroll the page. Returning false
     * leaves the touch to the EditText itself.
     */
    private fun setUpEditText(edit_text:EditText){

            // 设置EditText可选择文字
            edit_text.setTextIsSelectable(true)

            edit_text.isFocusable = true

            edit_text.isFocusableInTouchMode = true

            edit_text.isClickable = true

            // 防止触摸事件影响外层ScrollView
            edit_text.setOnTouchListener(View.OnTouchListener { v, event ->
                v.parent
                    .requestDisallowInterceptTouchEvent(true)
                // The action is masked so pointer-index bits do not hide an up. Only up hands the
                // gesture back to the parent.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent
                        .requestDisallowInterceptTouchEvent(false)
                }
                false
            })



    }


}
