/*
 * Static helpers that copy text to the system clipboard or hand plain text to another app through
 * an ACTION_SEND chooser. shareLink builds on the same intent as shareText: it prepends an
 * optional description to the link and uses the title both as the subject and as the chooser
 * heading.
 */
package com.quaratra.teacherassistant.util

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

class CopyUtils {
    companion object {
        fun copyts(message: String?, context: Context): Unit {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This replaces whatever the clipboard held before.
            cm.text = message
            // The confirmation toast is shown right after the assignment, and nothing checks
            // whether the copy took effect.
            ToastUtils.showToast("复制成功")
        }

        fun shareText(
            context: Context,
            textToShare: String,
            title: String? = null
        ) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, textToShare)
                // 可选：用于一些应用显示标题
                if (title != null) {
                    putExtra(Intent.EXTRA_SUBJECT, title)
                }
            }
            // The chooser asks the user to pick a target app each time, under a fixed heading,
            // whatever title was passed.
            val shareIntent = Intent.createChooser(sendIntent, "分享")
            context.startActivity(shareIntent)
        }


        fun shareLink(
            context: Context,
            linkToShare: String,
            title: String? = null, // 可选：分享对话框的标题
            shareDesc: String? = null // 可选：要在分享内容中包含的描述性文本
        ) {
            // 构建要分享的完整文本，如果描述存在则添加描述，后面跟一个换行符和链接
            val fullTextToShare = if (shareDesc.isNullOrEmpty()) {
                // For example, a description "Lesson notes" and a link L give the text "Lesson
                // notes\nL".
                linkToShare // 如果描述为空或空字符串，则只分享链接
            } else {
                "$shareDesc\n$linkToShare" // 否则，分享描述和链接
            }

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain" // 仍然使用 "text/plain" 以获得更广泛的兼容性
                putExtra(Intent.EXTRA_TEXT, fullTextToShare) // 将构建好的完整文本作为 EXTRA_TEXT
                // 可选：用于一些应用显示主题，或作为邮件主题
                if (title != null) {
                    putExtra(Intent.EXTRA_SUBJECT, title)
                }
            }

            // The subject extra is added for any non-null title, even an empty one, but the
            // chooser heading falls back to the default when the title is null or empty.
            val shareIntent = Intent.createChooser(sendIntent, if (title.isNullOrEmpty()) "分享链接" else title)
            context.startActivity(shareIntent)
        }

    }
}
