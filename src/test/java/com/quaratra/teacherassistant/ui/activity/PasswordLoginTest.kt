/*
 * Covers PasswordLogin: logging in with an SMS code from the start prompt of HomeActivity, the
 * local checks that block any request, and the user agreement link. A successful login stores the
 * token in SpUtil and finishes the screen. After that, the My tab's name and the home drama
 * request pick up the new token. The local checks run in a fixed order (phone, code, agreement),
 * and the agreement check also guards sending a code.
 */
package com.quaratra.teacherassistant.ui.activity

import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.ui.fragment.MyFragment
import com.quaratra.teacherassistant.util.SpUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class PasswordLoginTest : AppTest() {

    @Test
    fun loginFromHomePromptStoresTokenAndRefreshesHomeAndMy() {
        val phone = "13800004401"
        // With isone set to 1 and an empty token, HomeActivity starts logged out and shows the
        // prompt that is clicked below.
        SpUtil.put("isone", "1")
        SpUtil.put("token", "")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        click(home.findViewById(R.id.linear_my))
        val my = home.supportFragmentManager.fragments.first { it is MyFragment }.requireView()
        val text_name = my.findViewById<TextView>(R.id.text_name)
        assertEquals("点击登录", text_name.text.toString())

        // the logged-out prompt HomeActivity shows at start
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imag_dl))
        val login = Robolectric.buildActivity(PasswordLogin::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        click(login.findViewById(R.id.linear_gx))
        // The code is sent only after the agreement is ticked; issuedCode then reads the code the
        // server issued to this phone.
        click(login.findViewById(R.id.text_fsyzm))
        waitUntil { lastToast() == "验证码已发送" }
        login.findViewById<EditText>(R.id.edit_code).setText(server.issuedCode(phone))
        click(login.findViewById(R.id.relative_dl))
        // Finishing the screen is the sign that the login succeeded.
        waitUntil { login.isFinishing }

        val token = SpUtil.get("token", "") as String
        assertNotEquals("", token)
        waitUntil { text_name.text.toString() == server.user(phone)!!["nickname"] }
        // The home drama request is repeated with the new token. lastBody can be null before any
        // request, hence the fallback to an empty object.
        waitUntil { JSONObject(server.lastBody("home/dramas") ?: "{}").optString("token") == token }
        controller.destroy()
    }

    @Test
    fun checkedMistakesToastAndSendNothing() {
        val phone = "13800004402"
        val login = Robolectric.buildActivity(PasswordLogin::class.java).setup().get()
        val relative_dl = login.findViewById<TextView>(R.id.relative_dl)
        // Each click fails on the first missing field, in the order phone, code, agreement.
        click(relative_dl)
        assertEquals("请输入手机号", lastToast())
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        click(relative_dl)
        assertEquals("请输入验证码", lastToast())
        login.findViewById<EditText>(R.id.edit_code).setText("000000")
        click(relative_dl)
        assertEquals("请勾选用户协议和隐私协议", lastToast())
        click(login.findViewById(R.id.text_fsyzm))
        assertEquals("请勾选用户协议和隐私协议", lastToast())
        // Nothing reached the server: no code was issued and no login body names this phone.
        assertNull(server.issuedCode(phone))
        assertFalse(server.lastBody("user/login").orEmpty().contains(phone))

        // ticked, but no code was sent: the server's msg is shown
        click(login.findViewById(R.id.linear_gx))
        click(relative_dl)
        // No code was issued, so the server rejects the code and its own message is shown as the
        // toast.
        waitUntil { lastToast() == "验证码错误" }
        offline { click(relative_dl) }
        // Neither the wrong code nor the offline attempt finishes the screen.
        assertFalse(login.isFinishing)
    }

    @Test
    fun agreementPageLoadsItsUrl() {
        val login = Robolectric.buildActivity(PasswordLogin::class.java).setup().get()
        click(login.findViewById(R.id.text_yhxy))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
        // The title and URL come from the intent PasswordLogin built, and the WebView loads
        // NetConst.YHXY.
        assertEquals("用户协议", page.title)
        assertEquals(NetConst.YHXY, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
