/*
 * Robolectric tests for UserChatAdapter: one lays out a real RecyclerView over a support chat and
 * a user chat and checks what each view holder shows, and the other checks that an unexpected view
 * type throws.
 */
package info.dralevik.firebase.support.chat

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UserChatAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * 3723000 ms is 1 h 2 min 3 s past the epoch, which is why the time part below reads 01:02:03
     * in UTC.
     */
    private val adapter = UserChatAdapter(context, listOf(Chat("hi", 3723000L), Chat(type = Chat.Type.user)), R.layout.chat_item, android.R.layout.simple_list_item_1)

    @Test
    fun showsEachChatInTheLayoutOfItsType() {
        // Fixing the default zone makes the formatted date the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Measuring and laying out makes the RecyclerView create and bind holders, so the lookups
        // below find them.
        list.measure(0, 0)
        list.layout(0, 0, 100, 1000)
        val support = list.findViewHolderForAdapterPosition(0) as UserChatAdapter.ChatViewHolder
        assertEquals("hi", support.message!!.text.toString())
        assertEquals("1970/01/01 (Thu) 01:02:03", support.date!!.text.toString())
        val user = list.findViewHolderForAdapterPosition(1) as UserChatAdapter.ChatViewHolder
        // The test expects a user chat's holder to leave message and date unset.
        assertNull(user.message)
        assertNull(user.date)
    }

    @Test(expected = Exception::class)
    fun throwsOnAnUnknownViewType() {
        // The test passes if creating a holder for view type 2 throws any exception.
        adapter.onCreateViewHolder(FrameLayout(context), 2)
    }
}
