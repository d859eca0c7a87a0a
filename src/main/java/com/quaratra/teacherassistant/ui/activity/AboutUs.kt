/*
 * Screen that shows the version name cached by MyApplication in two places: once as a labelled
 * current version and once as a V-prefixed number. The back arrow finishes the screen. Tapping the
 * version row only shows a fixed "already latest" toast, without performing any check.
 */
package com.quaratra.teacherassistant.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity
import com.quaratra.teacherassistant.util.ToastUtils

class AboutUs : BaseActivity() {
    private lateinit var imag_return: ImageView//返回
    private lateinit var text_title: TextView //标题

    private lateinit var text_bb: TextView //当前版本
    private lateinit var relative_bb: RelativeLayout //版本
    private lateinit var text_size: TextView //版本号
    override fun getContentViewId(): Int {
        return R.layout.aboutus
    }

    /**
     * Views are bound here and both listeners point to this activity, so onClick dispatches both
     * taps; any other view id falls through the when unhandled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //返回
        imag_return = findViewById(R.id.imag_return)
        //标题
        text_title = findViewById(R.id.text_title)
        text_title.setText("关于我们")
        //当前版本
        text_bb = findViewById(R.id.text_bb)
        text_bb.setText("当前版本:" + MyApplication.versionname)
        //版本
        relative_bb = findViewById(R.id.relative_bb)
        //版本号
        text_size = findViewById(R.id.text_size)
        // For example, a versionname of "1.2.0" is shown as "V1.2.0".
        text_size.setText("V" + MyApplication.versionname)
        imag_return.setOnClickListener(this)
        relative_bb.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.imag_return -> finish()
            //版本
            R.id.relative_bb -> ToastUtils.showToast("已是最新版")
        }
    }


}
