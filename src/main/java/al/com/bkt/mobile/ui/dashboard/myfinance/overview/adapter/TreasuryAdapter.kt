/*
 * Displays treasury and government bond holdings for an overview section, along with error,
 * loading and title rows, on top of OverviewAdapter. It overrides the create, bind and view-type
 * hooks: each OverviewTreasury item reports its own viewType, createSubViewHolder maps that to one
 * of four layouts, and bindSubViewHolder casts the holder back according to the item's class. Taps
 * on a bond row go to actionListener and retry taps on the error row go to tryAgainActionListener;
 * both default to doing nothing.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.databinding.ItemOverviewTreasuryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.bktutil.extensions.currentLocale
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewTreasury
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryType

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormat
import java.text.SimpleDateFormat

class TreasuryAdapter : OverviewAdapter<OverviewTreasury, RecyclerView.ViewHolder>() {

    /**
     * Set by the owner to react to a bond row tap; receives the bound TreasuryItem.
     */
    var actionListener: (TreasuryItem) -> Unit = { item -> ignoreTreasuryItem(item) }

    private fun ignoreTreasuryItem(item: TreasuryItem) {}

    /**
     * Passed to the error row when it is bound, so reassigning it only reaches error rows bound
     * afterwards.
     */
    override var tryAgainActionListener: () -> Unit = { ignoreTryAgain() }

    private fun ignoreTryAgain() {}

    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 9001 is the bond row, 9999 the error row, 10008 the loading row and 20008 the title row;
        // an unknown value throws.
        return when (viewType) {
            9001 -> {
                val binding = ItemOverviewTreasuryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                OverviewTreasuryViewHolder(binding)
            }
            9999 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                OverviewItemErrorViewHolder(binding)
            }
            10008 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                OverviewItemLoadingViewHolder(binding)
            }
            20008 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                OverviewItemTitleViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewTreasury,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // Each holder cast works only if the item's viewType produced that holder in
        // createSubViewHolder; title rows take their text and visibility from the
        // TreasuryTitleView itself.
        when (item) {
            is TreasuryItem -> (holder as OverviewTreasuryViewHolder).bind(item)
            is TreasuryErrorView -> (holder as OverviewItemErrorViewHolder).bind(
                item.errorViewState,
                tryAgainActionListener
            )
            is TreasuryLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is TreasuryTitleView -> (holder as OverviewItemTitleViewHolder).bind(
                item.title,
                item.isVisible
            )
        }
    }

    override fun getSubViewType(position: Int, item: OverviewTreasury): Int {
        // Each model carries its own viewType, which must be one of the four values
        // createSubViewHolder handles.
        return item.viewType
    }

    inner class OverviewTreasuryViewHolder(
        val binding: ItemOverviewTreasuryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(treasureItem: TreasuryItem) {
            // Set again on every bind so the tap reports the item this recycled row currently
            // shows.
            binding.root.click(true) { handleItemClick(treasureItem, it) }
            binding.item = treasureItem
            // Items whose type equals TreasuryType.TREASURY's type get the treasury bond label;
            // any other type falls back to the government bond label.
            binding.name = if (TreasuryType.TREASURY.type == treasureItem.type) {
                binding.root.context.localizedText(
                    R.string.treasury_bond
                )
            } else {
                binding.root.context.localizedText(
                    R.string.goverment_bond
                )
            }


            val endDate = treasureItem.endDate
            // A null or empty end date shows the in-process label instead of a validity date.
            if (!endDate.isNullOrEmpty()) {
                // The end date is read as day, month and year separated by dots, using the context
                // locale, and is shown again as day, full month name and year, with month names
                // from LocalInfoProvider.
                val inSdf = SimpleDateFormat(
                    "dd.MM.yyyy",
                    binding.root.context.currentLocale
                )
                val outputSdf: DateFormat = SimpleDateFormat(
                    "dd MMMM yyyy",
                    LocalInfoProvider.getMonthsForDefaultLocale()
                )

                // Text that does not match the dd.MM.yyyy pattern makes parse throw a
                // ParseException out of bind.
                val date = inSdf.parse(endDate)
                // The formatted date replaces the "date" placeholder in the valid_till text.
                date?.let {
                    binding.date = binding.root.context.localizedText(
                        R.string.valid_till, replacementList = listOf("date" to outputSdf.format(date)))
                }
            } else {
                binding.date = binding.root.context.localizedText(
                    R.string.in_process)
            }
        }

        /**
         * The tapped view is ignored; only the item goes to actionListener.
         */
        private fun handleItemClick(item: TreasuryItem, view: View) {
            actionListener.invoke(item)
        }

    }

}
