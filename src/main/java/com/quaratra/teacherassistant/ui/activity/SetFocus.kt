/*
 * A settings screen that shows how much space the app's internal and external cache directories
 * take, opens the about and account-deletion screens, and asks for confirmation before logging out
 * or clearing the cache. initView binds the views, measures the cache once to fill text_size, and
 * sends all five clickable views to onClick. Logout and cache clearing share one dialog from
 * showConfirmDialog, told apart by a type string: "1" means logout and any other value means cache
 * clearing. Measuring and clearing walk the same two directories recursively, and exceptions there
 * are printed and swallowed.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.eventbus.ISDLEventBus
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils
import de.greenrobot.event.EventBus
import java.io.File

class SetFocus: BaseActivity(),View.OnClickListener {
    private lateinit var imag_return: ImageView
    private lateinit var text_title: TextView
    private lateinit var relative_claen: RelativeLayout
    private lateinit var relative_offzh: RelativeLayout
    private lateinit var text_out: TextView
    private lateinit var relative_gymy: RelativeLayout
    private lateinit var text_size: TextView
    private var message: String? = null
    override fun getContentViewId(): Int {
        return R.layout.setfocus
    }

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        text_title = findViewById(R.id.text_title)
        text_title.text = "设置中心"
        relative_claen = findViewById(R.id.relative_claen)
        relative_offzh = findViewById(R.id.relative_offzh)
        text_out = findViewById(R.id.text_out)
        relative_gymy = findViewById(R.id.relative_gymy)
        text_size = findViewById(R.id.text_size)

        // The cache is measured only here, when the view is set up; Formatter turns the byte total
        // into a short unit string such as kB or MB.
        text_size.text = Formatter.formatShortFileSize(this, getAppCacheSize(this))
        imag_return.setOnClickListener(this)
        relative_claen.setOnClickListener(this)
        relative_offzh.setOnClickListener(this)
        text_out.setOnClickListener(this)
        relative_gymy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imag_return ->finish()
            R.id.relative_gymy ->startActivity(Intent(this,AboutUs::class.java))
            R.id.relative_claen ->{
                // Any type other than "1" takes the cache-clearing branch of the dialog.
                showConfirmDialog("2") }
            R.id.relative_offzh ->startActivity(Intent(this,DeleteAccount::class.java))
            R.id.text_out ->{
                showConfirmDialog("1")
            }
        }
    }
    /**
     * The dialog is not cancelable, so only its two buttons close it; the type chosen here decides
     * both the prompt text and what the confirm button does.
     */
    private fun showConfirmDialog(type:String) {
        val context: Context = this
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        dialog.setCancelable(false)
        val view = View.inflate(context, R.layout.delect, null)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)
        // Clearing these two flags lets the dialog window take focus and work with the soft
        // keyboard.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val text_clear = view.findViewById<TextView>(R.id.text_clear)
        val text_ok = view.findViewById<TextView>(R.id.text_ok)
        val text_name = view.findViewById<TextView>(R.id.text_name)
        if(type == "1"){
            text_name.text = "您确定要退出吗？"
        }else{
            text_name.text = "您确定要清理缓存吗？"
        }
        text_clear.setOnClickListener {
            dialog.dismiss()
        }
        text_ok.setOnClickListener {
            // The dialog is dismissed before the action runs, so it is already closed when logout
            // finishes this activity.
            dialog.dismiss()
            if(type == "1"){
                // Logout stores an empty token, posts ISDLEventBus("2") on the default EventBus
                // for any subscribers, then closes this screen.
                SpUtil.put("token","");
                EventBus.getDefault().post(ISDLEventBus("2"))
                finish()
            }else {
                clearAppCache(this)
                ToastUtils.showToast("清理成功")
                // The label is set directly to zero rather than measured again after deletion.
                text_size.text = "0KB"
            }

        }
    }
    /**
     * Adds the size of cacheDir to the size of externalCacheDir, which is skipped when null; for
     * example, 3 MB internal plus 1 MB external gives 4 MB.
     */
    fun getAppCacheSize(context: Context): Long {
        var totalSize: Long = 0
        try {
            // 获取内部缓存目录的大小
            val internalCacheDir = context.cacheDir
            totalSize += getFolderSize(internalCacheDir)
            // 获取外部缓存目录的大小
            val externalCacheDir = context.externalCacheDir
            if (externalCacheDir != null) {
                totalSize += getFolderSize(externalCacheDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return totalSize
    }
    /**
     * Walks subdirectories recursively and sums file lengths; if listFiles returns null, the loop
     * throws, the catch runs, and the size counted so far is returned, which here is 0.
     */
    private fun getFolderSize(folder: File): Long {
        var size: Long = 0
        try {
            val files = folder.listFiles()
            for (file in files) {
                if (file.isDirectory) {
                    size += getFolderSize(file)
                } else {
                    size += file.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    /**
     * Runs deleteFolder on both cache directories, skipping the external one when it is null.
     */
    fun clearAppCache(context: Context) {
        try {
            // 清除内部缓存
            val internalCacheDir = context.cacheDir
            deleteFolder(internalCacheDir)
            // 清除外部缓存
            val externalCacheDir = context.externalCacheDir
            if (externalCacheDir != null) {
                deleteFolder(externalCacheDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Deletes only files, recursing into subdirectories, so the folder itself and its subfolders
     * remain, now empty; a null listing is skipped.
     */
    private fun deleteFolder(folder: File) {
        try {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        deleteFolder(file)
                    } else {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
