/*
 * Plays one video from a url with ExoPlayer and lets members save a copy to app storage. Setup
 * runs in a fixed order: views and extras, then listeners, player creation and the tap handler,
 * and finally playback starting at the position saved for the work's id. The player listener
 * decides which of the play, pause and replay icons shows, and it starts the handler's loop that
 * moves the time bar. onPause stores the position, an ended video clears it, and onDestroy stops
 * the loop and releases the player.
 */
package com.quaratra.teacherassistant.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.activity.base.BasebsActivity
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils
import com.quaratra.teacherassistant.util.VideoWatchRecordManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Plays a finished work (extras id, url, title, prompt) and saves its video for members. The watch
 * position is kept per work id, so reopening the work continues where it was left.
 */
class WorkLibraryDetails : BasebsActivity(), View.OnClickListener {
    private lateinit var imag_return: ImageView
    private lateinit var text_bc: TextView
    private lateinit var text_zjtitle: TextView
    private lateinit var text_zjsm: TextView
    private lateinit var styledPlayerView: StyledPlayerView
    private lateinit var exoPlay: ImageView
    private lateinit var exoPause: ImageView
    private lateinit var exoReplay: ImageView
    private lateinit var video_progress_bar: DefaultTimeBar
    private lateinit var loading_progress: ProgressBar

    /**
     * Null before initExoPlayer and after onDestroy; every use goes through ?. so a late callback
     * does nothing.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Key for the saved watch position; a missing extra becomes the text "null" through
     * toString().
     */
    private var id = ""
    private var url = ""

    override fun getContentViewId(): Int {
        return R.layout.worklibrarydetails
    }

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        text_bc = findViewById(R.id.text_bc)
        text_zjtitle = findViewById(R.id.text_zjtitle)
        text_zjsm = findViewById(R.id.text_zjsm)
        styledPlayerView = findViewById(R.id.styledPlayerView)
        exoPlay = findViewById(R.id.exo_play)
        exoPause = findViewById(R.id.exo_pause)
        exoReplay = findViewById(R.id.exo_replay)
        video_progress_bar = findViewById(R.id.video_progress_bar)
        loading_progress = findViewById(R.id.loading_progress)

        id = intent.getStringExtra("id").toString()
        url = intent.getStringExtra("url").toString()
        text_zjtitle.text = intent.getStringExtra("title").toString()
        text_zjsm.text = intent.getStringExtra("prompt").toString()

