/*
 * Tests the home screen's lists. Tab 0 is a paged grid of the user's dramas and tab 1 lists
 * generated covers. The AI tool tabs fill a second list with the history of their tasks. Data is
 * created over HTTP before HomeActivity is built, and the tests then drive SmartRefreshLayout's
 * refresh and load-more, tab clicks and row taps. They check the pageno the server recorded,
 * adapter counts and the intents Home starts. The server pages ten items at a time and lists
 * newest first, which the counts and positions below depend on.
 */
package com.quaratra.teacherassistant.ui.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.eventbus.ZPEventBus
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.ui.activity.AIComicDrama
import com.quaratra.teacherassistant.ui.activity.GenerateCoverImag
import com.quaratra.teacherassistant.ui.activity.GenerateRecords
import com.quaratra.teacherassistant.ui.activity.HomeActivity
import com.quaratra.teacherassistant.util.SpUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import de.greenrobot.event.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeFragmentTest : AppTest() {

    @Test
    fun listsFillPageAndRouteTapsByStatus() {
        val phone = "13920000001"
        val token = login(phone)
        // Eleven dramas, a cover and an AI task would use up more than the three free creations of
        // a common user, so the user is made a member first.
        server.setVip(phone, "year", "2099-12-31")
        // ids is in creation order, so ids[10] is the newest and heads the grid, with ids[9]
        // second.
        val ids = (1..11).map { drama(token, "第${it}集少年在雨夜奔跑。") }
        // Marks the second row as failed.
        server.setStatus(ids[9], "-2")
        // This call moves ids[10] to save_step 2 on the server, which the tap below passes on as
        // the step extra.
        post(NetConst.BCSCMFHM, JSONObject().put("token", token).put("id", ids[10]))
        val cover = post(NetConst.SUBMINTWA, JSONObject().put("token", token).put("prompt", "古风少女").put("ratio", "1:1"))
            .getJSONObject("data").getString("imgurl")
        // The task uses mjxsqc, the tool of tab 2, so that tab's history holds one entry.
        val task = post(NetConst.GETAI, JSONObject().put("token", token).put("template_type", "mjxsqc")
            .put("content", "他来了。他来了。")).getString("taskid")

        val home = home()
        val grid = home.findViewById<RecyclerView>(R.id.list_view)
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.fbrefresh)
        // At ten per page, eleven dramas give a full first page.
        waitUntil { grid.adapter?.itemCount == 10 }
        var inserted = -1
        // Records where load-more adds rows, to tell an append from a full reload.
        grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted = positionStart }
        })
        refresh.autoLoadMore()
        waitUntil { settled(refresh) && grid.adapter?.itemCount == 11 }
        assertEquals(2, JSONObject(server.lastBody("home/dramas")!!).getInt("pageno"))
        // Page 2 holds the oldest drama alone, and it is inserted at position 10, after the first
        // page, rather than by resetting the list.
        assertEquals(10, inserted)
        refresh.autoRefresh()
        waitUntil { settled(refresh) && grid.adapter?.itemCount == 10 }
        // Refresh asks for page 1 again and drops the appended eleventh row.
        assertEquals(1, JSONObject(server.lastBody("home/dramas")!!).getInt("pageno"))

        // Newest first: the unfinished drama opens the wizard at its saved step, the failed one only toasts.
        val started = tap(home, grid, 0)!!
        assertEquals(AIComicDrama::class.java.name, started.component!!.className)
        assertEquals(ids[10], started.getStringExtra("id"))
        assertEquals("2", started.getStringExtra("step"))
        // A failed drama starts nothing and only shows a toast.
        assertNull(tap(home, grid, 1))
        assertEquals("视频生成失败无法查看", lastToast())

        val tabs = home.findViewById<TabLayout>(R.id.tablayout)
        click(tabs.getTabAt(1)!!.view)
        waitUntil { grid.adapter?.itemCount == 1 && grid.findViewHolderForAdapterPosition(0) != null }
        val opened = tap(home, grid, 0)!!
        assertEquals(GenerateCoverImag::class.java.name, opened.component!!.className)
        // The cover row passes its result_image, which is the imgurl from creation, and its title,
        // which is the prompt.
        assertEquals(cover, opened.getStringExtra("url"))
        assertEquals("古风少女", opened.getStringExtra("title"))

        // An AI tab asks for its own tool's history and lists it in the second list.
        val history = home.findViewById<RecyclerView>(R.id.list_view1)
        click(tabs.getTabAt(2)!!.view)
        waitUntil { history.adapter?.itemCount == 1 && history.findViewHolderForAdapterPosition(0) != null }
        // Each AI tab sends its own template_type, here mjxsqc for tab 2.
        assertEquals("mjxsqc", JSONObject(server.lastBody("home/aitasks")!!).getString("template_type"))
        click(history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.relative_item))
        val record = shadowOf(home).nextStartedActivity
        assertEquals(GenerateRecords::class.java.name, record.component!!.className)
        // The history row passes the task id the server returned when the task was submitted.
        assertEquals(task, record.getStringExtra("id"))

        click(tabs.getTabAt(3)!!.view)
        // Tab 3 asks for mjwjcjc, which has no tasks.
        waitUntil { JSONObject(server.lastBody("home/aitasks")!!).getString("template_type") == "mjwjcjc" }
        waitUntil { home.findViewById<View>(R.id.imag_zwnr).visibility == View.VISIBLE }
        // With nothing to list, the placeholder shows and the refresh layout is hidden.
        assertEquals(View.GONE, refresh.visibility)
    }

    @Test
    fun pageOfATabLeftIsDroppedAndFailedLoadMoreIsAskedAgain() {
        val phone = "13920000002"
        val token = login(phone)
        // The member status lets eleven dramas and a cover get past the three free creations.
        server.setVip(phone, "year", "2099-12-31")
        repeat(11) { drama(token, "第${it}集少年在雨夜奔跑。") }
        post(NetConst.SUBMINTWA, JSONObject().put("token", token).put("prompt", "古风少女").put("ratio", "1:1"))

        // The cover tab is picked while a reloaded video page waits to be shown.
        val home = home()
        val grid = home.findViewById<RecyclerView>(R.id.list_view)
        waitUntil { grid.adapter?.itemCount == 10 }
        // Posting ZPEventBus 0 makes Home load the first video page again.
        EventBus.getDefault().post(ZPEventBus("0"))
        // Sleeping instead of idling the main looper lets the request finish while its result
        // still waits in the main queue.
        while (!requestsDone()) Thread.sleep(20)
        // performClick is called directly, so the tab change runs before the queued video result;
        // that result must then be dropped, which leaves the grid with the single cover.
        home.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.view.performClick()
        waitUntil { grid.adapter?.itemCount == 1 && requestsDone() }

        // A load-more with no answer ends and is asked for again.
        click(home.findViewById<TabLayout>(R.id.tablayout).getTabAt(0)!!.view)
        waitUntil { grid.adapter?.itemCount == 10 }
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.fbrefresh)
        offline { refresh.autoLoadMore() }
        waitUntil { settled(refresh) }
        // Had the failed attempt advanced the page, this would ask for pageno 3, which the server
        // answers empty because from = 20 is past eleven items; asking for 2 again brings the
        // eleventh.
        refresh.autoLoadMore()
        waitUntil { settled(refresh) && grid.adapter?.itemCount == 11 }
        assertEquals(2, JSONObject(server.lastBody("home/dramas")!!).getInt("pageno"))
    }

    @Test
    fun loggedOutShowsPlaceholderAndSendsNothing() {
        // Logged out means no token, so these bodies must stay as earlier tests left them.
        val paths = listOf("home/dramas", "home/covers", "home/aitasks")
        val before = paths.map { server.lastBody(it) }
        val home = home()
        val tabs = home.findViewById<TabLayout>(R.id.tablayout)
        // Tabs 1 and 2 are clicked as well, so the check covers every list.
        for (i in 1..2) click(tabs.getTabAt(i)!!.view)
        // A second of main-looper time lets any posted work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imag_zwnr).visibility)
        assertEquals(before, paths.map { server.lastBody(it) })
    }

    /** Lets the refresh layout's animations run on; true once it is idle again. */
    private fun settled(refresh: SmartRefreshLayout): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return refresh.state == RefreshState.None
    }

    /**
     * Posts a drama with the text as its content requirement and returns the new id from data.id.
     */
    private fun drama(token: String, text: String): String =
        post(NetConst.BCRWXX, JSONObject().put("token", token).put("content_requirement", text)
            .put("style", "国漫").put("aspect_ratio", "0").put("video_duration", "0")).getJSONObject("data").getString("id")

    /**
     * Setting isone to 1 makes Home start past its first-open step.
     */
    private fun home(): HomeActivity {
        SpUtil.put("isone", "1")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Taps a row of the grid; returns the screen it started, if any. */
    private fun tap(home: HomeActivity, grid: RecyclerView, position: Int) =
        click(grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.linear_back))
            .let { shadowOf(home).nextStartedActivity }
}
