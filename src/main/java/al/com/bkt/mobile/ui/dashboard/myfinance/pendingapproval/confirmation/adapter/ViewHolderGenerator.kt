/*
 * Maps each ApprovalDetailItem view type constant to the layout binding and view holder for that
 * kind of row in the pending approval details. Every branch inflates its binding against the
 * parent without attaching it, then wraps it in the matching holder. The types come from the items
 * themselves; for example, ApprovalDepositProduct passes ITEM_DEPOSIT_PRODUCT to its base class. A
 * new kind of row needs its own branch here, or it is drawn with the generic layout.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter

import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalCreditCardBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositProductBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalLiabilitiesBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBinding
import al.com.bkt.mobile.databinding.ItemPendingApprovalToBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.AmountViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.CreditCardViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.CurrencyInfoViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.DepositInformationViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.DepositProductViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.DividerViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.FineInformationViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.FromViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.GenericItemViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.HorizontalGenericItemViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.InformationViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.InternationalBeneficiaryViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.LiabilitiesViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.MakerViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.ToViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates the view holder for a view type that ItemViewTypeDecider gives; any other type, 0
 * included, gets the generic title and value row.
 */
class ViewHolderGenerator {
    /**
     * Builds a new holder and inflates a new view on every call; nothing is cached or kept between
     * calls, so reuse depends entirely on when the caller asks for a holder.
     */
    fun getRelatedViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so inflated rows pick up the theme and
        // resources of the screen that holds the list.
        val inflater = LayoutInflater.from(parent.context)
        // Kotlin takes the first branch whose constant equals viewType, so if two ITEM_ constants
        // ever share a value, only the earlier branch is reachable.
        return when (viewType) {
            // Each inflate passes the parent so the row root's layout params are resolved against
            // it, and passes false so the list attaches the view itself rather than the inflater
            // adding it to the parent. The maker row is laid out by the person layout.
            ApprovalDetailItem.ITEM_MAKER -> MakerViewHolder(ItemPendingApprovalPersonBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_TO -> ToViewHolder(ItemPendingApprovalToBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_FROM -> FromViewHolder(ItemPendingApprovalDetailFromBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_AMOUNT -> AmountViewHolder(ItemPendingApprovalAmountBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_CARD -> CreditCardViewHolder(ItemPendingApprovalCreditCardBinding.inflate(inflater, parent, false))
            // The deposit information and deposit product rows use separate layouts and separate
            // holders, even though both describe deposits.
            ApprovalDetailItem.ITEM_DEPOSIT_INFO -> DepositInformationViewHolder(ItemPendingApprovalDepositInfoBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_DIVIDER -> DividerViewHolder(ItemPendingApprovalDividerBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_GENERIC_HORIZONTAL -> HorizontalGenericItemViewHolder(ItemPendingApprovalHorizontalGenericItemBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_INFORMATION_VIEW -> InformationViewHolder(ItemPendingApprovalInformationViewBinding.inflate(inflater, parent, false))
            // ApprovalDepositProduct rows land here, carrying the title and the description line
            // that DepositProductViewHolder binds.
            ApprovalDetailItem.ITEM_DEPOSIT_PRODUCT -> DepositProductViewHolder(ItemPendingApprovalDepositProductBinding.inflate(inflater, parent, false))
            // FineInformationViewHolder takes the car info layout's binding, so any change to that
            // layout also changes this row.
            ApprovalDetailItem.ITEM_FINE_INFO -> FineInformationViewHolder(ItemPendingApprovalCarInfoBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_CURRENCY_INFO -> CurrencyInfoViewHolder(ItemPendingApprovalCurrencyInfoBinding.inflate(inflater, parent, false))
            ApprovalDetailItem.ITEM_INTERNATIONAL_BENEFICIARY -> InternationalBeneficiaryViewHolder(ItemPendingApprovalInternationalBeneficiaryBinding.inflate(inflater, parent, false))
            // ITEM_GENERIC has no branch of its own: ApprovalGenericItem rows, with their title
            // and value, fall through to the else after this line and get the generic layout.
            ApprovalDetailItem.ITEM_LIABILITIES -> LiabilitiesViewHolder(ItemPendingApprovalLiabilitiesBinding.inflate(inflater, parent, false))
            else -> GenericItemViewHolder(ItemPendingApprovalGenericBinding.inflate(inflater, parent, false))
        }
    }
}
