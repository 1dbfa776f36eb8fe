/*
 * Binds an ApprovalGenericItem row by handing the whole item to the layout's genericItem
 * data-binding variable, which decides what is displayed.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import androidx.recyclerview.widget.RecyclerView

class GenericItemViewHolder(val binding: ItemPendingApprovalGenericBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalGenericItem) {
        binding.genericItem = item
    }

}
