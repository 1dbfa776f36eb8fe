/*
 * Binds an ApprovalCurrencyInfo row by handing the whole item to the layout's currencyInfo
 * data-binding variable, leaving field selection to the layout.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo
import androidx.recyclerview.widget.RecyclerView

class CurrencyInfoViewHolder(private val binding: ItemPendingApprovalCurrencyInfoBinding)
: RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalCurrencyInfo) {
        binding.currencyInfo = item
    }
}
