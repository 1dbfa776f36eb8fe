/*
 * Shows one ApprovalHorizontalGenericItem row as a key and a value. Each text view is styled with
 * the item's own text appearance and then given its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

class HorizontalGenericItemViewHolder(private val binding: ItemPendingApprovalHorizontalGenericItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalHorizontalGenericItem) {
        // Styles are re-applied on every bind, so a recycled holder never keeps the previous row's
        // key or value style.
        TextViewCompat.setTextAppearance(binding.tvKey, item.keyStyle)
        TextViewCompat.setTextAppearance(binding.tvValue, item.valueStyle)
        binding.tvKey.setText(item.key)
        binding.tvValue.setText(item.value)
    }
}
