/*
 * Holds one row of the pending-approval confirmation list and shows an ApprovalTo entry by
 * assigning it to the row's data-binding variable, which the layout reads.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalToBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo
import androidx.recyclerview.widget.RecyclerView

class ToViewHolder(val binding: ItemPendingApprovalToBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(item: ApprovalTo) {
		binding.toItem = item
	}
}
