/*
 * Display helpers for numbers and toasts. formatZanNum shortens counts to a "w" unit of ten
 * thousand. Both toast methods inflate the custom my_toast_show_view layout from the application
 * context, put the message in its textItem view and center it on screen. showToast leaves the
 * duration at its default, while showToastc shows the toast for LENGTH_LONG and quietly does
 * nothing when no application context is available.
 */
package com.quaratra.teacherassistant.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication

class ToastUtils {
    companion object {
        //蜜豆数的转换
        @JvmStatic
        fun formatZanNum(zannum: Long): String {
            // For example, 12345 becomes 1.2345, printed as "1.2w", while 9999 stays "9999".
            // String.format uses the default locale for the decimal separator.
            val result = if (zannum >= 10000) {
                String.format("%.1fw", zannum.toDouble() / 10000)
            } else {
                zannum.toString()
            }
            return result
        }

        @JvmStatic
        fun showToast(message: String) {
            // 获取LayoutInflater
            val inflater = MyApplication.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // 填充自定义布局
            val toastView = inflater.inflate(R.layout.my_toast_show_view, null)

            // 创建Toast
            val toast = Toast(MyApplication.context)
            // A toast with a custom view gets no default text, so the message is placed into the
            // inflated textItem by hand.
            toast.view = toastView
            val itemtxt = toastView.findViewById<TextView>(R.id.textItem)
            itemtxt.text = message
            // 设置显示位置（可选，默认为底部中间）
            toast.setGravity(Gravity.CENTER, 0, 0)
            // 显示Toast
            toast.show()
        }



        @JvmStatic
        fun showToastc(message: String) {
            val context = MyApplication.context
            // Returning early here avoids creating a Toast or an inflater without a context.
            if (context == null) return

            val layoutInflater = LayoutInflater.from(context)
            val toastView = layoutInflater.inflate(R.layout.my_toast_show_view, null)
            Toast(context).apply {
                view = toastView
                toastView.findViewById<TextView>(R.id.textItem).text = message
                setGravity(Gravity.CENTER, 0, 0)
                // This is the only difference from showToast apart from the null-context check:
                // the toast stays up for the long duration.
                duration = Toast.LENGTH_LONG
                show()
            }
        }


    }
}
