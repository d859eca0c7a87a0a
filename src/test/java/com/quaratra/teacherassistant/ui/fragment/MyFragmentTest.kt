/*
 * Tests MyFragment, the My tab of HomeActivity. It covers the profile card as the server's viptype
 * changes, a failed profile load, a profile answer that comes after Home closed, and the login
 * gate on each entry. The card reloads when a PhoneLogonEventBus1 is posted on the default
 * EventBus. Each step uses that event to make the fragment ask the server again after setVip or a
 * cleared token. myTab stores the HomeActivity it builds in home, and later checks read started
 * intents from it.
 */
package com.quaratra.teacherassistant.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.eventbus.PhoneLogonEventBus1
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.ui.activity.AboutUs
import com.quaratra.teacherassistant.ui.activity.HomeActivity
import com.quaratra.teacherassistant.ui.activity.MemberActivity
import com.quaratra.teacherassistant.ui.activity.PasswordLogin
import com.quaratra.teacherassistant.ui.activity.PersonalInformation
import com.quaratra.teacherassistant.ui.activity.ReportSuggestions
import com.quaratra.teacherassistant.ui.activity.SetFocus
import com.quaratra.teacherassistant.ui.activity.WebViewActivity
import com.quaratra.teacherassistant.util.SpUtil
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MyFragmentTest : AppTest() {

    /**
     * Set by myTab or by the test itself, and read when checking started intents.
     */
    private lateinit var home: HomeActivity

    /** Starts home (first open: the dialog waits, Home itself asks nothing) and shows the My tab. */
    private fun myTab(): View {
        // isone is not set here, so Home starts on its first-open path.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.linear_my))
        return home.supportFragmentManager.fragments.single { it is MyFragment }.requireView()
    }

    @Test
    fun profileCardFollowsViptype() {
        val phone = "13910000001"
        login(phone)
        val my = myTab()
        val vip = my.findViewById<ImageView>(R.id.imag_vip)
        val time = my.findViewById<TextView>(R.id.text_time)
        // newUser names each user 用户 plus the last four digits of the phone, so a phone ending in
        // 0001 shows 用户0001; this wait means the first profile arrived.
        waitUntil { my.findViewById<TextView>(R.id.text_name).text == server.user(phone)!!["nickname"] }
        // bid is the sequence number newUser gave this user.
        assertEquals("ID:" + server.user(phone)!!["bid"], my.findViewById<TextView>(R.id.text_id).text)

        // Each step sets viptype on the server, reloads the card and checks the icon, the expiry
        // line and ishy. The list ends on common, so the change back to a non-member is checked
        // too.
        for ((viptype, icon, line) in listOf(
            Triple("common", R.mipmap.ico_myvip, null),
            Triple("month", R.mipmap.ico_myyue, "0积分  到期时间:2099-12-31"),
            Triple("year", R.mipmap.ico_mynian, "0积分  到期时间:2099-12-31"),
            Triple("forever", R.mipmap.ico_myyong, "0积分  到期时间:永久有效"),
            Triple("common", R.mipmap.ico_myvip, null),
        )) {
            server.setVip(phone, viptype, "2099-12-31")
            // Earlier tests' fragments hear the event too: wait on this fragment's own card.
            vip.setImageDrawable(null)
            EventBus.getDefault().post(PhoneLogonEventBus1("1"))
            waitUntil { vip.drawable != null }
            // createdFromResId names the mipmap the drawable came from; viptype serves as the
            // failure message.
            assertEquals(viptype, icon, shadowOf(vip.drawable).createdFromResId)
            assertEquals(if (line == null) View.GONE else View.VISIBLE, time.visibility)
            // The fragment stores ishy 0 for common and 1 for any member type.
            waitUntil { SpUtil.get("ishy", "") == if (line == null) "0" else "1" }
            // The line shows tokens as 积分, then 到期时间 with vipovertime, except forever, which shows
            // 永久有效.
            if (line != null) assertEquals(line, time.text)
        }

        // Logging out after a member's card shows the non-member card.
        server.setVip(phone, "year", "2099-12-31")
        EventBus.getDefault().post(PhoneLogonEventBus1("1"))
        waitUntil { time.visibility == View.VISIBLE }
        // With the token emptied, the card turns to the non-member one at once, since the checks
        // that follow run without waiting.
        SpUtil.put("token", "")
        EventBus.getDefault().post(PhoneLogonEventBus1("1"))
        assertEquals(R.mipmap.ico_myvip, shadowOf(vip.drawable).createdFromResId)
        assertEquals(View.GONE, time.visibility)
        // Lets outstanding requests and main-looper work finish, so none of it reaches the next
        // test.
        waitUntil { requestsDone() && shadowOf(Looper.getMainLooper()).isIdle }
    }

    @Test
    fun failedProfileIsShownAndAskedForByTheCardAndALateOneIsDropped() {
        val phone = "13910000003"
        login(phone)
        SpUtil.put("isone", "1")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        // Home's own first requests finish before the profile load fails.
        waitUntil { requestsDone() }
        // The My tab opens with no answer, so its profile load fails.
        offline { click(home.findViewById(R.id.linear_my)) }
        val my = home.supportFragmentManager.fragments.single { it is MyFragment }.requireView()
        // With no profile, a tap on the card asks for it again instead of opening
        // PersonalInformation; the wait shows the answer arrived.
        click(my.findViewById(R.id.linear_info))
        waitUntil { my.findViewById<TextView>(R.id.text_name).text == server.user(phone)!!["nickname"] }
        click(my.findViewById(R.id.linear_info))
        assertEquals(PersonalInformation::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // A profile that comes after the screen closed is not shown.
        EventBus.getDefault().post(PhoneLogonEventBus1("1"))
        // Requests are waited for by sleeping, not by idling the main looper, so the profile
        // answer stays queued while Home is destroyed.
        while (!requestsDone()) Thread.sleep(20)
        controller.pause().stop().destroy()
        // Running the queue hands the late profile to a destroyed screen; the test passes if it is
        // dropped without throwing.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun entriesAskForLoginUntilLoggedIn() {
        val my = myTab()
        // Each entry is paired with the screen it must open once logged in; WebViewActivity
        // appears twice, once for each agreement.
        val entries = listOf(R.id.imag_vip to MemberActivity::class.java, R.id.relative_gywm to AboutUs::class.java,
            R.id.relative_yhxy to WebViewActivity::class.java, R.id.relative_ysxy to WebViewActivity::class.java,
            R.id.relative_jbfk to ReportSuggestions::class.java, R.id.relative_mysz to SetFocus::class.java)

        // Logged out: every entry toasts and opens login; the profile card opens login without a toast.
        for (id in entries.map { it.first } + R.id.relative_lxkf) {
            // Resetting toasts makes lastToast show only this click's toast.
            ShadowToast.reset()
            click(my.findViewById(id))
            assertEquals("请先登录", lastToast())
            assertEquals(PasswordLogin::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        ShadowToast.reset()
        click(my.findViewById(R.id.linear_info))
        // After the reset, null means the card showed no toast.
        assertNull(lastToast())
        assertEquals(PasswordLogin::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Logged in: each opens its own screen; the two agreements their own pages.
        login("13910000002")
        val urls = mutableListOf<String?>()
        for ((id, screen) in entries) {
            click(my.findViewById(id))
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            if (screen == WebViewActivity::class.java) urls.add(started.getStringExtra("url"))
        }
        // The two agreement entries pass NetConst.YHXY and YSXY, in entry order.
        assertEquals(listOf(NetConst.YHXY, NetConst.YSXY), urls)
        click(my.findViewById(R.id.relative_lxkf))
        // The contact entry goes through WeChat, whose client the test device lacks, hence this
        // toast.
        assertEquals("您还未安装微信客户端", lastToast())
    }
}
