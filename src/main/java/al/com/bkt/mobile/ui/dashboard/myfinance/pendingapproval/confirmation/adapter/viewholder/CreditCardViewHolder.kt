/*
 * Shows one ApprovalCreditCard row by wrapping the item's card fields in a SelectedCardModel and
 * handing it to the selected-card view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalCreditCardBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCreditCard
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel
import androidx.recyclerview.widget.RecyclerView

class CreditCardViewHolder(val binding: ItemPendingApprovalCreditCardBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalCreditCard) {
        // Arguments are positional. Name, number, icon and customInfo fill the first, second,
        // fourth and fifth slots, and the third and sixth are always null.
        binding.selectedCardView.setCardData(
                SelectedCardModel(
                        item.cardName,
                        item.cardNumber,
                        null,
                        item.cardIcon,
                        item.customInfo,
                        null
                )
        )
    }

}
