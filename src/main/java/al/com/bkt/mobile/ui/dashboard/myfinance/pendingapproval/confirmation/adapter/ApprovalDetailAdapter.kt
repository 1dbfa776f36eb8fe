/*
 * Shows the detail rows of a pending approval in a RecyclerView, where each row is an
 * ApprovalDetailItem subtype with its own holder class. The adapter does not map types itself:
 * ItemViewTypeDecider turns an item into an int view type, and ViewHolderGenerator turns that int
 * into a holder. onBindViewHolder then matches the holder's class and casts the item at that
 * position to the paired subtype. The decider, the generator and the pairs listed in
 * onBindViewHolder must all agree, or the cast throws ClassCastException. setItems replaces the
 * whole list and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalLiabilities
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.AmountViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.CreditCardViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.CurrencyInfoViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.DepositInformationViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.DepositProductViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.FineInformationViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.FromViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.GenericItemViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.HorizontalGenericItemViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.InformationViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.InternationalBeneficiaryViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.LiabilitiesViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.MakerViewHolder
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder.ToViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Both mappings, item to view type and view type to holder, come from these two constructor
 * parameters.
 */
class ApprovalDetailAdapter(
    private val holderGenerator: ViewHolderGenerator,
    private val viewTypeDecider: ItemViewTypeDecider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setItems changes this list. It copies the caller's elements in, so later edits to the
     * caller's list do not reach the adapter.
     */
    private val items: MutableList<ApprovalDetailItem> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * Indexes items directly and asks the decider again on every call; nothing is cached per
     * position.
     */
    override fun getItemViewType(position: Int) = viewTypeDecider.getRelatedItemType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the cast, not the view type. For example, a MakerViewHolder
        // bound at position 2 needs items[2] to be an ApprovalMaker. A holder whose class is not
        // listed here falls through the when and stays unbound.
        when(holder) {
            is MakerViewHolder -> {
                val approvalMaker = items[position] as ApprovalMaker
                holder.bind(approvalMaker)
            }
            is ToViewHolder -> {
                val approvalTo = items[position] as ApprovalTo
                holder.bind(approvalTo)
            }
            is AmountViewHolder -> {
                val approvalAmount = items[position] as ApprovalAmount
                holder.bind(approvalAmount)
            }
            is FromViewHolder -> {
                val approvalFrom = items[position] as ApprovalFrom
                holder.bind(approvalFrom)
            }
            is CreditCardViewHolder -> {
                val creditCard = items[position] as ApprovalCreditCard
                holder.bind(creditCard)
            }
            is DepositInformationViewHolder -> {
                val depositInfo = items[position] as ApprovalDepositInfo
                holder.bind(depositInfo)
            }
            is InformationViewHolder -> {
                val item = items[position] as ApprovalInformationItem
                holder.bind(item)
            }
            is DepositProductViewHolder -> {
                val product = items[position] as ApprovalDepositProduct
                holder.bind(product)
            }
            is FineInformationViewHolder -> {
                val fineInformation = items[position] as ApprovalFineInformation
                holder.bind(fineInformation)
            }
            is CurrencyInfoViewHolder -> {
                val currencyInfo = items[position] as ApprovalCurrencyInfo
                holder.bind(currencyInfo)
            }
            is InternationalBeneficiaryViewHolder -> {
                val internationalBeneficiary = items[position] as ApprovalInternationalBeneficiary
                holder.bind(internationalBeneficiary)
            }
            is GenericItemViewHolder -> {
                val approvalGenericItem = items[position] as ApprovalGenericItem
                holder.bind(approvalGenericItem)
            }
            is HorizontalGenericItemViewHolder -> {
                val approvalHorizontalGenericItem = items[position] as ApprovalHorizontalGenericItem
                holder.bind(approvalHorizontalGenericItem)
            }
            is LiabilitiesViewHolder -> {
                val approvalLiabilities = items[position] as ApprovalLiabilities
                holder.bind(approvalLiabilities)
            }
        }
    }

    /**
     * Returns whatever the generator builds for viewType. To be bound, that holder must be one of
     * the classes matched in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        holderGenerator.getRelatedViewHolder(parent, viewType)

    /**
     * Clears before adding, so the adapter then holds exactly the given elements, duplicates
     * included, and an empty list empties the screen. notifyDataSetChanged comes after the change
     * so RecyclerView re-reads counts and types from the new list. It redraws every row without
     * per-item change animations.
     */
    fun setItems(list: List<ApprovalDetailItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }
}
