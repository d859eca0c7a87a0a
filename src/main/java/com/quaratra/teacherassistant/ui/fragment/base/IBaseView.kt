/*
 * Screen contract for fragments: the layout to inflate, view setup after it, and toast and
 * loading-dialog feedback.
 */
package com.quaratra.teacherassistant.ui.fragment.base

import android.os.Bundle

/**
 * MVP模式中的V层接口，BaseFragment实现
 */
interface IBaseView {
    //布局id
    fun getContentViewId(): Int

    //初始化控件
    fun initView(savedInstanceState: Bundle?)

    fun showToast(message: String?)

    fun showLoading()

    fun showLoading(message: String?)

    fun hideLoading()
}
