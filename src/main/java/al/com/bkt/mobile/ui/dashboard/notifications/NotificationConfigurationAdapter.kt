/*
 * Binds templates, kept sorted by order, to rows that each hold one switch. Every bind first drops
 * the switch's old listener and writes the template into the row binding. It then picks the
 * Albanian or English description from the current locale language. Last, it attaches a listener
 * that changes the template's status in place and forwards the template and the new state to the
 * one registered callback.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.bktutil.extensions.currentLocale
import al.com.bkt.mobile.data.model.notifications.Template
import al.com.bkt.mobile.databinding.ItemNotificationBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One switch a row for the notification templates of the customer's configuration, in their
 * order; a switch the user turns is reported with its template and the new state.
 */
class NotificationConfigurationAdapter : RecyclerView.Adapter<NotificationConfigurationAdapter.TemplateViewHolder>() {

    private val items = mutableListOf<Template>()
    private var itemClickedListener: ((Template, Boolean) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    fun setItems(templates: List<Template>) {
        items.clear()
        // sortedBy is stable, so templates with equal order keep their incoming order. The list is
        // copied into items, so later changes to the caller's list are not seen until setItems
        // runs again.
        items.addAll(templates.sortedBy { it.order })
        notifyDataSetChanged()
    }

    fun setItemClickedListener(listener: (Template, Boolean) -> Unit) {
        itemClickedListener = listener
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        return TemplateViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class TemplateViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Template) {
            // The listener is removed before the new item is bound, so that a check state set
            // during binding cannot fire the listener a recycled row still carries and report a
            // change the user never made.
            binding.swTemplateStatus.setOnCheckedChangeListener(null)
            binding.item = item
            binding.executePendingBindings()
            binding.tvTemplateText.text =
                if (binding.root.context.currentLocale.language == "sq") item.descriptionAlbanian else item.descriptionEnglish
            binding.swTemplateStatus.setOnCheckedChangeListener { _, isChecked ->
                item.status = isChecked
                itemClickedListener?.invoke(item, isChecked)
            }
        }
    }
}
