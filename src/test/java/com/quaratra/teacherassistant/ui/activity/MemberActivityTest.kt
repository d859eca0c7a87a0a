/*
 * Tests MemberActivity: the plan list and agreement text loaded from the server, the check that
 * blocks paying until the agreement is ticked, and the pay request sent for each payment method.
 * Every payment here ends unpaid, so the test checks the requests and messages rather than a
 * changed membership. The membership type from the server is mirrored in SpUtil's ishy flag, the
 * VIP badge and the time line. A stale token during pay clears the stored token and leads to
 * PasswordLogin.
 */
package com.quaratra.teacherassistant.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.app.MyApplication
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.util.SpUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MemberActivityTest : AppTest() {

    @Test
    fun plansAgreementAndBothPaymentsEndUnpaid() {
        val phone = "13930000001"
        val token = login(phone)
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val list = member.findViewById<RecyclerView>(R.id.list_view)
        // Waiting for the third row ensures the plans have loaded and been bound before rows are
        // read.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }

        // Plan rows as the server lists them; the first is preselected; agreement lines one a line.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("月度会员", text(first, R.id.text_name))
        assertEquals("￥1.27/天", text(first, R.id.text_dy))
        assertEquals("原价68", text(first, R.id.text_yjprice))
        assertEquals("送1000积分", text(first, R.id.text_sjf))
        // The third plan has no bonus points, so its points text is empty.
        assertEquals("", text(list.findViewHolderForAdapterPosition(2)!!.itemView, R.id.text_sjf))
        // createdFromResId tells which mipmap was set: ico_hyyxzz marks the preselected row, and
        // it becomes ico_hyyxzzb once another row is picked.
        assertEquals(R.mipmap.ico_hyyxzz, shadowOf(first.findViewById<ImageView>(R.id.imag_back).drawable).createdFromResId)
        val lines = post(NetConst.GETWAINFO, JSONObject()).getJSONObject("data").getJSONArray("agreement")
        // The agreement text is every line from GETWAINFO with a newline after each and nothing
        // else between them; for example, lines A and B show as A, newline, B, newline.
        assertEquals((0 until lines.length()).joinToString("") { lines.getString(it) + "\n" }, text(member, R.id.text_sm))

        // Paying needs the agreement ticked.
        click(member.findViewById(R.id.text_submint))
        assertEquals("请勾选会员协议", lastToast())

        // With no answer that is said. Alipay (the default) with the preselected plan: the stand-in answers 6001.
        click(member.findViewById(R.id.linear_gx))
        offline { click(member.findViewById(R.id.text_submint)) }
        click(member.findViewById(R.id.text_submint))
        waitUntil { lastToast() == "支付失败" }
        // The body must match exactly: the token, package id 1 for the preselected plan and charge
        // type 1 for Alipay.
        assertEquals(JSONObject().put("token", token).put("packgeid", "1").put("chargetype", "1").toString(),
            JSONObject(server.lastBody("member/pay")!!).toString())

        // WeChat with the second plan: the served SDK finds no WeChat app; the user stays common.
        click(member.findViewById(R.id.relaive_wx))
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.relaitvie_back))
        assertEquals(R.mipmap.ico_hyyxzzb, shadowOf(first.findViewById<ImageView>(R.id.imag_back).drawable).createdFromResId)
        click(member.findViewById(R.id.text_submint))
        // The WeChat choice sends charge type 3, and the loop waits for that body because the
        // Alipay request is still the last one until then.
        waitUntil { JSONObject(server.lastBody("member/pay")!!).getString("chargetype") == "3" }
        assertEquals("2", JSONObject(server.lastBody("member/pay")!!).getString("packgeid"))
        // The latest dialog closing marks the end of the pay attempt; after it no screen has been
        // started and the server still lists the user as common.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(shadowOf(member).nextStartedActivity)
        assertEquals("common", server.user(phone)["viptype"])
    }

    @Test
    fun payWithStaleTokenEndsOnLogin() {
        login("13930000003")
        SpUtil.put("ishy", "")
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val list = member.findViewById<RecyclerView>(R.id.list_view)
        // The wait covers three conditions: the plans are shown, ishy has been written and
        // MyApplication.cll equals 0, all before the stored token is replaced.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null && SpUtil.get("ishy", "") != "" && MyApplication.cll == 0 }
        SpUtil.put("token", "stale-token")
        click(member.findViewById(R.id.linear_gx))
        click(member.findViewById(R.id.text_submint))
        waitUntil { shadowOf(member).nextStartedActivity?.component?.className == PasswordLogin::class.java.name }
        // Being sent to login also wipes the stored token to an empty string.
        assertEquals("", SpUtil.get("token", ""))
    }

    @Test
    fun vipDisplayFollowsUserType() {
        val phone = "13930000002"
        login(phone)
        val tokens = server.user(phone)["tokens"]
        // Each type maps to a badge mipmap and an expected time text. A null text means the time
        // line is hidden, and forever shows a fixed text instead of the date.
        for ((type, icon, time) in listOf(
            Triple("common", R.mipmap.ico_myvip1, null),
            Triple("month", R.mipmap.ico_myyue1, "${tokens}积分  到期时间:2099-01-31"),
            Triple("year", R.mipmap.ico_mynian1, "${tokens}积分  到期时间:2099-01-31"),
            Triple("forever", R.mipmap.ico_myyong1, "${tokens}积分  到期时间:永久有效"))) {
            server.setVip(phone, type, "2099-01-31")
            // ishy is cleared before each new screen so the wait below sees this round's value and
            // not the previous one.
            SpUtil.put("ishy", "")
            val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
            waitUntil { SpUtil.get("ishy", "") != "" }
            // Only common stores 0; month, year and forever all store 1.
            assertEquals(if (type == "common") "0" else "1", SpUtil.get("ishy", ""))
            assertEquals(icon, shadowOf(member.findViewById<ImageView>(R.id.imag_vip).drawable).createdFromResId)
            val timeView = member.findViewById<TextView>(R.id.text_time)
            assertEquals(time == null, timeView.visibility == View.GONE)
            if (time != null) assertEquals(time, timeView.text.toString())
        }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun text(a: MemberActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
}
