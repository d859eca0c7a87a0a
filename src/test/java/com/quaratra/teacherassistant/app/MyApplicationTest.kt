/*
 * Checks how the app reacts when a request answers code "100": the token is cleared, one "请重新登录"
 * toast appears and PasswordLogin starts as a new task, but a second such answer within a second
 * only clears the token. The test triggers three such answers from two screens, the My tab profile
 * and the DeleteAccount confirm, and waits for MyApplication.cll to read 0 between rounds.
 */
package com.quaratra.teacherassistant.app

import android.content.Intent
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.ui.activity.DeleteAccount
import com.quaratra.teacherassistant.ui.activity.HomeActivity
import com.quaratra.teacherassistant.ui.activity.PasswordLogin
import com.quaratra.teacherassistant.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MyApplicationTest : AppTest() {

    @Test
    fun expiredTokenOpensLoginOnceASecond() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(3000) { MyApplication.cll == 0 } // no redirect window left open by an earlier test
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val delete = Robolectric.buildActivity(DeleteAccount::class.java).setup().get()
        // The confirm dialog is opened here and kept, so the second round can click it straight
        // away.
        click(delete.findViewById(R.id.text_qrzx))
        val confirm = ShadowDialog.getLatestDialog()
        SpUtil.put("token", "expired-t1")

        // The My tab's profile answers "100": token cleared, one toast, login opened as a new task.
        click(home.findViewById(R.id.linear_my))
        waitUntil { lastToast() == "请重新登录" }
        // nextStartedActivity consumes the intent, so the later assertNull sees only launches made
        // after this one.
        val login = app.nextStartedActivity
        assertEquals(PasswordLogin::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A second "100" within the second clears the token again but opens nothing more.
        SpUtil.put("token", "expired-t1")
        click(confirm.findViewById(R.id.text_ok))
        // Waiting for the cleared token shows the second "100" answer was handled before launches
        // are checked.
        waitUntil { SpUtil.get("token", "") == "" }
        assertNull(app.nextStartedActivity)
        // A count of 1 shows the second answer added no toast.
        assertEquals(1, ShadowToast.shownToastCount())

        // Once the second has passed, the next "100" opens login again.
        waitUntil(3000) { MyApplication.cll == 0 }
        SpUtil.put("token", "expired-t1")
        click(delete.findViewById(R.id.text_qrzx))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        waitUntil { app.nextStartedActivity?.component?.className == PasswordLogin::class.java.name }
    }
}
