/*
 * Fills the information view from an ApprovalInformationItem: title, optional info title, info
 * text and image URL.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import androidx.recyclerview.widget.RecyclerView

class InformationViewHolder(private val binding: ItemPendingApprovalInformationViewBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalInformationItem) {
        binding.informationView.setTitle(item.title)
        // The info title is written only when name is non-null. Otherwise the view keeps whatever
        // info title it already holds.
        item.name?.let {
            binding.informationView.setInfoTitle(it)
        }
        binding.informationView.setInfo(item.info)
        binding.informationView.setImageUrl(item.icon)
    }

}
