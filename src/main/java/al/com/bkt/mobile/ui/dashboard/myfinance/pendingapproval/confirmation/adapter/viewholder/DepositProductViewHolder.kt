/*
 * Binds an ApprovalDepositProduct row by assigning the whole item to the layout's product
 * data-binding variable; the layout's expressions pick which fields appear.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositProductBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct
import androidx.recyclerview.widget.RecyclerView

class DepositProductViewHolder(private val binding: ItemPendingApprovalDepositProductBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalDepositProduct) {
        binding.product = item
    }

}
