/*
 * Binds an ApprovalMaker row by assigning the whole item to the person layout's person
 * data-binding variable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker
import androidx.recyclerview.widget.RecyclerView

class MakerViewHolder(val binding: ItemPendingApprovalPersonBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalMaker) {
        binding.person = item
    }

}
