/*
 * Exercises ImageRepository, the character image library. With no characters it shows an empty
 * state whose create button opens AIComicDrama at step 0. With characters it pages the list ten at
 * a time through SmartRefreshLayout and retries a failed load-more. Each row routes by the
 * character's status: a toast for a failed or still-drawing character, and ImageRepositoryXq with
 * the cover URL for a drawn one. All server data is prepared before the screen is built, so its
 * first load sees the final state.
 */
package com.quaratra.teacherassistant.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ImageRepositoryTest : AppTest() {

    @Test
    fun emptyLibraryOffersTheWizard() {
        login("13920000101")
        val library = Robolectric.buildActivity(ImageRepository::class.java).setup().get()
        waitUntil { library.findViewById<View>(R.id.linear_yc).visibility == View.VISIBLE }
        click(library.findViewById(R.id.text_create))
        val wizard = shadowOf(library).nextStartedActivity
        assertEquals(AIComicDrama::class.java.name, wizard.component!!.className)
        assertEquals("0", wizard.getStringExtra("step"))
    }

    @Test
    fun charactersPageAndRouteByStatus() {
        val phone = "13920000102"
        val token = login(phone)
        server.setVip(phone, "year", "2099-12-31")
        // Six dramas are created, which together give twelve characters, so the pages of ten hold
        // ten rows and then two.
        val dramas = (1..6).map {
            post(NetConst.BCRWXX, JSONObject().put("token", token).put("content_requirement", "第${it}集少年在雨夜奔跑。")
                .put("style", "国漫").put("aspect_ratio", "0").put("video_duration", "0")).getJSONObject("data").getString("id")
        }
        // The newest drama's characters come first: the lead drawn, the other failed; the rest still drawing.
        val cast = post(NetConst.MJIMAG, JSONObject().put("token", token).put("pagesize", "10").put("pageno", 1))
            .getJSONObject("data").getJSONArray("list")
        // SCRWJSTP draws the picture of the first listed character, which belongs to dramas[5],
        // the newest drama.
        post(NetConst.SCRWJSTP, JSONObject().put("token", token).put("id", dramas[5]).put("cid", cast.getJSONObject(0).getString("id")))
        // Status -2 marks the second character as failed for the row routing checked below.
        server.setStatus(cast.getJSONObject(1).getString("id"), "-2")
        // The list is read again so that lead carries the cover_image and prompt produced by the
        // drawing.
        val lead = post(NetConst.MJIMAG, JSONObject().put("token", token).put("pagesize", "10").put("pageno", 1))
            .getJSONObject("data").getJSONArray("list").getJSONObject(0)

        val library = Robolectric.buildActivity(ImageRepository::class.java).setup().get()
        val list = library.findViewById<RecyclerView>(R.id.list_view)
        val refresh = library.findViewById<SmartRefreshLayout>(R.id.fbrefresh)
        waitUntil { list.adapter?.itemCount == 10 }
        // A load-more with no answer ends and is asked for again; the next page is inserted at the end.
        offline { refresh.autoLoadMore() }
        waitUntil { settled(refresh) }
        // The observer is registered only after the failed attempt, so inserted records the start
        // of the successful page alone; a value of 10 means the page was appended after the first
        // ten rows.
        var inserted = -1
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted = positionStart }
        })
        refresh.autoLoadMore()
        waitUntil { settled(refresh) && list.adapter?.itemCount == 12 }
        assertEquals(2, JSONObject(server.lastBody("drama/characters")!!).getInt("pageno"))
        assertEquals(10, inserted)

        assertNull(tap(library, list, 1))
        assertEquals("形象生成失败无法查看", lastToast())
        assertNull(tap(library, list, 2))
        assertEquals("形象生成中...", lastToast())
        val intent = tap(library, list, 0)!!
        assertEquals(lead.getString("cover_image"), intent.getStringExtra("url"))
        val detail = Robolectric.buildActivity(ImageRepositoryXq::class.java, intent).setup().get()
        assertEquals(lead.getString("prompt"), detail.findViewById<TextView>(R.id.text_zjsm).text.toString())
        // The character's own 3:4 picture replaces the layout's placeholder.
        waitUntil { (detail.findViewById<ImageView>(R.id.imag_fm).drawable as? BitmapDrawable)?.bitmap?.let { it.width * 4 == it.height * 3 } == true }
    }

    /**
     * Advances the main looper by 500 ms so refresh animations and callbacks run, then reports
     * whether the layout is back to RefreshState.None.
     */
    private fun settled(refresh: SmartRefreshLayout): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return refresh.state == RefreshState.None
    }

    /** Taps a row; returns the screen it started, if any. */
    private fun tap(library: ImageRepository, list: RecyclerView, position: Int) =
        click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.linear_back))
            .let { shadowOf(library).nextStartedActivity }
}
