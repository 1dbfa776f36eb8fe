/*
 * Shows one ApprovalAmount row: its amount, formatted together with its currency by the
 * localization extension, is written into the amount text view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import androidx.recyclerview.widget.RecyclerView

class AmountViewHolder(val binding: ItemPendingApprovalAmountBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalAmount) {
        // The 0.57f ratio is passed through unchanged to the formatter.
        binding.tvAmountValue.text = item.amount.toMoneyFormatExponentResize(binding.root.context, item.currency, 0.57f)
    }

}
