/*
 * Shows Notification items in a RecyclerView, with each row inflated from a data-binding layout.
 * setItems swaps the whole backing list and redraws everything. Each holder then puts its item
 * into the binding variable and replaces the date text with a formatted value.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.databinding.ItemNotificationMessagesBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NotificationMessagesAdapter : RecyclerView.Adapter<NotificationMessagesAdapter.NotificationViewHolder>() {

    /**
     * The adapter owns this list: setItems copies elements into it, so later changes to the
     * caller's list are not seen.
     */
    private val items = mutableListOf<Notification>()

    override fun getItemCount(): Int = items.size

    fun setItems(notification: List<Notification>) {
        items.clear()
        items.addAll(notification)
        // Every row is rebound, with no diffing or item animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            ItemNotificationMessagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class NotificationViewHolder(val binding: ItemNotificationMessagesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) {
            binding.item = item

            // When the conversion returns null, the text is not set here and the view keeps
            // whatever text it already had.
            item.date.convertDateToDayMonthWithYear(DateFormats.NOTIFICATION_LIST_FORMAT)?.let { binding.tvNotificationMessageDate.text = it }
        }
    }
}
