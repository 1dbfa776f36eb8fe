/*
 * Binds an ApprovalInternationalBeneficiary row by assigning the whole item to the layout's
 * internationalBeneficiary variable, so the layout's expressions choose what is shown.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary
import androidx.recyclerview.widget.RecyclerView

class InternationalBeneficiaryViewHolder(private val binding: ItemPendingApprovalInternationalBeneficiaryBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ApprovalInternationalBeneficiary) {
        binding.internationalBeneficiary = item
    }

}
