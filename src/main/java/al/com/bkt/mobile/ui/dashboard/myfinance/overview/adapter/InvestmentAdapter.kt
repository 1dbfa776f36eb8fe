/*
 * Feeds the investment section's rows into the OverviewAdapter hooks. It maps each item's viewType
 * to a data-bound holder and binds the holder according to the item's class. The item's class and
 * its viewType must therefore agree, or the holder cast fails. Investment and enable cards report
 * taps through their listeners, and error rows report retries through tryAgainActionListener.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemInvestmentEnableBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewInvestmentBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewInvestment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InvestmentAdapter : OverviewAdapter<OverviewInvestment, RecyclerView.ViewHolder>() {
    /**
     * Looked up when a card is tapped, so it can be reassigned after holders exist.
     */
    var investmentActionListener: () -> Unit = { }

    var enableActionListener: () -> Unit = { }

    /**
     * Error rows get this value at bind time, so a new value needs a rebind to reach rows already
     * shown.
     */
    override var tryAgainActionListener: () -> Unit = { }

    override fun createSubViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 8001, 9998, 20005 and 10005 each get their own layout. Every other value builds
        // the enable card.
        return when (viewType) {
            8001 -> OverviewInvestmentViewHolder(
                ItemOverviewInvestmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            9998 -> OverviewItemErrorViewHolder(
                ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            20005 -> OverviewItemTitleViewHolder(
                ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            10005 -> OverviewItemLoadingViewHolder(
                ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> OverviewInvestmentEnableViewHolder(
                ItemInvestmentEnableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewInvestment,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // Dispatch goes by the item's class, not by the type the holder was created for. For
        // example, an InvestmentItem with viewType 9998 would get an error holder and throw
        // ClassCastException here.
        when (item) {
            is InvestmentItem -> (holder as OverviewInvestmentViewHolder).bind(item)
            is InvestmentEnableItem -> (holder as OverviewInvestmentEnableViewHolder).bind(item)
            is InvestmentErrorView -> (holder as OverviewItemErrorViewHolder).bind(
                item.errorViewState,
                tryAgainActionListener
            )
            is InvestmentLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is InvestmentTitleView -> (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
        }
    }

    override fun getSubViewType(
        position: Int,
        item: OverviewInvestment
    ): Int {
        // The view type comes only from the item, and position is ignored.
        return item.viewType
    }

    inner class OverviewInvestmentViewHolder(val binding: ItemOverviewInvestmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is attached once, when the holder is created, rather than on every
            // bind.
            binding.root.click(true) { investmentActionListener.invoke() }
        }

        fun bind(investmentItem: InvestmentItem) {
            binding.item = investmentItem
        }
    }

    inner class OverviewInvestmentEnableViewHolder(val binding: ItemInvestmentEnableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Looks up enableActionListener on each tap, like the investment card does for its own
            // listener.
            binding.root.click(true) { enableActionListener.invoke() }
        }

        fun bind(investmentItem: InvestmentEnableItem) {
            binding.item = investmentItem
        }
    }
}
