/*
 * Tests the settings screen SetFocus and the screens it opens: the cache-size line and its
 * clearing dialog, logging out, AboutUs and DeleteAccount. Each test builds the activity with
 * Robolectric, clicks views and answers the latest ShadowDialog. It then checks toasts, values
 * read through SpUtil, and the user the server holds. A screen that an activity started is built
 * from that activity's shadow nextStartedActivity intent, so it receives the same extras the app
 * sent.
 */
package com.quaratra.teacherassistant.ui.activity

import android.view.View
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.fragment.MyFragment
import com.quaratra.teacherassistant.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SetFocusTest : AppTest() {

    @Test
    fun cacheSizeShownAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        // The file sits one folder down in the internal cache, and a second file lies in the
        // external cache, so the shown size must add both roots and recurse into folders.
        val inner = File(app.cacheDir, "img/a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1_000_000)) }
        val outer = File(app.externalCacheDir, "b").apply { writeBytes(ByteArray(500_000)) }
        val settings = Robolectric.buildActivity(SetFocus::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.text_size)
        // 1,000,000 + 500,000 bytes read as 1.5 MB, so the line counts in units of 1000 bytes;
        // with 1024 the same total would show about 1.43.
        assertEquals("1.5 MB", size.text.toString())

        // Cancelling keeps the cache; confirming deletes the files at every depth and keeps the folders.
        click(settings.findViewById(R.id.relative_claen))
        assertEquals("您确定要清理缓存吗？", confirmText())
        // text_clear is the dialog's cancel button; text_ok below confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_clear))
        assertTrue(inner.exists())
        click(settings.findViewById(R.id.relative_claen))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        assertEquals("清理成功", lastToast())
        // The same TextView now reads 0KB while the screen stays open, so clearing updates the
        // size in place.
        assertEquals("0KB", size.text.toString())
        assertFalse(inner.exists() || outer.exists())
        assertTrue(inner.parentFile!!.isDirectory)
    }

    @Test
    fun logoutClearsTokenAndTellsHomeAndMy() {
        val phone = "13910000003"
        login(phone)
        // Setting isone to 1 makes HomeActivity start past its first-open step, which myTab in
        // MyFragmentTest leaves unset.
        SpUtil.put("isone", "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.linear_my))
        val name = home.supportFragmentManager.fragments.single { it is MyFragment }.requireView()
            .findViewById<TextView>(R.id.text_name)
        // Waiting for the server's nickname makes sure the logged-in card was shown, so the 点击登录
        // check below can only pass through the logout.
        waitUntil { name.text == server.user(phone)!!["nickname"] }
        click(home.findViewById(R.id.relative_mysz))
        // nextStartedActivity takes Home's intent off the queue, and SetFocus is built from it
        // with the extras Home put in.
        val settings = Robolectric.buildActivity(SetFocus::class.java, shadowOf(home).nextStartedActivity).setup().get()

        click(settings.findViewById(R.id.text_out))
        assertEquals("您确定要退出吗？", confirmText())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        assertEquals("", SpUtil.get("token", ""))
        assertTrue(settings.isFinishing)
        // My shows the logged-out card; Home asks to log in again.
        assertEquals("点击登录", name.text)
        // A dialog's context is a theme wrapper around its activity, so baseContext is compared
        // with home; imag_dl picks out the login prompt among Home's dialogs.
        assertTrue(ShadowDialog.getShownDialogs().any { (it.context as android.content.ContextWrapper).baseContext == home && it.isShowing && it.findViewById<View>(R.id.imag_dl) != null })
    }

    @Test
    fun aboutShowsVersionAndDeleteAccountRemovesUser() {
        val phone = "13910000004"
        login(phone)
        val settings = Robolectric.buildActivity(SetFocus::class.java).setup().get()

        click(settings.findViewById(R.id.relative_gymy))
        // Building AboutUs from this intent consumes it, so the next nextStartedActivity on
        // settings sees only the account screen.
        val about = Robolectric.buildActivity(AboutUs::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("当前版本:1.0.0", about.findViewById<TextView>(R.id.text_bb).text.toString())
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.text_size).text.toString())
        click(about.findViewById(R.id.relative_bb))
        assertEquals("已是最新版", lastToast())

        click(settings.findViewById(R.id.relative_offzh))
        val delete = Robolectric.buildActivity(DeleteAccount::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // With no answer the user is told so and stays.
        offline {
            click(delete.findViewById(R.id.text_qrzx))
            click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        }
        // The server still holds the user, so the call that got no answer removed nothing.
        assertNotNull(server.user(phone))
        click(delete.findViewById(R.id.text_qrzx))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        // 注销成功 is the msg the server's user/cancel returns with code 0, so the screen shows the
        // server's text; the wait covers the request's round trip.
        waitUntil { lastToast() == "注销成功" }
        assertEquals("", SpUtil.get("token", ""))
        assertEquals(PasswordLogin::class.java.name, shadowOf(delete).nextStartedActivity.component!!.className)
        // user/cancel drops the phone's user and every token mapped to it, so the lookup gives
        // null.
        assertNull(server.user(phone))
    }

    /**
     * Confirm dialogs put their question in text_name; this reads the latest dialog shown.
     */
    private fun confirmText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_name).text.toString()
}
