/*
 * Keeps per-video watch progress in one private SharedPreferences file, keyed by video id with
 * Long values. A single shared instance comes from getInstance, built on the application context.
 * The save, remove and clear methods queue their writes with apply, and reads fall back to 0 for
 * unknown ids.
 */
package com.quaratra.teacherassistant.util

import android.content.Context
import android.content.SharedPreferences

/**
 * [描述]：短视频看视频SP操作管理类
 */
class VideoWatchRecordManager private constructor(context: Context) {

    companion object {
        // SP文件名称，ShortVideo前缀可以和其他类型的本地存储区分开来
        private const val SP_FILE_NAME = "ShortVideo_Watch_Record"
        private var instance: VideoWatchRecordManager? = null

        /**
         * The application context is used so the cached instance holds no reference to an
         * Activity.
         */
        fun getInstance(context: Context): VideoWatchRecordManager {
            if (instance == null) {
                synchronized(VideoWatchRecordManager::class.java) {
                    instance =
                        VideoWatchRecordManager(context.applicationContext)
                }
            }
            return instance!!
        }
    }

    private val sp: SharedPreferences

    init {
        sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 保存或覆盖某个视频的观看进度
     */
    fun saveOrUpdateWatchProgress(videoId: String, progress: Long) {
        // Each video id is one key, so saving again overwrites the earlier progress; apply writes
        // to disk in the background.
        sp.edit().putLong(videoId, progress).apply()
    }

    /**
     * 获取某个视频的观看进度，默认返回0
     */
    fun getWatchProgress(videoId: String): Long {
        // An id with no saved entry reads as 0, the same as progress saved as 0.
        return sp.getLong(videoId, 0)
    }

    /**
     * 移除某个视频的观看进度记录
     */
    fun removeWatchProgress(videoId: String) {
        sp.edit().remove(videoId).apply()
    }

    /**
     * 清除所有存储的视频观看记录
     */
    fun clearAllWatchProgress() {
        // This clears only the keys in this preferences file and leaves other stored data alone.
        sp.edit().clear().apply()
    }
}
