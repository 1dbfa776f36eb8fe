/*
 * Turns OverviewPension items into pension-section rows: an error view, a loading view, a title,
 * an add-pension action or a pension entry. It overrides the OverviewAdapter hooks: it takes each
 * row's type from the item's viewType, picks a layout from that type, and binds the row according
 * to the item's class. Types other than the four listed fall through to the pension layout, so an
 * item's viewType and class must agree or the holder cast in bindSubViewHolder fails. Taps are
 * routed through three listeners (actionListener, addPensionActionListener and
 * tryAgainActionListener), each a no-op until it is set.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewAddPensionBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewPensionBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewPension
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionTitleView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PensionAdapter : OverviewAdapter<OverviewPension, RecyclerView.ViewHolder>() {

    /**
     * The row type is taken directly from the item, so it drives createSubViewHolder below.
     */
    override fun getSubViewType(position: Int, item: OverviewPension): Int = item.viewType

    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // For example, 99911 gives an error row, while any unlisted value such as 12345
            // reaches the else branch and gets a pension row.
            99911 -> {
                OverviewItemErrorViewHolder(
                    ItemOverviewErrorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            100011 -> {
                OverviewItemLoadingViewHolder(
                    ItemOverviewLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            200011 -> {
                OverviewItemTitleViewHolder(
                    ItemOverviewTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            11002 -> {
                OverviewAddPensionViewHolder(
                    ItemOverviewAddPensionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                OverviewPensionViewHolder(
                    ItemOverviewPensionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    /**
     * The title row reads its text and visibility from the PensionTitleView item itself, not from
     * the title and isTitleVisible parameters.
     */
    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewPension,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // Binding branches on the item's class rather than on viewType, and there is no else
        // branch, so an OverviewPension subtype not listed here leaves its holder unbound.
        when (item) {
            is PensionItem -> {
                (holder as OverviewPensionViewHolder).bind(item)
            }

            is PensionActionItem -> {
                (holder as OverviewAddPensionViewHolder).bind(item.actionText)
            }

            is PensionErrorView -> {
                (holder as OverviewItemErrorViewHolder).bind(
                    item.errorViewState, tryAgainActionListener
                )
            }

            is PensionLoadingView -> {
                (holder as OverviewItemLoadingViewHolder).bind(
                    item.isLoading
                )
            }

            is PensionTitleView -> {
                (holder as OverviewItemTitleViewHolder).bind(
                    title = item.title,
                    isTitleVisible = item.isVisible
                )
            }
        }
    }

    inner class OverviewPensionViewHolder(
        val binding: ItemOverviewPensionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pensionItem: PensionItem) {
            // The click handler is reset on every bind, so a recycled row invokes actionListener
            // with the item it currently shows.
            itemView.click(true) { onPensionClicked(pensionItem) }
            binding.item = pensionItem
        }

        private fun onPensionClicked(pensionItem: PensionItem) {
            actionListener(pensionItem)
        }
    }

    /**
     * Overrides the base adapter's retry hook. It defaults to a no-op and is passed to error rows
     * in bindSubViewHolder.
     */
    override var tryAgainActionListener: () -> Unit = { defaultTryAgainAction() }

    inner class OverviewAddPensionViewHolder(
        val binding: ItemOverviewAddPensionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemText: String) {
            binding.item = itemText
            // Each tap reads addPensionActionListener when it happens, so a listener set later
            // still takes effect on rows already bound.
            itemView.click(true) { onAddPensionClicked() }
        }

        private fun onAddPensionClicked() {
            addPensionActionListener()
        }
    }

    /**
     * Private so that the only way to change it is setAddPensionActionListener.
     */
    private var addPensionActionListener: () -> Unit = { defaultAddPensionAction() }

    fun setAddPensionActionListener(listener: () -> Unit) {
        addPensionActionListener = listener
    }

    private fun defaultAddPensionAction() = Unit

    private fun defaultTryAgainAction() = Unit

    /**
     * Invoked with the tapped PensionItem and replaced through setActionListener; it does nothing
     * until then.
     */
    private var actionListener: (PensionItem) -> Unit = { defaultActionListener(it) }

    fun setActionListener(listener: (PensionItem) -> Unit) {
        actionListener = listener
    }

    private fun defaultActionListener(item: PensionItem) = Unit
}
