/*
 * Shows one ApprovalFrom row by building a SelectedAccountModel from the item and passing it to
 * the selected-account view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import androidx.recyclerview.widget.RecyclerView

class FromViewHolder(val binding: ItemPendingApprovalDetailFromBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalFrom) {
        // The item's text becomes the account name and its description the balance line.
        // accountImageResId is the same drawable for every item; only the image URL comes from the
        // item.
        binding.selectedAccountView.setAccountData(
                SelectedAccountModel(accountName = item.text,
                        accountBalance = item.description,
                        accountImageResId = R.drawable.ic_salary_red_32dp,
                        accountImageUrl = item.icon))
    }
}
