/*
 * Runs one writing tool end to end: the Utilities form builds its fields, submits the filled
 * values and hands over to AIGeneratedResult, which polls for the task's text. The test then
 * copies the result and regenerates it, first with the network failing and then normally. shown
 * advances virtual time in half-second steps, so the two-second re-poll fires after a few calls
 * while real OkHttp answers arrive in between.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class AIGeneratedResultTest : AppTest() {
    private var token = ""

    @Test
    fun toolResultIsShownCopiedAndRegenerated() {
        token = login("13800005002")
        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(Utilities::class.java, Intent(app, Utilities::class.java)
            .putExtra("title", "小说去重").putExtra("template_type", "mjxsqc")).setup().get()
        val rows = form.findViewById<LinearLayout>(R.id.linear_list)
        // The rows are added later, so the test waits for all four before filling the title, the
        // text and the fourth row's word count.
        waitUntil { rows.childCount == 4 }
        rows.getChildAt(0).findViewById<EditText>(R.id.edit_cpname).setText("雨夜")
        rows.getChildAt(1).findViewById<EditText>(R.id.edit_cpname).setText("他来了。他来了。她走了。")
        rows.getChildAt(3).findViewById<EditText>(R.id.edit_zs).setText("500")
        click(form.findViewById(R.id.text_sc))
        // Submitting starts the result screen with the task id and the submitted JSON as extras,
        // then finishes the form.
        waitUntil { form.isFinishing }

        // The task answers pending first; the screen asks again 2 s later and shows the result.
        val intent = shadowOf(form).nextStartedActivity
        val result = Robolectric.buildActivity(AIGeneratedResult::class.java, intent).setup().get()
        val first = intent.getStringExtra("taskid")!!
        waitUntil { shown(result, first) }
        assertEquals("创作结果", result.findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals("雨夜", result.findViewById<TextView>(R.id.text_namec).text.toString())
        assertEquals("小说去重", result.findViewById<TextView>(R.id.text_type).text.toString())

        click(result.findViewById(R.id.linear_cope))
        assertEquals("复制成功", lastToast())
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must equal the template_res the server keeps for the task.
        assertEquals(resultText(first), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Regenerating with no answer says so; then it posts the same request again and shows the new task.
        offline { click(result.findViewById(R.id.linear_cx)) }
        click(result.findViewById(R.id.linear_cx))
        waitUntil { JSONObject(server.lastBody("ai/result")!!).getString("taskid") != first }
        val second = JSONObject(server.lastBody("ai/result")!!).getString("taskid")
        assertNotEquals(first, second)
        // Both bodies pass through JSONObject before comparing, and the resubmitted request must
        // match the one the form first sent.
        assertEquals(JSONObject(intent.getStringExtra("json")!!).toString(), JSONObject(server.lastBody("ai/submit")!!).toString())
        waitUntil { shown(result, second) }
    }

    /** Lets the polling run on; true once the loading dialog is gone and the task's own text shows. */
    private fun shown(result: AIGeneratedResult, taskid: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The loading dialog must be gone and the text must belong to this task, so text left from
        // an earlier task does not count.
        return !ShadowDialog.getLatestDialog().isShowing &&
            result.findViewById<TextView>(R.id.text_context).text.toString() == resultText(taskid)
    }

    /** The task's text as the server keeps it (its history record). */
    private fun resultText(taskid: String): String =
        post(NetConst.ZFYXQ, JSONObject().put("token", token).put("id", taskid))
            .getJSONObject("data").getJSONObject("info").getString("template_res")
}
