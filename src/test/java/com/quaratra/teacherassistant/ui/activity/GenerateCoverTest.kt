/*
 * Drives the cover generator screen end to end against the test server, with one GenerateCover and
 * one GenerateCoverImag kept alive for the whole test, so each step depends on the ones before it.
 * The submit button checks login first, then the prompt, and only then posts the chosen ratio and
 * resolution and starts the result screen. The three later submits use up the free creations. The
 * membership flag that MemberActivity stores in SpUtil under "ishy" decides whether saving from
 * the result screen is allowed. The started helper polls for the next started intent because a
 * submit answers asynchronously.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.util.SpUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Native graphics: saving decodes the JPEG it wrote. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateCoverTest : AppTest() {

    @Test
    fun coverIsMadeShownAndSavedOnlyByMembers() {
        val phone = "13930000011"
        val cover = Robolectric.buildActivity(GenerateCover::class.java).setup().get()
        val input = cover.findViewById<EditText>(R.id.edit_input)
        val submit = cover.findViewById<TextView>(R.id.text_submint)

        // Logged out: to login; logged in with no prompt: refused.
        click(submit)
        assertEquals("请先登录", lastToast())
        // nextStartedActivity removes the intent it returns, so the assertNull below sees only
        // what the empty-prompt click started.
        assertEquals(PasswordLogin::class.java.name, shadowOf(cover).nextStartedActivity.component!!.className)
        login(phone)
        click(submit)
        assertEquals("请描述你想生成的图片", lastToast())
        assertNull(shadowOf(cover).nextStartedActivity)

        // A random prompt from the server's list, cursor at its end, counter updated.
        val prompts = post(NetConst.GETFMWA, JSONObject()).getJSONObject("data").getJSONArray("promtlist")
        // The random-prompt button is clicked inside the polling loop, so it is retried until the
        // prompt list has arrived and filled the field.
        waitUntil { click(cover.findViewById(R.id.linear_sj)); input.text.isNotEmpty() }
        val prompt = input.text.toString()
        assertTrue((0 until prompts.length()).any { prompts.getJSONObject(it).getString("item") == prompt })
        assertEquals(prompt.length, input.selectionStart)
        // The counter is the prompt length over a fixed 1000; for example, a 12-character prompt
        // shows 12/1000.
        assertEquals("${prompt.length}/1000", cover.findViewById<TextView>(R.id.text_num).text.toString())

        // With no answer the submit says so. The chosen ratio and resolution are sent; the result
        // screen shows the prompt and the image.
        offline { click(submit) }
        // If the offline submit had started a screen, started(cover) below would return that
        // intent instead of the real one.
        click(cover.findViewById(R.id.linear_4_3))
        click(cover.findViewById(R.id.relative_4k))
        click(submit)
        val result = Robolectric.buildActivity(GenerateCoverImag::class.java, started(cover)).setup().get()
        // lastBody returns the JSON the app posted to cover/create, which is how the selected 4:3
        // and 4K are checked.
        val body = JSONObject(server.lastBody("cover/create")!!)
        assertEquals(prompt, body.getString("prompt"))
        assertEquals("4:3", body.getString("ratio"))
        assertEquals("4K", body.getString("resolution"))
        assertEquals(prompt, result.findViewById<TextView>(R.id.text_zjsm).text.toString())
        val image = result.findViewById<ImageView>(R.id.imag_fm)
        waitUntil { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // A 4:3 ratio gives a landscape picture, so a width greater than the height shows that the
        // chosen ratio reached the image.
        assertTrue(bitmap.width > bitmap.height)

        // Past the free creations the server answers "23": the member page opens, which finds a non-member.
        repeat(2) { click(submit); started(cover) }
        click(submit)
        val member = started(cover)
        assertEquals(MemberActivity::class.java.name, member.component!!.className)
        // Opening the member page queries membership and stores 0 under ishy for this non-member.
        Robolectric.buildActivity(MemberActivity::class.java, member).setup()
        waitUntil { SpUtil.get("ishy", "") == "0" }
        // Saving from the result screen is gated on ishy, so with 0 it refuses and starts
        // MemberActivity.
        click(result.findViewById(R.id.text_bc))
        assertEquals("该功能只对会员公开，请充值会员", lastToast())
        assertEquals(MemberActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)

        // A member saves the rendered cover as a JPEG.
        server.setVip(phone, "year", "2099-12-31")
        Robolectric.buildActivity(MemberActivity::class.java).setup()
        waitUntil { SpUtil.get("ishy", "") == "1" }
        click(result.findViewById(R.id.text_bc))
        assertEquals("保存成功", lastToast())
        val files = result.getExternalFilesDir(null)!!
        // Any .jpg next to the external files directory counts, but only if its length is
        // non-zero, so an empty file does not pass.
        assertTrue(files.parentFile!!.walk().any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    /**
     * Polls until GenerateCover has started another activity and returns that intent; because
     * nextStartedActivity consumes it, each call takes exactly one start.
     */
    private fun started(cover: GenerateCover): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(cover).nextStartedActivity; next != null }
        return next!!
    }
}
