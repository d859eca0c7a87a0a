/*
 * Gives every screen the same setup path: view lookups go in initView, which runs only after the
 * layout exists. onClick stays abstract from View.OnClickListener.
 */
package com.quaratra.teacherassistant.ui.activity.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Activity基类：onCreate sets the layout of getContentViewId, then calls initView. Subclasses
 * pass this to setOnClickListener and handle clicks in onClick.
 */
abstract class BaseActivity : FragmentActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        initView(savedInstanceState)
    }

    //布局id
    abstract fun getContentViewId(): Int

    //初始化控件
    abstract fun initView(savedInstanceState: Bundle?)
}
