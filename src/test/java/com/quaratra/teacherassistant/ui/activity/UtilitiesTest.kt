/*
 * Tests Utilities, the form screen of the text AI tools. The screen is started with title and
 * template_type extras and gets that tool's parameter list. It lays out one row per parameter in
 * linear_list, and each row shows one of three inputs according to the parameter's type.
 * Submitting posts the row values to ai/submit, and the tests read the request body the server
 * recorded. They also cover a form whose list failed to load, a logged-out user, and a non-member
 * who has used up the free creations.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UtilitiesTest : AppTest() {

    /**
     * Builds Utilities with the two extras and does not wait for its rows; open adds that wait.
     */
    private fun start(title: String, type: String): Utilities {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(Utilities::class.java, Intent(app, Utilities::class.java)
            .putExtra("title", title).putExtra("template_type", type)).setup().get()
    }

    private fun open(title: String, type: String): Utilities {
        val form = start(title, type)
        // Every template on the server has four parameters (title, content, option, length), so
        // four rows mean the parameter list arrived and was laid out.
        waitUntil { form.findViewById<LinearLayout>(R.id.linear_list).childCount == 4 }
        return form
    }

    /**
     * Rows follow parameter order: 0 title, 1 content, 2 option, 3 length.
     */
    private fun row(form: Utilities, i: Int) = form.findViewById<LinearLayout>(R.id.linear_list).getChildAt(i)

    /** Which of the row's three inputs shows, and its hint or options. */
    private fun shown(row: View): String {
        val grid = row.findViewById<RecyclerView>(R.id.list_view)
        val edits = listOf(R.id.edit_zs, R.id.edit_cpname).map { row.findViewById<EditText>(it) }
        val visible = (listOf(grid) + edits).filter { it.visibility == View.VISIBLE }.single()
        return if (visible == grid) "select:" + (0 until grid.childCount).joinToString(",") { i ->
            grid.getChildAt(i).findViewById<TextView>(R.id.text_name).text }
        else (if (visible.id == R.id.edit_zs) "length:" else "text:") + (visible as EditText).hint
    }

    @Test
    fun rowsFollowParamTypeAndSubmitSendsChosenOptionTypedTextAndLength() {
        login("13950000001")
        // Title and type differ here, and the rows below follow template_type: the content hint
        // and the options are mjfjsc's.
        val form = open("违禁词检测", "mjfjsc")
        assertEquals("立即检测", form.findViewById<TextView>(R.id.text_sc).text.toString())
        assertEquals(listOf("text:请输入主题", "text:请输入需要生成分镜的剧情", "select:电影感,动漫风,写实", "length:请输入数字，如500"),
            (0..3).map { shown(row(form, it)) })

        row(form, 0).findViewById<EditText>(R.id.edit_cpname).setText("雨夜")
        row(form, 1).findViewById<EditText>(R.id.edit_cpname).setText("少年在雨夜奔跑。")
        row(form, 3).findViewById<EditText>(R.id.edit_zs).setText("300")
        // Index 2 of the option grid is 写实, the label the submitted option must carry.
        click(row(form, 2).findViewById<RecyclerView>(R.id.list_view).getChildAt(2).findViewById(R.id.text_name))
        click(form.findViewById(R.id.text_sc))
        // A successful submit closes the form, so finishing shows that the answer came back.
        waitUntil { form.isFinishing }
        val sent = JSONObject(server.lastBody("ai/submit")!!)
        // The server records the request as JSON, so each field reads back as sent: the chosen
        // label, the typed text and the length digits as a string.
        assertEquals(listOf("mjfjsc", "雨夜", "少年在雨夜奔跑。", "写实", "300"),
            listOf("template_type", "title", "content", "option", "length").map { sent.getString(it) })
    }

    @Test
    fun failedFormIsAskedForAgainOnSubmitAndFailedSubmitIsShown() {
        login("13950000003")
        lateinit var form: Utilities
        // Started with no answer, the form has no rows yet.
        offline { form = start("分镜生成", "mjfjsc") }
        // A tap on the empty form asks for the template again; the wait for four rows shows that
        // the list came back.
        click(form.findViewById(R.id.text_sc))
        waitUntil { form.findViewById<LinearLayout>(R.id.linear_list).childCount == 4 }
        // A submit that gets no answer must leave the form open.
        offline { click(form.findViewById(R.id.text_sc)) }
        assertFalse(form.isFinishing)
    }

    @Test
    fun loggedOutOpensLoginAndNonMemberPastFreeCreationsOpensMember() {
        val form = open("小说去重", "mjxsqc")
        // The last ai/submit body recorded before the tap must be the same afterwards, so a
        // logged-out tap posts nothing.
        val before = server.lastBody("ai/submit")
        click(form.findViewById(R.id.text_sc))
        assertEquals("请先登录", lastToast())
        assertEquals(PasswordLogin::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertEquals(before, server.lastBody("ai/submit"))

        // Three free creations used up; the fourth, sent untouched with the first option, answers code "20".
        val token = login("13950000002")
        // newUser starts every user at freetimes 3, and each ai/submit by a common user spends
        // one. After these three, useFreeTime is false and the form's submit gets code 20.
        repeat(3) { post(NetConst.GETAI, JSONObject().put("token", token).put("template_type", "mjxsqc")) }
        // The same form, opened while logged out, can now submit because login stored a token.
        click(form.findViewById(R.id.text_sc))
        waitUntil { lastToast() == "免费次数已用完，开通会员后继续使用" }
        assertEquals("句子去重", JSONObject(server.lastBody("ai/submit")!!).getString("option"))
        // Code 20 leads on to MemberActivity after the toast.
        assertEquals(MemberActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }
}