        imag_return.setOnClickListener(this)
        text_bc.setOnClickListener(this)
        exoReplay.setOnClickListener {
            replayVideo()
        }
        // Dragging the time bar seeks when the finger is lifted.
        video_progress_bar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}
            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            // The seek is made only on release, not on every move, and it happens whether or not
            // the drag was canceled.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                exoPlayer?.seekTo(position)
            }
        })

        // initExoPlayer must come before playVideo, which reaches the player through exoPlayer and
        // would do nothing while it is null.
        initExoPlayer()
        setVideoClickEvent()
        playVideo(url)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> finish()
            R.id.text_bc -> {
                // The same rule as GenerateCoverImag: only "ishy" == "0" blocks saving.
                if (SpUtil.get("ishy", "") == "0") {
                    ToastUtils.showToast("该功能只对会员公开，请充值会员")
                    startActivity(Intent(this@WorkLibraryDetails, MemberActivity::class.java))
                    return
                }
                ToastUtils.showToast("开始下载...")
                startSaveVideo()
            }
        }
    }

    private fun initExoPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        styledPlayerView.player = exoPlayer
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        // false means the player does not handle audio focus on its own.
        exoPlayer?.setAudioAttributes(audioAttributes, false)
        exoPlayer?.volume = 1f
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // The spinner shows only while buffering.
                loading_progress.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                when (playbackState) {
                    // Ready and buffering show the play icon; once playback starts,
                    // onIsPlayingChanged(true) hides all three icons again.
                    Player.STATE_IDLE, Player.STATE_READY, Player.STATE_BUFFERING -> {
                        exoPlay.visibility = View.VISIBLE
                        exoPause.visibility = View.GONE
                        exoReplay.visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        // A work watched to the end starts from the beginning next time.
                        VideoWatchRecordManager.getInstance(this@WorkLibraryDetails).removeWatchProgress(id)
                        exoPlay.visibility = View.GONE
                        exoPause.visibility = View.GONE
                        exoReplay.visibility = View.VISIBLE
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    exoPlay.visibility = View.GONE
                    exoPause.visibility = View.GONE
                    exoReplay.visibility = View.GONE
                    // Pending 1s are removed first so only one update loop runs, however often
                    // playback restarts.
                    handler.removeMessages(1)
                    handler.sendEmptyMessage(1)
                } else if (exoPlayer?.playbackState != Player.STATE_ENDED) {
                    exoPause.visibility = View.GONE
                    exoPlay.visibility = View.VISIBLE
                    exoReplay.visibility = View.GONE
                }
            }
        })
    }

    // 播放视频，从上次观看的位置开始
    private fun playVideo(videoUrl: String) {
        try {
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
            exoPlayer?.setMediaSource(mediaSource)
            // The saved position for id is requested before prepare, so loading begins at that
            // point.
            exoPlayer?.seekTo(VideoWatchRecordManager.getInstance(this).getWatchProgress(id))
            exoPlayer?.prepare()
            exoPlayer?.play()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("视频地址无效")
        }
    }

    // 单击切换播放/暂停，播放结束时重播
    @SuppressLint("ClickableViewAccessibility")
    private fun setVideoClickEvent() {
        // Returning true on ACTION_UP consumes the tap; false for the other actions leaves down
        // and move events to the view.
        styledPlayerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                exoPlayer?.let { player ->
                    if (player.playbackState == Player.STATE_ENDED) {
                        replayVideo()
                    } else if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    // 重播视频（从头播放）
    private fun replayVideo() {
        // After STATE_ENDED the media stays loaded, so seeking to 0 and setting playWhenReady
        // restarts it without another prepare.
        exoPlayer?.apply {
            seekTo(0)
            playWhenReady = true
            exoReplay.visibility = View.GONE
            exoPause.visibility = View.GONE
            exoPlay.visibility = View.GONE
        }
    }

    /**
     * Downloads the video into the app's files folder and announces it to the media scanner, as
     * GenerateCoverImag does for its image. The callback runs off the main thread and posts 2 when
     * the file is written.
     */
    private fun startSaveVideo() {
        // The name is the current milliseconds, so each save writes a new file in the app's
        // external files folder.
        val file = File(getExternalFilesDir(null), System.currentTimeMillis().toString() + ".mp4")
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val fos = FileOutputStream(file)
                // The whole body is held in memory and written in one call before the stream is
                // closed.
                fos.write(response.body!!.bytes())
                fos.flush()
                fos.close()
                // The scan request is sent only after the file is closed, so the scanner sees the
                // complete file.
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                // OkHttp runs this callback on its own thread, so the toast is left to what 2 on
                // the main thread.
                handler.sendEmptyMessage(2)
            }

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    /**
     * what codes are 1 to move the time bar (repeated every 500 ms while playing) and 2 for a
     * saved video.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    exoPlayer?.let { player ->
                        video_progress_bar.setDuration(player.duration)
                        video_progress_bar.setPosition(player.currentPosition)
                        video_progress_bar.setBufferedPosition(player.bufferedPosition)
                        // The loop stops itself once playing stops; onIsPlayingChanged(true)
                        // starts it again.
                        if (player.isPlaying) {
                            sendEmptyMessageDelayed(1, 500)
                        }
                    }
                }
                2 -> ToastUtils.showToast("保存成功")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.let { player ->
            player.pause()
            // An ended video keeps no record, matching the removal in STATE_ENDED; otherwise the
            // current position, for example 42000 ms, is stored under id.
            if (player.playbackState != Player.STATE_ENDED) {
                VideoWatchRecordManager.getInstance(this).saveOrUpdateWatchProgress(id, player.currentPosition)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler first keeps a pending time-bar tick from reaching the player after
        // it is released.
        handler.removeCallbacksAndMessages(null)
        exoPlayer?.release()
        exoPlayer = null
    }
}
