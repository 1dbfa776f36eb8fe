/*
 * Builds and binds the deposit rows of an overview list as an OverviewAdapter subclass.
 * getSubViewType returns each item's own viewType, and createSubViewHolder turns that number into
 * a layout and holder. bindSubViewHolder then casts the holder by the item's class, so an item's
 * class and its viewType must agree or the cast throws ClassCastException. Taps leave through
 * three replaceable callbacks: one for deposit rows, one for the add-deposit row and one for the
 * error row's retry.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddDepositBinding
import al.com.bkt.mobile.databinding.ItemOverviewDepositBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewDeposit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DepositAdapter : OverviewAdapter<OverviewDeposit, RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped deposit's name and its reference number; a null name arrives as an empty
     * string. The no-op default makes taps before assignment do nothing.
     */
    var actionListener: (String, String) -> Unit = { _, _ -> }
    var addDepositActionListener: () -> Unit = {}
    /**
     * Read when an error row is bound and handed to that holder, so a listener assigned later
     * reaches only rows bound after it.
     */
    override var tryAgainActionListener: () -> Unit = {}

    override fun createSubViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the four listed falls through to the deposit row layout instead
        // of failing here.
        return when (viewType) {
            6002 -> {
                val binding = ItemOverviewAddDepositBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                OverviewAddDepositViewHolder(binding)
            }
            10004 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewItemLoadingViewHolder(binding)
            }
            9996 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemErrorViewHolder(binding)
            }
            20004 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemTitleViewHolder(binding)
            }
            else -> {
                val binding = ItemOverviewDepositBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                OverviewDepositViewHolder(binding)
            }
        }
    }

    override fun bindSubViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: OverviewDeposit, title: String?, isTitleVisible: Boolean) {
        // The when has no else, so an item of any other class leaves the holder unbound.
        when (item) {
            is DepositItem -> {
                (holder as OverviewDepositViewHolder).bind(item)
            }
            is DepositActionItem -> {
                (holder as OverviewAddDepositViewHolder).bind(item.actionText)
            }
            is DepositLoadingView -> {
                (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            }
            is DepositErrorView -> {
                (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            }
            is DepositTitleView -> {
                (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
            }
        }
    }

    /**
     * The view type is taken from the item itself, not from its position.
     */
    override fun getSubViewType(position: Int, item: OverviewDeposit): Int {
        return item.viewType
    }

    inner class OverviewDepositViewHolder(val binding: ItemOverviewDepositBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(depositItem: DepositItem) {
            // The click handler is set again on every bind and captures this depositItem, so a
            // recycled holder reports the item it was bound to last. It reads actionListener at
            // tap time, so reassigning the field also affects rows already bound.
            itemView.click(true) {
                actionListener(depositItem.name ?: "", depositItem.referenceNumber)
            }
            binding.item = depositItem
        }

    }

    inner class OverviewAddDepositViewHolder(val binding: ItemOverviewAddDepositBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemText: String) {
            binding.item = itemText
            // Reset on each bind like the deposit row. It looks up addDepositActionListener only
            // when tapped, so a later assignment applies here too.
            itemView.click(true) {
                addDepositActionListener.invoke()
            }
        }

    }
}
