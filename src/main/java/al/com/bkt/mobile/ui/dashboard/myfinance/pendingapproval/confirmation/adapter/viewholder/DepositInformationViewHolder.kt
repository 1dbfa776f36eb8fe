package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import androidx.recyclerview.widget.RecyclerView

class DepositInformationViewHolder(private val binding: ItemPendingApprovalDepositInfoBinding)
: RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalDepositInfo) {
        // When customInfo is null, setValues is skipped. The key-value list then keeps whatever
        // this recycled holder last showed.
        item.customInfo?.let {
            binding.kvlDetails.values = it
        }
        binding.kvDepositTitle.text = item.name
    }
}
