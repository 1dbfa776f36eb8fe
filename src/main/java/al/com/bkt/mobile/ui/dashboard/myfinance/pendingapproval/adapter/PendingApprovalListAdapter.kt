/*
 * Shows a mixed pending-approval list in a RecyclerView, picking a layout for each row from the
 * view type its item carries. setItems replaces the whole backing list and redraws it.
 * onCreateViewHolder inflates a binding for the type, and onBindViewHolder casts the holder and
 * the item to the matching pair. Approval rows turn their field map into localized key-value
 * pairs. They report accept or reject taps, with the row's adapter position, through onItemClick,
 * which the owner must set to receive them.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.databinding.ItemPendingApprovalBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalFromBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalSeperatorBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalSubtitleBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalTitleBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PendingApprovalListAdapter(
    private val stringProvider: StringProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps its own list, and setItems copies entries into it, so later changes to a
     * caller's list do not reach the adapter.
     */
    private val items = mutableListOf<PendingApprovalItem>()

    /**
     * Receives true for accept or false for reject, plus the tapped row's adapter position; while
     * null, taps do nothing.
     */
    var onItemClick: ((Boolean, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator rows match no branch and have nothing to bind. The casts rely on each item's
        // viewType matching its class; a mismatch throws ClassCastException.
        when (getItemViewType(position)) {
            PendingApprovalItem.VIEW_TYPE_TITLE -> {
                (holder as TitleViewHolder).bind(items[position] as PendingApprovalTitle)
            }
            PendingApprovalItem.VIEW_TYPE_SUBTITLE -> {
                (holder as SubtitleViewHolder).bind(items[position] as PendingApprovalSubTitle)
            }
            PendingApprovalItem.VIEW_TYPE_FROM -> {
                (holder as FromViewHolder).bind(items[position] as PendingApprovalFrom)
            }
            PendingApprovalItem.VIEW_TYPE_ITEM -> {
                (holder as PendingApprovalViewHolder).bind(items[position] as PendingApproval)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type outside the five constants throws, so a new row type needs a branch here,
        // and one in onBindViewHolder if it carries data.
        return when(viewType) {
            PendingApprovalItem.VIEW_TYPE_TITLE -> {
                TitleViewHolder(
                    ItemPendingApprovalTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            PendingApprovalItem.VIEW_TYPE_SUBTITLE -> {
                SubtitleViewHolder(
                    ItemPendingApprovalSubtitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            PendingApprovalItem.VIEW_TYPE_FROM -> {
                FromViewHolder(
                    ItemPendingApprovalFromBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            PendingApprovalItem.VIEW_TYPE_ITEM -> {
                PendingApprovalViewHolder(
                    ItemPendingApprovalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            PendingApprovalItem.VIEW_TYPE_SEPERATOR -> {
                SeperatorViewHolder(
                    ItemPendingApprovalSeperatorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    fun setItems(items: List<PendingApprovalItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Every visible row is rebound after a replacement, with no per-item change animations.
        notifyDataSetChanged()
    }

    inner class TitleViewHolder(val binding: ItemPendingApprovalTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PendingApprovalTitle) {
            binding.title = item.title
        }
    }

    inner class SubtitleViewHolder(val binding: ItemPendingApprovalSubtitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PendingApprovalSubTitle) {
            binding.subtitle = item.subtitle
        }
    }

    inner class FromViewHolder(val binding: ItemPendingApprovalFromBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PendingApprovalFrom) {
            binding.pendingApprovalFromItem = item
        }
    }

    inner class PendingApprovalViewHolder(val binding: ItemPendingApprovalBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listeners are set once per holder and read bindingAdapterPosition at tap time,
            // so they stay correct after the holder is rebound to another row. The position can be
            // RecyclerView.NO_POSITION, which is -1, if the row is tapped while it is being
            // removed.
            binding.btnReject.setOnClickListener { onItemClick?.invoke(false, bindingAdapterPosition) }
            binding.btnAccept.setOnClickListener { onItemClick?.invoke(true, bindingAdapterPosition) }
        }

        fun bind(item: PendingApproval) {
            // Each map entry becomes one pair, in the map's iteration order, and the list is
            // handed to the key-value view.
            val keyValueList = item.fields.map { field ->
                // Field keys are localized through identifiers prefixed with "pending_approval_"
                val label = stringProvider.getTextByIdentifier(
                    field.key.toString(),
                    "pending_approval_"
                )
                // The label is taken over its whole length, and the value is trimmed at both ends,
                // so " 100 " is shown as "100".
                label.subSequence(0, label.length) to field.value.trim()
            }.toMutableList()
            binding.kvlPendingApprovalInfo.values = keyValueList
        }
    }

    /**
     * Separator rows carry no data, so this holder only wraps the inflated view.
     */
    inner class SeperatorViewHolder(val binding: ItemPendingApprovalSeperatorBinding): RecyclerView.ViewHolder(binding.root)
}
