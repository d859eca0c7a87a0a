/*
 * Application subclass that keeps app-wide state in its companion object. onCreate stores itself
 * as the static context and caches the package version name and code, which screens such as
 * AboutUs read directly. The companion also tracks added activities so exit can finish them before
 * ending the process, and holds two string lists used as membership sets. It handles token expiry
 * by clearing the stored token and opening PasswordLogin at most once per one-second window. Since
 * context is set only in onCreate, init relies on onCreate having already run.
 */
package com.quaratra.teacherassistant.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import androidx.multidex.MultiDexApplication
import com.quaratra.teacherassistant.ui.activity.PasswordLogin
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils
import com.nirvana.tools.core.ComponentSdkCore
import java.util.ArrayList
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

/**
 * 自定义Application
 *
 */
class MyApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // Must happen before any call to init, which dereferences context with !!.
        context = this
        //获取到版本
        versionname = getVersionName(this)
        versioncode = getVersionCode(this)
    }

    /**
     * 默认返回context
     */
    fun getContext(): Application? {
        return context
    }


    companion object {
        //获取到版本号
        @JvmField
        var versionname: String = ""

        //获取到版本号
        @JvmField
        var versioncode: Int = 0

        //管理所有activity
        private val mList: MutableList<Activity?> = LinkedList()

        //当前状态
        var istk: Boolean = false
        var istc: Boolean = false

        //上个页面
        @JvmField
        var activity: Activity? = null
        /**
         * Both values are plain statics, so each call overwrites what the previous caller stored.
         */
        fun setActivity(activity: Activity?, istk: Boolean) {
            this.activity = activity
            this.istk = istk //传进来上个页面状态
        }

        fun registerOAID(context: Context) {
            ComponentSdkCore.register(context)
        }


        /**
         * Scanned linearly by isString; addString never checks membership first, so duplicates are
         * kept.
         */
        private val liststring: MutableList<String> = ArrayList<String>()
        private val liststring1: MutableList<String> = ArrayList<String>()


        fun addString(str: String) {
            liststring.add(str)
        }

        fun addString1(str: String) {
            liststring1.add(str)
        }

        //获取到设备的ID
        fun getDeviceID(context: Context): String? {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        //判断是否存在于list中
        fun isString(str: String): Boolean {
            // Compares with ==, so a match is by string content, not identity; an empty list
            // returns false.
            for (i in 0..<liststring.size) {
                if (str == liststring.get(i)) {
                    return true
                }
            }
            return false
        }

        //判断是否存在于list中
        fun isString1(str: String): Boolean {
            // Same content-equality scan as isString, but over liststring1 only.
            for (i in 0..<liststring1.size) {
                if (str == liststring1.get(i)) {
                    return true
                }
            }
            return false
        }

        fun clearString() {
            liststring.clear()
        }

        fun clearString1() {
            liststring1.clear()
        }

        //放入activity
        fun addActivity(activity: Activity?) {
            // The !! throws on null, so only non-null activities get in through here; finished
            // activities are never removed from the list.
            mList.add(activity!!)
        }

        //获取到手机厂商
        fun getPhoneInfo(): String? {
            //厂商
            return Build.MANUFACTURER
        }

        @JvmField
        var typeface: Typeface? = null

        //获取到自定义字体
        fun getFont(context: Context): Typeface? {
            // Loads a new Typeface from assets on every call and overwrites the cached typeface
            // field.
            typeface = Typeface.createFromAsset(context.assets, "fonts/DINAlternateBold.ttf")
            return typeface
        }

        //退出app
        fun exit() {
            // exitProcess sits in finally, so the process ends with status 0 even if finishing an
            // activity throws.
            try {
                for (activity in mList) {
                    if (activity != null) activity.finish()
                }
                mList.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                exitProcess(0)
            }
        }


        //关闭所有activity
        fun finishAllActivities() {
            // Unlike exit, this leaves mList populated and the process running.
            for (activity in mList) {
                if (activity != null) activity.finish()
            }
        }

        //token失效强制跳转 防止接口轮询一下跳转多次
        var cll = 0

        /**
         * Clears the saved token on every call, but only a call made while cll is 0 shows the
         * toast and starts PasswordLogin; cll returns to 0 after 1000 ms. For example, three
         * expired-token responses within 500 ms open one login screen. The NEW_TASK flag is needed
         * because startActivity is called on the Application context, not an activity.
         */
        fun init() {
            SpUtil.put("token", "")
            if (cll == 0) {
                cll++
                ToastUtils.showToast("请重新登录")
                context!!.startActivity(
                    Intent(context, PasswordLogin::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                //定时器
                val task = object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread, not the main thread.
                        cll = 0
                    }
                }
                timer.schedule(task, (1 * 1000).toLong())
            }
        }

        /**
         * One Timer shared by every init call, so reset tasks queue on a single background thread.
         */
        var timer: Timer = Timer()


        @JvmField
        var context: Application? = null

        /**
         * 获取AppVersionName
         */
        fun getVersionName(context: Context): String {
            return getPackageInfo(context)!!.versionName
        }

        /**
         * 获取AppVersionCode
         */
        fun getVersionCode(context: Context): Int {
            return getPackageInfo(context)!!.versionCode
        }


        /**
         * 获取Package信息
         */
        private fun getPackageInfo(context: Context): PackageInfo? {
            // Any exception is printed and turned into a null return.
            try {
                val packageManager = context.packageManager
                return packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
