/*
 * Shows a cover preview, made of a title and an image URL from intent extras and loaded with
 * Glide, and lets members save the rendered preview layout as a JPEG. On a save tap, the "ishy"
 * preference is checked, and "0" sends the user to MemberActivity instead. Otherwise relative_tp
 * is drawn into a bitmap through its drawing cache. The bitmap is written into a new directory
 * beside the app's external files dir, inserted into MediaStore, and announced to the media
 * scanner.
 */
package com.quaratra.teacherassistant.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Intent

import com.bumptech.glide.Glide
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.activity.base.BasebsActivity
import com.quaratra.teacherassistant.util.SpUtil
import com.quaratra.teacherassistant.util.ToastUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class GenerateCoverImag : BasebsActivity(), View.OnClickListener {
    private lateinit var imag_return: ImageView
    private lateinit var imag_sc: ImageView
    private lateinit var text_bc: TextView

    private lateinit var text_zjsm: TextView
    private lateinit var imag_fm: ImageView
    private lateinit var relative_tp: RelativeLayout

    override fun getContentViewId(): Int {
        return R.layout.generatecoverimag
    }

    override fun initView(savedInstanceState: Bundle?) {
        imag_return = findViewById(R.id.imag_return)
        imag_sc = findViewById(R.id.imag_sc)
        text_bc = findViewById(R.id.text_bc)
        text_zjsm = findViewById(R.id.text_zjsm)
        imag_fm = findViewById(R.id.imag_fm)
        relative_tp = findViewById(R.id.relative_tp)

        // A missing extra is null, and toString() turns it into the text "null". The same applies
        // to the URL below.
        text_zjsm.text = intent.getStringExtra("title").toString()

        Glide.with(this).load(intent.getStringExtra("url").toString()).into(imag_fm)


        imag_return.setOnClickListener(this)
        imag_sc.setOnClickListener(this)
        text_bc.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imag_return -> finish()
            R.id.text_bc -> {
                // Only an exact "0" blocks saving. An unset preference returns "" and goes on to
                // save.
                if (SpUtil.get("ishy", "") == "0") {
                    ToastUtils.showToast("该功能只对会员公开，请充值会员")

                    startActivity(
                        Intent(this@GenerateCoverImag, MemberActivity::class.java)
                    )
                    return
                }
                ToastUtils.showToast("开始下载...")
                startSaveBitmap(getViewBitmap(relative_tp))
            }
        }
    }

    /**
     * Temporarily enables caching with a zero background, copies the cache, and then restores the
     * view's original cache flag and color. Returns null when the view yields no cache.
     */
    private fun getViewBitmap(v: View): Bitmap? {
        v.clearFocus()
        v.isPressed = false
        val willNotCache = v.willNotCacheDrawing()
        v.setWillNotCacheDrawing(false)
        val color = v.drawingCacheBackgroundColor
        v.drawingCacheBackgroundColor = 0
        // A cache built with a non-zero background is discarded so the rebuilt one uses the zero
        // background set above.
        if (color != 0) {
            v.destroyDrawingCache()
        }
        v.buildDrawingCache()
        val cacheBitmap = v.drawingCache ?: return null
        // A copy is taken because destroyDrawingCache on the next line releases the cache bitmap.
        val bitmap = Bitmap.createBitmap(cacheBitmap)
        v.destroyDrawingCache()
        v.setWillNotCacheDrawing(willNotCache)
        v.drawingCacheBackgroundColor = color
        return bitmap
    }

    private fun startSaveBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        var filepath = ""
        val externalFilesDir = getExternalFilesDir(null)
        filepath = externalFilesDir!!.path
        // No separator is added, so ".../files" becomes ".../files<millis>BarcodeBitmap", a new
        // directory beside the files dir rather than inside it.
        filepath = filepath + System.currentTimeMillis() + "BarcodeBitmap"
        val filedir = File(filepath)
        if (!filedir.exists()) {
            filedir.mkdir()
        }
        // A second clock read is used here, so the file name may differ from the directory's
        // timestamp.
        val imageName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(filedir, imageName)
        // use closes the file whether or not the write went through; a failed write ends here.
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showToast("保存失败")
            return
        }
        // Copies the saved file into the system image store. A FileNotFoundException is only
        // logged, and the success toast below still shows.
        try {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath,
                imageName,
                null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        val uri = Uri.fromFile(file)
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        ToastUtils.showToast("保存成功")
    }
}
