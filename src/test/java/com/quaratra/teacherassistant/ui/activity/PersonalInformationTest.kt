/*
 * Edits every profile field in PersonalInformation, opened from the My tab, and checks that each
 * change reaches the server and makes the My tab reload. Only the nickname appears on the My tab,
 * so for the other fields the test blanks that name view and waits for it to be refilled as proof
 * of the reload. Each dialog is taken with ShadowDialog.getLatestDialog right after the click that
 * opens it.
 */
package com.quaratra.teacherassistant.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class PersonalInformationTest : AppTest() {

    @Test
    fun eachProfileChangeReachesServerAndRefreshesMyTab() {
        val phone = "13800006001"
        login(phone)
        SpUtil.put("isone", "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.linear_my))
        val myName = home.findViewById<TextView>(R.id.text_name)
        waitUntil { myName.text == server.user(phone)["nickname"] }

        click(home.findViewById(R.id.linear_info))
        val info = Robolectric.buildActivity(PersonalInformation::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()

        // Nickname: empty is refused, then a new one is saved and shown on the My tab.
        click(info.findViewById(R.id.linear_niname))
        val nameDialog = ShadowDialog.getLatestDialog()
        // An empty nickname is refused locally with a toast and sends nothing.
        click(nameDialog.findViewById(R.id.text_ok))
        assertEquals("请输入昵称", lastToast())
        nameDialog.findViewById<EditText>(R.id.edit_name).setText("新昵称")
        click(nameDialog.findViewById(R.id.text_ok))
        waitUntil { server.user(phone)["nickname"] == "新昵称" && myName.text == "新昵称" }
        // The offline attempt must leave the server's nickname unchanged, which is checked next.
        offline {
            click(info.findViewById(R.id.linear_niname))
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_name).setText("别的昵称")
            click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok))
        }
        assertEquals("新昵称", server.user(phone)["nickname"])

        // The others are not on the My tab: its name is cleared so the reload shows it again.
        myName.text = ""
        click(info.findViewById(R.id.linear_sex))
        val sexDialog = ShadowDialog.getLatestDialog()
        // Picker value 1 selects the second option, which the server then stores as 女.
        sexDialog.findViewById<NumberPicker>(R.id.picker).value = 1
        click(sexDialog.findViewById(R.id.text_ok))
        waitUntil { server.user(phone)["sex"] == "女" && myName.text == "新昵称" }
        assertEquals("女", info.findViewById<TextView>(R.id.text_sex).text)

        myName.text = ""
        click(info.findViewById(R.id.linear_city))
        val cityDialog = ShadowDialog.getLatestDialog()
        clickName(cityDialog.findViewById(R.id.list_view), 3)     // 浙江
        clickName(cityDialog.findViewById(R.id.list_viewcity), 3) // 宁波
        click(cityDialog.findViewById(R.id.text_ok))
        waitUntil { server.user(phone)["area"] == "宁波" && myName.text == "新昵称" }
        assertEquals("宁波", info.findViewById<TextView>(R.id.text_city).text)

        // Avatar: the picked picture is uploaded and saved as the cover.
        myName.text = ""
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        // Any bytes will do, because the upload is judged by the stored cover URL and the picture
        // is never decoded.
        picture.writeBytes(byteArrayOf(1, 2, 3, 4))
        click(info.findViewById(R.id.linear_tx))
        // The avatar row starts an ACTION_PICK for a result, and receiveResult answers it with a
        // file URI the way a gallery would.
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The cover must become a URL under NetConst.BASE followed by files/, the path the
        // uploaded picture is served from.
        waitUntil { server.user(phone)["cover"].toString().startsWith(NetConst.BASE + "files/") && myName.text == "新昵称" }
    }

    /**
     * Clicks the name view in a row; the row must already be laid out, or
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun clickName(list: RecyclerView, position: Int) {
        click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.text_name))
    }
}
