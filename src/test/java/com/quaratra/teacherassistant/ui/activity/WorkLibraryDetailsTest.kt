/*
 * Tests WorkLibraryDetails, the player screen of a finished drama. A drama is created and composed
 * over HTTP, then opened from the home list, first as a non-member and then as a member. The test
 * checks the item ExoPlayer plays, the member gate on saving and the bytes of the saved file.
 * openFromHome waits for the ishy flag that Home stores from the user info, so each pass sees the
 * membership set on the server.
 */
package com.quaratra.teacherassistant.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.util.SpUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WorkLibraryDetailsTest : AppTest() {

    @Test
    fun finishedWorkFromHomePlaysAndIsSavedOnlyForMembers() {
        val phone = "13800005001"
        val token = login(phone)
        // The url is the final_video_url that compose wrote into the drama; every server video URL
        // is a new files/<n>.mp4 name holding the same clip.
        val url = finishedWork(token)

        // A non-member: the work plays its url, saving leads to the member page.
        var details = openFromHome(url, "0")
        val player = details.findViewById<StyledPlayerView>(R.id.styledPlayerView).player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Playback starts without a tap.
        assertTrue(player.playWhenReady)
        click(details.findViewById(R.id.text_bc))
        assertEquals("该功能只对会员公开，请充值会员", lastToast())
        assertEquals(MemberActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        // A member saves the video itself into the app's files.
        server.setVip(phone, "year", "2099-12-31")
        details = openFromHome(url, "1")
        click(details.findViewById(R.id.text_bc))
        waitUntil { lastToast() == "保存成功" }
        assertNull(shadowOf(details).nextStartedActivity)
        // Exactly one .mp4 must be in the app's external files folder; single fails on none or
        // two.
        val saved = details.getExternalFilesDir(null)!!.listFiles()!!.single { it.name.endsWith(".mp4") }
        // The clip is fetched again over HTTP, so the saved bytes are compared with what the url
        // serves.
        val clip = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(clip, saved.readBytes())
    }

    /** Creates a drama and composes it at once over HTTP; returns its final_video_url. */
    private fun finishedWork(token: String): String {
        val id = post(NetConst.BCRWXX, JSONObject().put("token", token).put("content_requirement", "少年在雨夜奔跑。")
            .put("style", "国漫").put("aspect_ratio", "0").put("video_duration", "0"))
            .getJSONObject("data").getString("id")
        // compose answers with the drama's info, whose final_video_url is returned.
        return post(NetConst.HCPDSP, JSONObject().put("token", token).put("id", id))
            .getJSONObject("data").getString("final_video_url")
    }

    /** Starts the home screen, waits for its user info (ishy) and taps the newest work of the list. */
    private fun openFromHome(url: String, ishy: String): WorkLibraryDetails {
        SpUtil.put("isone", "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waiting for ishy makes sure Home has stored this pass's user info before the row is
        // tapped.
        waitUntil { SpUtil.get("ishy", "") == ishy }
        val list = home.findViewById<RecyclerView>(R.id.list_view)
        // The server lists dramas newest first and this user has only the one drama, so row 0 is
        // it.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.linear_back))
        val intent = shadowOf(home).nextStartedActivity
        // The tapped row passes the drama's final_video_url as the url extra.
        assertEquals(url, intent.getStringExtra("url"))
        return Robolectric.buildActivity(WorkLibraryDetails::class.java, intent).setup().get()
    }
}
