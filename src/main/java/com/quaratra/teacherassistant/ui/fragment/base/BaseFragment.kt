/*
 * Base view layer for fragments. It inflates the layout from getContentViewId() once and keeps it
 * in rootView, so a later onCreateView returns the same View with its state intact. After the view
 * is created it hands off to initView(). A single loading dialog is created lazily on first use
 * and shared by both showLoading variants and hideLoading.
 */
package com.quaratra.teacherassistant.ui.fragment.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaratra.teacherassistant.util.AnimDrawableAlertDialog
import com.quaratra.teacherassistant.util.ToastUtils

/**
 * MVP模式中的V层，所有Fragment继承自BaseFragment的都是V层
 */
abstract class BaseFragment : Fragment(), IBaseView {

    /**
     * Fragment的root布局（复用fragment，防止数据丢失）
     */
    protected var rootView: View? = null
    //显示弹窗
    private var dialog: AnimDrawableAlertDialog? = null

    /**
     * inflater.inflate(layout,container,false)
     * inflate()第二个参数必须输入container而不是null，要不无法产生宽高，宽高产生的结果是LayoutParams，因为它是父容器的产物。
     * inflate()第三个参数为是否需要添加到container中，传false就好，当它是true的时候会重复把子布局添加到根布局中。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { //复用fragment
        // A View can have only one parent, so a reused rootView is first detached from its old
        // container; the fragment manager then adds it to the new one without an
        // IllegalStateException.
        if (rootView != null) {
            // The old parent may already have let it go (then there is nothing to remove).
            val parent = rootView!!.parent as ViewGroup?
            parent?.removeView(rootView)
        } else {
            rootView = inflater.inflate(getContentViewId(), container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    override fun showToast(message: String?) {
        // Kotlin's toString() on a null String yields the text "null", so a null message is shown
        // as that word.
        ToastUtils.showToast(message.toString())
    }

    // 实现 Loading 接口方法
    override fun showLoading() {
        if (dialog == null) {
            // The dialog is built once with the fragment's current context, and every later call
            // reuses it.
            dialog = AnimDrawableAlertDialog(context)
        }
        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun showLoading(message: String?) {
        if (dialog == null) {
            dialog = AnimDrawableAlertDialog(context)
        }
        dialog?.let {
            // Nothing happens if the message is null or empty, or if the dialog is already
            // showing; in the second case the shown text is not replaced.
            if (!it.isShowing && !TextUtils.isEmpty(message)) {
                it.show()
                it.text(message)
            }
        }

    }

    override fun hideLoading() {
        // Any exception from dismiss is swallowed, so hideLoading never throws to its caller.
        try {
            // 判断dialog是否处于打开或显示状态，否则跳出该方法
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            // 根据具体情况选择是否需要记录日志或其他异常处理逻辑
        }
    }

}
