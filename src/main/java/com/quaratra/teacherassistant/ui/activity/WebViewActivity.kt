/*
 * Shows one page in a WebView; the window title and the url come from the launching Intent, and
 * the page loads once, while the view is set up.
 */
package com.quaratra.teacherassistant.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.activity.base.BaseActivity

/**
 * 协议页. Shows the "title" extra as the window title and loads the "url" extra (NetConst.YHXY,
 * YSXY or HYXY). Back closes it.
 */
class WebViewActivity : BaseActivity() {
    private lateinit var webview: WebView

    override fun getContentViewId(): Int {
        return R.layout.webviewactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        webview = findViewById(R.id.webview)
        title = intent.getStringExtra("title")
        // A missing url extra throws here, so callers must always pass one.
        webview.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onClick(v: View?) {}
}
