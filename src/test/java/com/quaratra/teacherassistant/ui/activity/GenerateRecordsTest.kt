/*
 * Checks that GenerateRecords, opened with a task id, fetches the record, shows its generated text
 * and copies that text to the clipboard. The expected text is read from the server with the same
 * id, so the screen must show exactly what ZFYXQ returns. Unknown ids and a missing answer end in
 * a toast.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class GenerateRecordsTest : AppTest() {

    @Test
    fun recordIsLoadedAndCopied() {
        val token = login("13920000201")
        // Creating a task through GETAI yields the taskid that GenerateRecords later receives as
        // its id extra.
        val id = post(NetConst.GETAI, JSONObject().put("token", token).put("template_type", "mjfjsc")
            .put("content", "少年推开门。雨下个不停。")).getString("taskid")
        val text = post(NetConst.ZFYXQ, JSONObject().put("token", token).put("id", id))
            .getJSONObject("data").getJSONObject("info").getString("template_res")

        val record = open(id)
        val shown = record.findViewById<TextView>(R.id.text_context)
        waitUntil { shown.text.toString() == text }
        click(record.findViewById(R.id.linear_cope))
        assertEquals("复制成功", lastToast())
        val clipboard = record.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // A record the server does not know shows its message; with no answer that is said.
        open("0")
        waitUntil { lastToast() == "记录不存在" }
        offline { open(id) }
    }

    /**
     * Builds and sets up a fresh GenerateRecords whose intent carries the record id under the
     * extra key "id".
     */
    private fun open(id: String): GenerateRecords {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(GenerateRecords::class.java, Intent(app, GenerateRecords::class.java)
            .putExtra("id", id)).setup().get()
    }
}
