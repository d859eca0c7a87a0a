/*
 * Starts whichever activity the manifest declares as launcher and checks the first-open flow: home
 * tabs, consent dialog, login prompt and the firstopen report to the server. It also prints every
 * visible text on the activity and its dialogs and writes a composed screenshot. A second test
 * declines consent and checks that nothing is stored or reported.
 */
package com.quaratra.teacherassistant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.quaratra.teacherassistant.ui.activity.HomeActivity
import com.quaratra.teacherassistant.ui.activity.PasswordLogin
import com.quaratra.teacherassistant.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): launches the manifest's launcher activity, prints the texts the first
 * screen shows and saves its screenshot to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {

    @Test
    fun firstOpenShowsHomeConsentAndThenLoginPrompt() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher is looked up in the package manager, so the test follows the manifest
        // instead of naming an activity.
        val launcher = app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        // Runs the looper until at least one dialog has been shown.
        waitUntil { ShadowDialog.getLatestDialog() != null }

        val screen = mutableListOf<View>(activity.window.decorView)
        ShadowDialog.getShownDialogs().forEach { screen.add(it.window!!.decorView) }
        // Texts are collected depth first from the activity, then from each dialog in the order
        // shown.
        val texts = screen.flatMap { texts(it) }
        println("First screen shows: " + texts.joinToString(" | "))
        save(screen, File("target/start-screen.png"))

        val tabs = activity.findViewById<TabLayout>(R.id.tablayout)
        assertEquals("漫剧视频", tabs.getTabAt(0)!!.text)
        assertEquals(7, tabs.tabCount)
        assertTrue(texts.containsAll(listOf("首页", "会员", "我的")))

        // Accepting the consent dialog replaces it with the login prompt, whose button opens login.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        val prompt = ShadowDialog.getLatestDialog()
        click(prompt.findViewById(R.id.imag_dl))
        assertEquals(PasswordLogin::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The report reaches the server asynchronously, so the test polls its last firstopen body.
        waitUntil { server.lastBody("app/firstopen") != null }
    }

    @Test
    fun declinedConsentLeavesTheAppUnreported() {
        // before may be null if nothing was reported yet; assertSame below checks that the stored
        // body is still that very value.
        val before = server.lastBody("app/firstopen")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        click(consent.findViewById(R.id.text_qx))
        assertFalse(consent.isShowing)
        assertTrue(home.isFinishing)
        // No isone value is stored, so it reads back as the empty default.
        assertEquals("", SpUtil.get("isone", ""))
        Thread.sleep(300) // time for a report, had one been sent
        assertSame(before, server.lastBody("app/firstopen"))
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view and all its children contribute nothing; blank TextViews are skipped too.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Draws the activity, then each dialog centred on it, as the screen shows them. */
    private fun save(views: List<View>, file: File) {
        val base = views[0]
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        base.draw(canvas)
        for (dialog in views.drop(1)) {
            // Each dialog first dims everything drawn so far with black at alpha 120 of 255.
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            // Centring example: a 1080 by 1920 activity and a 900 by 600 dialog translate by (90,
            // 660).
            canvas.translate((base.width - dialog.width) / 2f, (base.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        // The PNG goes to target under the working directory; that folder must already exist,
        // since outputStream does not create it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
