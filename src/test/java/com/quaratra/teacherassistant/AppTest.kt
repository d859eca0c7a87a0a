/*
 * Shared base of the app's Robolectric tests: one lazily started StandInServer per sandbox, plus
 * helpers that call it directly over HTTP, drive the main looper and read toasts. Tests reach the
 * app's network layer by reflection on the client field of Okhttp3Utils, both to see whether
 * requests are still running and to swap in a client that fails every call. Helpers that wait rely
 * on waitUntil, which alternates idling the main looper with short real sleeps so that OkHttp's
 * own threads can answer.
 */
package com.quaratra.teacherassistant

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.net.Okhttp3Utils
import com.quaratra.teacherassistant.util.SpUtil
import de.greenrobot.event.EventBus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.IOException

/**
 * Base of the app's tests: one stand-in server per sandbox on a free port, set as the app's server
 * (NetConst.BASE) before NetConst is first loaded.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StandInServer by lazy {
            StandInServer.start(0).also { System.setProperty("teacherassistant.server", it.baseUrl()) }
        }
    }

    /** Also drops the subscribers that earlier tests' screens left on the shared EventBus. */
    @Before
    fun startServer() {
        // Reading server forces the lazy start in the sandbox's first test; later tests get the
        // same instance.
        server
        // Clearing EventBus's static defaultInstance makes the next getDefault call build a fresh
        // bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs the phone in through the server's own code and login calls and stores the token as the app does. */
    fun login(phone: String): String {
        post(NetConst.SENDYZM, JSONObject().put("phone", phone))
        // The second call reads back the code the server issued to this phone after the first
        // call, so SENDYZM must come first.
        val reply = post(NetConst.PHONELOGIN, JSONObject().put("phone", phone).put("code", server.issuedCode(phone)))
        val token = reply.getJSONObject("data").getString("token")
        SpUtil.put("token", token)
        return token
    }

    fun post(url: String, json: JSONObject): JSONObject {
        val request = Request.Builder().url(url)
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        // A synchronous call on a new client; the reply body must be JSON, or the JSONObject
        // constructor throws.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Runs the main looper until cond holds, letting the app's network threads answer meanwhile. */
    fun waitUntil(ms: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            // The deadline is checked only after cond, so a condition that holds on the last pass
            // still succeeds.
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    private val clientField = Okhttp3Utils::class.java.getDeclaredField("client").apply { isAccessible = true }

    /** True once the app has no request in flight (the answers may still wait on the main looper). */
    fun requestsDone(): Boolean = (clientField.get(Okhttp3Utils.getInstance()) as OkHttpClient).dispatcher
        .let { it.runningCallsCount() + it.queuedCallsCount() == 0 }

    /** Does action with every request of the app failing as with no network, and waits for the failure's toast. */
    fun offline(action: () -> Unit) {
        val client = clientField.get(Okhttp3Utils.getInstance()) as OkHttpClient
        // Every call on the swapped client throws IOException from its interceptor before reaching
        // the network; the finally block restores the original client even if action or the wait
        // fails.
        clientField.set(Okhttp3Utils.getInstance(), client.newBuilder().addInterceptor { throw IOException("offline") }.build())
        try {
            ShadowToast.reset()
            action()
            waitUntil { lastToast() == Okhttp3Utils.FAILED }
        } finally {
            clientField.set(Okhttp3Utils.getInstance(), client)
        }
    }

    /** The text of the last toast, shown with the app's own toast view. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textItem)?.text?.toString()

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
