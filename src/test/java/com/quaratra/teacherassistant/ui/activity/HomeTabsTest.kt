/*
 * Covers HomeActivity's first start and its bottom tabs. Confirming the first-open dialog makes
 * the app post a report with the app version, a channel derived from the device manufacturer and
 * the device id. The Home and My tabs show and hide their fragments within one FragmentManager,
 * creating each only once. The member tab starts MemberActivity and leaves the fragments
 * untouched.
 */
package com.quaratra.teacherassistant.ui.activity

import android.provider.Settings
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.fragment.HomeFragment
import com.quaratra.teacherassistant.ui.fragment.MyFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

class HomeTabsTest : AppTest() {

    @Test
    fun firstOpenReportThenTabsSwitchAndMemberTabOpensMemberPage() {
        // The manufacturer is set before the activity is built, and the report is expected to map
        // HONOR to the Huawei channel.
        ShadowBuild.setManufacturer("HONOR")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The device id is written after setup but before the dialog is confirmed, and the wait
        // below relies on the report carrying this value.
        Settings.Secure.putString(home.contentResolver, Settings.Secure.ANDROID_ID, "t1a0b1c2")

        // The report tells the app's version and the device (honor counts as Huawei).
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        waitUntil { server.lastBody("app/firstopen")?.contains("t1a0b1c2") == true }
        val report = JSONObject(server.lastBody("app/firstopen")!!)
        assertEquals("1.0.0", report.getString("version"))
        assertEquals("Huawei", report.getString("appchannel"))
        // The latest dialog is closed through imag_gb before the tabs are used.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imag_gb))

        // My and Home each show their own fragment, made once and reused.
        val fragments = home.supportFragmentManager
        click(home.findViewById(R.id.linear_my))
        val homeTab = fragments.fragments.single { it is HomeFragment }
        val myTab = fragments.fragments.single { it is MyFragment }
        assertTrue(myTab.isVisible && homeTab.isHidden)
        assertEquals("点击登录", myTab.requireView().findViewById<TextView>(R.id.text_name).text)
        click(home.findViewById(R.id.linear_home))
        assertTrue(homeTab.isVisible && myTab.isHidden)
        click(home.findViewById(R.id.linear_my))
        // After another switch the manager still holds the same two instances in the same order,
        // which shows that tabs reuse their fragments instead of adding new ones.
        assertEquals(listOf(homeTab, myTab), fragments.fragments)

        // Member opens its own screen and leaves the tab as it was.
        click(home.findViewById(R.id.linear_member))
        assertEquals(MemberActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(myTab.isVisible)
    }
}
