package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import androidx.recyclerview.widget.RecyclerView

class DepositInformationViewHolder(private val binding: ItemPendingApprovalDepositInfoBinding)
: RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalDepositInfo) {
        // A null customInfo empties the key-value list, so a recycled holder drops the previous
        // item's details.
        binding.kvlDetails.values = item.customInfo.orEmpty()
        binding.kvDepositTitle.text = item.name
    }
}
