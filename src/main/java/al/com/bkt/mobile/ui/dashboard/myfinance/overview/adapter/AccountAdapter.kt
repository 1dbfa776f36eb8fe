/*
 * Builds the account rows of the overview list, where each OverviewAccount supplies its own
 * viewType and the adapter inflates the matching binding and holder. It overrides the creation,
 * view type and binding hooks of OverviewAdapter. bindSubViewHolder picks the holder cast from the
 * item's class, so an item's viewType must lead to the holder its class expects. Taps leave the
 * adapter through three lambdas: actionListener for the add-account row, actionDetailsListener for
 * an account row, and tryAgainActionListener for the error row. All three default to no-ops, so
 * the adapter works before any of them is assigned.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAccountBinding
import al.com.bkt.mobile.databinding.ItemOverviewAddAccountBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewAccount
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class AccountAdapter : OverviewAdapter<OverviewAccount, RecyclerView.ViewHolder>() {

    /**
     * Read only when an add-account row is tapped, not at bind time, so a new value also applies
     * to rows that are already bound.
     */
    var actionListener: () -> Unit = {}

    /**
     * Like actionListener, this is looked up at tap time and receives the AccountItem captured
     * when the row was last bound.
     */
    var actionDetailsListener: (AccountItem) -> Unit = {}

    /**
     * Unlike the other two listeners, this one is handed to the error holder during binding, so a
     * replacement only reaches error rows bound after the change.
     */
    override var tryAgainActionListener: () -> Unit = {}

    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType not listed falls through to the account row layout; a new item type
        // therefore needs its own branch here, or it gets an account holder and the cast in
        // bindSubViewHolder fails.
        return when (viewType) {
            9994 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemErrorViewHolder(binding)
            }
            10001 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemLoadingViewHolder(binding)
            }
            20001 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemTitleViewHolder(binding)
            }
            4002 -> {
                val binding = ItemOverviewAddAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewAddAccountViewHolder(binding)
            }
            else -> {
                val binding = ItemOverviewAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return OverviewAccountViewHolder(binding)
            }
        }
    }

    override fun getSubViewType(position: Int, item: OverviewAccount): Int {
        return item.viewType
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewAccount,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // The holder is cast according to the item's class, which only works while getSubViewType
        // returned that same item's viewType for this position.
        when (item) {
            is AccountItem -> {
                (holder as OverviewAccountViewHolder).bind(item)
            }
            is AccountActionItem -> {
                (holder as OverviewAddAccountViewHolder)
                    .bind(item.actionText)
            }
            is AccountErrorView -> {
                (holder as OverviewItemErrorViewHolder)
                    .bind(item.errorViewState, tryAgainActionListener)
            }
            is AccountLoadingView -> {
                (holder as OverviewItemLoadingViewHolder)
                    .bind(item.isLoading)
            }
            is AccountTitleView -> {
                // The inner with(item) makes this.title the item's own title rather than the title
                // parameter passed to this method.
                with(holder as OverviewItemTitleViewHolder) {
                    with(item) {
                        bind(this.title, isVisible)
                    }
                }
            }
        }
    }

    inner class OverviewAccountViewHolder(val binding: ItemOverviewAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun handleAccountClick(view: View, accountItem: AccountItem) {
            actionDetailsListener.invoke(accountItem)
        }

        fun bind(accountItem: AccountItem) {
            // The click handler is set again on every bind, so a recycled holder always reports
            // the item it currently shows.
            binding.root.click(withAnim = true) { view ->
                handleAccountClick(view, accountItem)
            }
            binding.item = accountItem
            // The representative amount is shown only when it exists and the main currency is not
            // EUR; for example, a USD account with a representAmount shows it, while a EUR account
            // hides it.
            if (accountItem.representAmount != null && accountItem.mainAmount.currency != "EUR") {
                binding.txtRepresentAmount.visible()
            } else {
                binding.txtRepresentAmount.invisible()
            }
            // A null image path is passed as an empty string, and the salary icon from
            // uicomponents is supplied as the placeholder.
            binding.icAccount.loadImage(
                accountItem.accountImagePath.orEmpty(),
                placeholder = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_salary_white_32dp
                )
            )
        }
    }

    inner class OverviewAddAccountViewHolder(val binding: ItemOverviewAddAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun handleAddAccountClick(view: View) {
            actionListener.invoke()
        }

        fun bind(itemText: String) {
            // Setting item on the binding hands the action text to the data-bound layout, and the
            // click is rebound on each call like the account row.
            binding.item = itemText
            binding.root.click(withAnim = true) { view ->
                handleAddAccountClick(view)
            }
        }
    }

}
