/*
 * Shows a list of Chat messages in a RecyclerView, with one of two row layouts chosen by sender.
 * getItemViewType turns each message's type into a view-type number, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills in the text and date.
 */
package info.dralevik.firebase.support.chat

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class UserChatAdapter(context: Context, private val data:List<Chat>, private val supportListItem:Int, private val userLayoutItem:Int) : RecyclerView.Adapter<UserChatAdapter.ChatViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * These two numbers are the only values passed from getItemViewType to onCreateViewHolder, so
     * they must stay distinct.
     */
    private val supportViewType = 0
    private val userViewType = 1

    inner class ChatViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Both lookups are nullable, so a row layout may omit either id and binding then skips it.
         */
        var message = v.findViewById<TextView?>(R.id.message)
        var date = v.findViewById<TextView?>(R.id.date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val holder: ChatViewHolder
        // Any other view type throws.
        when (viewType) {
            supportViewType -> {
                holder = ChatViewHolder(inflater.inflate(supportListItem, parent, false))
            }
            userViewType -> {
                holder = ChatViewHolder(inflater.inflate(userLayoutItem, parent, false))
            }
            else->throw Exception()
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.message?.text = data[position].message
        // The millisecond value is shown in the device's time zone, on a 24-hour clock.
        holder.date?.text = DateFormat.format("yyyy/MM/dd (E) kk:mm:ss",data[position].dateUtcMillis)
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            Chat.Type.support -> supportViewType
            Chat.Type.user -> userViewType
        }
    }
}
