/*
 * Builds and binds the e-money rows of an overview list on the OverviewAdapter hooks.
 * getSubViewType returns the item's own viewType, createSubViewHolder maps that number to a
 * holder, and bindSubViewHolder casts the holder by the item's class. Any view type outside the
 * four listed throws IllegalStateException when its holder is created. Taps on an e-money row send
 * the whole EMoneyItem to a private listener that is replaced through setActionListener.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewEmoneyBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewEMoney

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EMoneyAdapter : OverviewAdapter<OverviewEMoney, RecyclerView.ViewHolder>() {

    /**
     * Private, so it can only be replaced through setActionListener. The no-op default makes taps
     * before that do nothing.
     */
    private var actionListener: (EMoneyItem) -> Unit = {}
    /**
     * Read when an error row is bound and passed to that holder, so a later assignment reaches
     * only rows bound afterwards.
     */
    override var tryAgainActionListener: () -> Unit = {}

    override fun createSubViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            100012 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OverviewItemLoadingViewHolder(binding)
            }
            200012 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemTitleViewHolder(binding)
            }
            99912 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                OverviewItemErrorViewHolder(binding)
            }
            12001 -> {
                val binding = ItemOverviewEmoneyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                OverviewEParaViewHolder(binding)
            }
            else -> throw IllegalStateException("No definition found for this viewType")
        }
    }

    fun setActionListener(listener: (EMoneyItem) -> Unit) {
        actionListener = listener
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewEMoney,
        title: String?,
        isTitleVisible: Boolean,
    ) {
        // Each cast assumes the holder was created from this item's viewType, and a mismatch
        // throws ClassCastException. An item of any other class is left unbound.
        when (item) {
            is EMoneyItem -> (holder as OverviewEParaViewHolder).bind(item)
            is EMoneyErrorView -> (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            is EMoneyLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is EMoneyTitleView -> (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
        }
    }

    override fun getSubViewType(position: Int, item: OverviewEMoney): Int {
        return item.viewType
    }

    inner class OverviewEParaViewHolder(val binding: ItemOverviewEmoneyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(eMoneyItem: EMoneyItem) {
            binding.item = eMoneyItem
            // The handler is set again on each bind and captures this eMoneyItem. It reads
            // actionListener when tapped, so a listener set later still applies to rows already
            // bound.
            itemView.click(true) {
                actionListener.invoke(eMoneyItem)
            }
        }

    }

}
