/*
 * Tests the feedback screen ReportSuggestions. Empty content is refused, pictures are added
 * through the last grid cell (always the add slot) and removed with their close button. Submitting
 * sends the remaining pictures together with the text and phone. The test then downloads the
 * stored picture with OkHttp to confirm the right file was kept.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class ReportSuggestionsTest : AppTest() {

    @Test
    fun feedbackWithTwoPicturesOneRemovedReachesServer() {
        login("13800006002")
        val activity = Robolectric.buildActivity(ReportSuggestions::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.list_view)

        // Empty content is refused.
        click(activity.findViewById(R.id.text_out))
        assertEquals("请输入反馈内容", lastToast())

        // Two pictures through the add slot (always the last cell).
        pick(activity, grid, "one.png", byteArrayOf(1, 1, 1))
        // One picture plus the add slot makes two cells.
        waitUntil { grid.adapter!!.itemCount == 2 }
        pick(activity, grid, "two.png", byteArrayOf(2, 2, 2))
        waitUntil { grid.adapter!!.itemCount == 3 }
        // The first picture is removed.
        click(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imag_gb))

        activity.findViewById<EditText>(R.id.edit_content).setText("按钮点不动")
        activity.findViewById<EditText>(R.id.edit_phone).setText("13800006002")
        // The offline submit must not finish the screen, so the real submit below can still be
        // made.
        offline { click(activity.findViewById(R.id.text_out)) }
        click(activity.findViewById(R.id.text_out))
        waitUntil { activity.isFinishing }
        assertEquals("提交成功", lastToast())
        // Filtering on the content and taking the last match picks this test's feedback even if
        // others are stored.
        val feedback = server.feedbacks().last { it["content"] == "按钮点不动" }
        assertEquals("13800006002", feedback["phone"])
        // The one picture left is the second one, as the server stored it.
        val images = feedback["images"] as List<*>
        assertEquals(1, images.size)
        val stored = OkHttpClient().newCall(Request.Builder().url(images[0] as String).build()).execute()
        // The fetched bytes equal 2, 2, 2, which proves that the kept picture is two.png.
        assertArrayEquals(byteArrayOf(2, 2, 2), stored.body!!.bytes())
    }

    /**
     * Writes the bytes to a cache file, taps the add slot in the last cell, and answers the
     * resulting start-for-result with that file's URI.
     */
    private fun pick(activity: Activity, grid: RecyclerView, name: String, bytes: ByteArray) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(bytes)
        click(grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.imag_tp))
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
