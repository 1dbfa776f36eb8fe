/*
 * Builds the rows of the loan section on top of OverviewAdapter, which keeps the item list and
 * adds the optional blank trailing row. Each OverviewLoan carries its own viewType.
 * createSubViewHolder turns that number into a binding and holder, and bindSubViewHolder then
 * casts the holder based on the item's class. An item's viewType and its class must therefore
 * agree, or the cast throws. Taps leave the adapter through three replaceable listener properties
 * that whoever owns the adapter assigns.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.databinding.ItemOverviewAddDigitalLoanBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoanBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoanOfferBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewLoan
import al.com.bkt.mobile.util.setFormattedDate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoanAdapter : OverviewAdapter<OverviewLoan, RecyclerView.ViewHolder>() {

    /**
     * Called with the tapped loan. It is read at tap time, so assigning a new lambda also affects
     * rows already on screen.
     */
    var loanActionListener: (LoanItem) -> Unit = {}
    /**
     * Fired by taps on both offer rows and action rows. Neither passes along which row or item was
     * tapped.
     */
    var addLoanActionListener: () -> Unit = {}
    /**
     * Read at bind time and handed to the error holder, so a listener assigned later only reaches
     * error rows bound after the change.
     */
    override var tryAgainActionListener: () -> Unit = {}

    private fun onLoanOfferClicked(adapter: LoanAdapter, view: View) {
        adapter.addLoanActionListener()
    }

    private fun onLoanActionItemClicked(adapter: LoanAdapter, view: View) {
        adapter.addLoanActionListener()
    }

    inner class OverviewLoanViewHolder(val binding: ItemOverviewLoanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads adapter.loanActionListener when the tap happens rather than capturing it at bind.
         */
        private fun onLoanItemClicked(adapter: LoanAdapter, loanItem: LoanItem, view: View) {
            adapter.loanActionListener(loanItem)
        }

        /**
         * Sets the row's click handler, gives the item to the binding, then fills the payment
         * date. The date view is hidden when the loan has no next payment date.
         */
        fun bind(loanItem: LoanItem) {
            binding.root.click(true) { view -> onLoanItemClicked(this@LoanAdapter, loanItem, view) }
            binding.item = loanItem
            // apply returns the same text view, so visibility is set first and setFormattedDate
            // then runs on that view even when the date is null and the view is gone.
            binding.txtPaymentDate.apply {
                visibility = if (loanItem.nextPaymentDate == null) View.GONE else View.VISIBLE
            }.setFormattedDate(
                loanItem.nextPaymentDate,
                DateFormats.DEPOSIT_FORMAT,
                DateFormats.TRAFFIC_FINE_TEXT_FORMAT
            )
        }
    }

    inner class OverviewLoanOfferViewHolder(val binding: ItemOverviewLoanOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loanItem: LoanOffer) {
            binding.item = loanItem
        }
    }

    inner class OverviewAddDigitalLoanViewHolder(val binding: ItemOverviewAddDigitalLoanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemText: String) {
            binding.item = itemText
        }
    }

    override fun createSubViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The number comes from getSubViewType, which is the item's own viewType. Any number not
        // listed here, including 0, gets the plain loan holder. The value 1 never arrives here
        // because the base class answers it with a blank row.
        return when (viewType) {
            7002 -> {
                val binding = ItemOverviewLoanOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewLoanOfferViewHolder(binding)
            }

            7003 -> {
                val binding = ItemOverviewAddDigitalLoanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewAddDigitalLoanViewHolder(binding)
            }

            20003 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The title, loading and error holders are the shared ones defined in
                // OverviewAdapter.
                OverviewItemTitleViewHolder(binding)
            }

            10003 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewItemLoadingViewHolder(binding)
            }

            9997 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewItemErrorViewHolder(binding)
            }

            else -> {
                val binding = ItemOverviewLoanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewLoanViewHolder(binding)
            }
        }
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewLoan,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // The title and isTitleVisible arguments from the base class are not used here; title rows
        // take their text and visibility from the LoanTitleView itself. Each branch assumes the
        // holder matches, for example an item whose viewType is 7002 was given
        // OverviewLoanOfferViewHolder, so it must be a LoanOffer.
        when (item) {
            is LoanItem -> {
                (holder as OverviewLoanViewHolder).bind(item)
            }

            is LoanOffer -> {
                (holder as OverviewLoanOfferViewHolder).bind(item)
                // Offer and action rows get their click handler here on the whole item view, while
                // loan rows set theirs inside their own bind.
                holder.itemView.click(true) { view -> onLoanOfferClicked(this, view) }
            }

            is LoanActionItem -> {
                (holder as OverviewAddDigitalLoanViewHolder).bind(item.actionText)
                holder.itemView.click(true) { view -> onLoanActionItemClicked(this, view) }
            }

            is LoanErrorView -> {
                (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            }

            is LoanLoadingView -> {
                (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            }

            is LoanTitleView -> {
                (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
            }
        }
    }

    /**
     * Replaces the base default so the type comes from the item rather than being 0 for every row.
     */
    override fun getSubViewType(position: Int, item: OverviewLoan): Int {
        return item.viewType
    }
}
