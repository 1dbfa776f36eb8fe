/*
 * Binds an ApprovalFineInformation row in two steps. The whole item goes to the layout's fine
 * variable, and its otherInfo list feeds the key-value list directly.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation
import androidx.recyclerview.widget.RecyclerView

class FineInformationViewHolder(private val binding: ItemPendingApprovalCarInfoBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalFineInformation) {
        binding.fine = item
        binding.kvlCarInfo.values = item.otherInfo
    }
}
