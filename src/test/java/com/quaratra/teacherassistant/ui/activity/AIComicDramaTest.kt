/*
 * Drives the AIComicDrama wizard against the server through its stages: form, characters,
 * storyboard, clips and compose. Each test logs in with its own phone number, and the token field
 * it stores is read by the private helpers that create and inspect dramas over HTTP. Assertions
 * compare what the screens show with what the server holds, read back through info, so settle or
 * tick must run after each action for requests and answers to finish before checking.
 */
package com.quaratra.teacherassistant.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratra.teacherassistant.AppTest
import com.quaratra.teacherassistant.R
import com.quaratra.teacherassistant.net.NetConst
import com.quaratra.teacherassistant.util.SpUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AIComicDramaTest : AppTest() {
    private var token = ""

    @Test
    fun wizardRunsFromFormToComposedWork() {
        token = login("13940000001")
        // isone is stored as "1" before HomeActivity is built; the declined-consent test expects
        // it to stay empty otherwise.
        SpUtil.put("isone", "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.imag_mjsc))
        // The wizard is built from the intent Home started, so it gets the extras Home put there.
        val drama = Robolectric.buildActivity(AIComicDrama::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()

        // Form: a random prompt from the server's list, the third style, landscape, long.
        val input = drama.findViewById<EditText>(R.id.edit_input)
        click(drama.findViewById(R.id.linear_sj))
        val prompts = post(NetConst.GETMJSCWA, JSONObject()).getJSONObject("data").getJSONArray("promtlist")
        // The random prompt is checked by fetching the same list directly and finding the filled
        // text among its items.
        assertTrue((0 until prompts.length()).any { prompts.getJSONObject(it).getString("item") == input.text.toString() })
        // Position 2 in the style list is the third style, sent as "美漫"; landscape and long are
        // then sent as "1" for aspect ratio and duration.
        click(item(drama, R.id.list_viewstyle, 2))
        click(drama.findViewById(R.id.linear_hp))
        click(drama.findViewById(R.id.text_csp))
        click(drama.findViewById(R.id.text_next))
        settle()
        val sent = JSONObject(server.lastBody("drama/create")!!)
        assertEquals(input.text.toString(), sent.getString("content_requirement"))
        assertEquals("美漫", sent.getString("style"))
        assertEquals("1", sent.getString("aspect_ratio"))
        assertEquals("1", sent.getString("video_duration"))

        // Characters: an edited prompt reaches the server, and a row recycled to the next character
        // sends nothing under its old id; "生成" draws that character only, "all" every one.
        val mjid = JSONObject(server.lastBody("drama/info")!!).getString("id")
        val chars = drama.findViewById<RecyclerView>(R.id.list_view)
        val row = chars.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.edit_tsc).setText("美漫风格，短发少年，背着书包")
        settle()
        @Suppress("UNCHECKED_CAST")
        val rows = chars.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is bound to row 0 and then rebound to row 1, as a recycled row would be;
        // the server must still hold the edited prompt for character 0, not character 1's text.
        rows.bindViewHolder(rows.createViewHolder(chars, 0).also { rows.bindViewHolder(it, 0) }, 1)
        settle()
        var character = info(mjid).getJSONArray("character")
        assertEquals("美漫风格，短发少年，背着书包", character.getJSONObject(0).getString("prompt"))
        // The adapter is kept to check, by reference, that drawing one character replaces the
        // list's adapter.
        val shown = chars.adapter
        click(row.findViewById(R.id.text_sc))
        settle()
        assertNotEquals(shown, chars.adapter)
        character = info(mjid).getJSONArray("character")
        assertNotEquals("", character.getJSONObject(0).getString("cover_image"))
        // Only the first character has a cover after the single draw; the second stays empty until
        // "all".
        assertEquals("", character.getJSONObject(1).getString("cover_image"))
        click(drama.findViewById(R.id.text_scall))
        settle()
        character = info(mjid).getJSONArray("character")
        assertTrue((0 until character.length()).all { character.getJSONObject(it).getString("cover_image") != "" })

        // Storyboard: picking the second shot, whose lines are empty, keeps them empty; its edited
        // description reaches the server with its own lines.
        val second = info(mjid).getJSONArray("storyboard").getJSONObject(1)
        // Clearing the second shot's lines on the server first shows whether picking that shot
        // writes anything back.
        post(NetConst.UPDATEFJ, JSONObject().put("token", token).put("id", second.getString("id"))
            .put("description", second.getString("description")).put("characterlines", ""))
        click(drama.findViewById(R.id.text_next))
        settle()
        val boards = info(mjid).getJSONArray("storyboard")
        val fjms = drama.findViewById<EditText>(R.id.edit_fjms)
        val tc = drama.findViewById<EditText>(R.id.edit_tc)
        // The storyboard stage opens on the first shot.
        assertEquals(boards.getJSONObject(0).getString("description"), fjms.text.toString())
        click(item(drama, R.id.list_viewtype, 1))
        settle()
        // Picking the second shot leaves its empty lines on the server, and the lines box shows
        // the same value read in boards.
        assertEquals("", info(mjid).getJSONArray("storyboard").getJSONObject(1).getString("characterlines"))
        assertEquals(boards.getJSONObject(1).getString("characterlines"), tc.text.toString())
        fjms.setText("少年停下脚步，抬头看天。")
        settle()
        val edited = info(mjid).getJSONArray("storyboard")
        assertEquals("少年停下脚步，抬头看天。", edited.getJSONObject(1).getString("description"))
        // Editing the description changes only that field; the lines read back still match boards.
        assertEquals(boards.getJSONObject(1).getString("characterlines"), edited.getJSONObject(1).getString("characterlines"))

        // Clips: all are made; the first is shown, and "重新生成此片段" remakes the one shown.
        click(drama.findViewById(R.id.text_next))
        settle()
        // Entering the clip stage posts drama/clips with sid "0", the value the polling test also
        // posts to make every clip.
        assertEquals("0", JSONObject(server.lastBody("drama/clips")!!).getString("sid"))
        assertEquals(boards.getJSONObject(0).getString("storyboardcontent"), drama.findViewById<TextView>(R.id.text_nr).text.toString())
        click(drama.findViewById(R.id.text_scall))
        settle()
        // On the clip stage, text_scall remakes only the clip on screen and sends that shot's id.
        assertEquals(boards.getJSONObject(0).getString("id"), JSONObject(server.lastBody("drama/clips")!!).getString("sid"))

        // Compose opens the finished work and closes the wizard.
        click(drama.findViewById(R.id.text_next))
        settle()
        val work = shadowOf(drama).nextStartedActivity
        val done = info(mjid).getJSONObject("manjuinfo")
        assertEquals(WorkLibraryDetails::class.java.name, work.component!!.className)
        assertEquals(mjid, work.getStringExtra("id"))
        assertEquals(done.getString("final_video_url"), work.getStringExtra("url"))
        // The finished work opens with status "2" and the final video URL the server holds.
        assertEquals("2", work.getStringExtra("status"))
        assertTrue(drama.isFinishing)
    }

    @Test
    fun clipStagePollsUntilEveryClipExists() {
        token = login("13940000002")
        // The drama is created and prepared over HTTP, then opened straight at step "3", where the
        // screen shows the clip list.
        val mjid = create()
        post(NetConst.BCSCMFHM, JSONObject().put("token", token).put("id", mjid))
        val drama = open(mjid, "3")
        settle()
        val boards = info(mjid).getJSONArray("storyboard")
        val first = boards.getJSONObject(0).getString("storyboardcontent")
        val second = boards.getJSONObject(1).getString("storyboardcontent")
        val text = drama.findViewById<TextView>(R.id.text_nr)
        assertEquals(View.VISIBLE, drama.findViewById<View>(R.id.imag_spscz).visibility)

        // Clips pending: every 2 s the screen asks again and keeps the clip picked.
        assertEquals(first, text.text.toString())
        click(item(drama, R.id.list_viewtype1, 1))
        assertEquals(second, text.text.toString())
        // tick moves the looper clock two seconds so the polling timer fires; the picked clip
        // stays selected after its answer.
        tick(2)
        assertEquals(second, text.text.toString())

        // Regenerating the picked clip shows it once made.
        click(drama.findViewById(R.id.text_scall))
        settle()
        assertEquals(boards.getJSONObject(1).getString("id"), JSONObject(server.lastBody("drama/clips")!!).getString("sid"))
        // After the picked clip is remade, the pending marker is hidden and the same clip stays on
        // screen.
        assertEquals(View.GONE, drama.findViewById<View>(R.id.imag_spscz).visibility)
        assertEquals(second, text.text.toString())

        // Once every clip exists the next answer shows the player and ends the polling.
        post(NetConst.SCFJSP, JSONObject().put("token", token).put("id", mjid).put("sid", "0"))
        tick(2)
        assertEquals(View.VISIBLE, drama.findViewById<View>(R.id.styledPlayerView).visibility)
        // timerJob is read by reflection; null means the polling has stopped.
        assertNull(AIComicDrama::class.java.getDeclaredField("timerJob").apply { isAccessible = true }.get(drama))
    }

    @Test
    fun formRefusesEmptyTextAndSendsNonMembersPastFreeCreationsToMemberPage() {
        token = login("13940000003")
        // Three creations over HTTP use up this account's free creations before the screen is
        // opened.
        repeat(3) { create() }
        // Offline: the prompt button finds no prompts, and a create that gets no answer says so.
        lateinit var drama: AIComicDrama
        offline {
            // Opened with an empty id at step "0", the form, while every request fails.
            drama = open("", "0")
            settle()
            click(drama.findViewById(R.id.linear_sj))
            assertEquals("暂无随机文案，请稍后重试", lastToast())
            drama.findViewById<EditText>(R.id.edit_input).setText("少年在雨夜奔跑。")
            // offline waits here for this create's failure toast before restoring the network.
            click(drama.findViewById(R.id.text_next))
        }
        drama.findViewById<EditText>(R.id.edit_input).setText("")
        val before = server.lastBody("drama/create")
        click(drama.findViewById(R.id.text_next))
        assertEquals("请描述你想生成的图片", lastToast())
        // An empty description is refused on the device: the toast shows and no create reaches the
        // server.
        assertEquals(before, server.lastBody("drama/create"))

        // A fourth creation answers "23": the member page opens, the server's msg is not shown.
        drama.findViewById<EditText>(R.id.edit_input).setText("少年在雨夜奔跑。")
        click(drama.findViewById(R.id.text_next))
        settle()
        // The create reaches the server, and its refusal opens MemberActivity without a new toast,
        // so the last toast is still the empty-text one.
        assertNotEquals(before, server.lastBody("drama/create"))
        assertEquals(MemberActivity::class.java.name, shadowOf(drama).nextStartedActivity.component!!.className)
        assertEquals("请描述你想生成的图片", lastToast())
    }

    private fun open(id: String, step: String): AIComicDrama {
        val app = RuntimeEnvironment.getApplication()
        // Builds the wizard straight from an intent carrying the id and step extras, as another
        // screen would.
        return Robolectric.buildActivity(AIComicDrama::class.java,
            Intent(app, AIComicDrama::class.java).putExtra("id", id).putExtra("step", step)).setup().get()
    }

    /** Creates a drama of three shots over HTTP (spending a free creation); returns its id. */
    private fun create(): String =
        post(NetConst.BCRWXX, JSONObject().put("token", token).put("content_requirement", "少年在雨夜奔跑。他遇见一只猫。猫带他回家。")
            .put("style", "国漫").put("aspect_ratio", "0").put("video_duration", "0")).getJSONObject("data").getString("id")

    /**
     * Returns the data object of the drama's info, including its character and storyboard arrays.
     */
    private fun info(id: String): JSONObject =
        post(NetConst.CKMJINFOR, JSONObject().put("token", token).put("id", id)).getJSONObject("data")

    /** The text_name view of a list's row. */
    private fun item(drama: AIComicDrama, list: Int, position: Int): View =
        drama.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.text_name)

    /** Lets the timers run for the given seconds, then waits for the answers they asked for. */
    private fun tick(seconds: Long) {
        // idleFor moves the looper clock forward and runs the tasks posted to the main looper that
        // fall due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle()
    }

    /** Waits until the app has no request in flight and the main looper has handled every answer. */
    private fun settle() = waitUntil { requestsDone() && shadowOf(Looper.getMainLooper()).isIdle }
}
