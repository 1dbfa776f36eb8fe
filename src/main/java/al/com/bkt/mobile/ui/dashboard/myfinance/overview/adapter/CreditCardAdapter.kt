/*
 * Supplies the credit-card rows to OverviewAdapter through three hooks: getSubViewType takes the
 * code from the item, createSubViewHolder builds a holder for that code, and bindSubViewHolder
 * fills it in based on the item's runtime class. Codes not listed in createSubViewHolder fall
 * through to the card-row layout. Card taps report the card type and the card's index among card
 * items only. Tapping the add action or retrying an error goes through its own listener.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddCreditCardBinding
import al.com.bkt.mobile.databinding.ItemOverviewCreditCardBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewCreditCard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CreditCardAdapter :
    OverviewAdapter<OverviewCreditCard, RecyclerView.ViewHolder>() {

    /**
     * position here is the card's index among CardItem entries, not its adapter position.
     */
    var actionListener: (adapterType: String, position: Int) -> Unit = { _, _ -> }
    var addCreditCardActionListener: () -> Unit = {}
    override var tryAgainActionListener: () -> Unit = {}

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewCreditCard,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // Each cast assumes the item's viewType led createSubViewHolder to the matching holder; a
        // mismatch throws ClassCastException.
        when (item) {
            is CardItem -> {
                holder as OverviewCreditCardViewHolder
                holder.bind(item)
            }
            is CardActionItem -> {
                holder as OverviewAddCreditCardViewHolder
                holder.bind(item.actionText)
                // The click handler is replaced on every bind, so a recycled holder never keeps
                // the handler from an earlier item.
                holder.itemView.click(true) { addCreditCardActionListener.invoke() }
            }
            is CreditCardTitleView -> {
                holder as OverviewItemTitleViewHolder
                holder.bind(item.title, item.isVisible)
            }
            is CreditCardErrorView -> {
                holder as OverviewItemErrorViewHolder
                // The current tryAgainActionListener value is passed at bind time, so a later
                // reassignment applies only after a rebind.
                holder.bind(item.errorViewState, tryAgainActionListener)
            }
            is CreditCardLoadingView -> {
                holder as OverviewItemLoadingViewHolder
                holder.bind(item.isLoading)
            }
        }
    }

    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            5002 -> {
                val binding = ItemOverviewAddCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewAddCreditCardViewHolder(binding)
            }
            20002 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewItemTitleViewHolder(binding)
            }
            9995 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewItemErrorViewHolder(binding)
            }
            10002 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewItemLoadingViewHolder(binding)
            }
            else -> {
                // The default branch handles every code not listed above, so card rows need no
                // explicit case.
                val binding = ItemOverviewCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewCreditCardViewHolder(binding)
            }
        }
    }

    override fun getSubViewType(position: Int, item: OverviewCreditCard) = item.viewType

    inner class OverviewCreditCardViewHolder(val binding: ItemOverviewCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(creditCardItem: CardItem) {
            // Counts only CardItem entries, using equals: for [title, card A, card B, action],
            // card B yields 1. A card that is not in the list gives -1, and equal duplicates share
            // the first index.
            val position = items.filterIsInstance<CardItem>().indexOf(creditCardItem)
            // The index is worked out once per bind and captured, so it reflects the list as it
            // was when the row was last bound.
            itemView.click(true) {
                actionListener.invoke(creditCardItem.cardType, position)
            }
            binding.item = creditCardItem
        }
    }

    inner class OverviewAddCreditCardViewHolder(val binding: ItemOverviewAddCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemText: String) {
            binding.item = itemText
        }
    }

}
