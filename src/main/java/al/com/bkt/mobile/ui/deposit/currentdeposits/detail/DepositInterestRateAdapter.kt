/*
 * Lists a deposit's tiered interest rates as cards, each pairing a rate with the text of its
 * amount. The fragment calls the custom submitList with a DepositInterestRateInfo. That call
 * records which row to highlight, then zips the rates with the amounts into the pairs this
 * ListAdapter diffs and binds. Binding compares that stored one-based highlight index with each
 * row's position to pick sky-blue or neutral shadow colors.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemDepositInterestRateBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.ui.deposit.model.DepositInterestRateInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

internal class DepositInterestRateAdapter :
    ListAdapter<Pair<Double, String>, DepositInterestRateAdapter.DepositInterestRateViewHolder>(
        InterestRateDiffUtil()
    ) {

    /**
     * Before any submit, Int.MIN_VALUE.dec() wraps to Int.MAX_VALUE, which no adapter position
     * reaches, so no row is highlighted.
     */
    private var highlightedPosition = Int.MIN_VALUE

    fun submitList(interestRateInfo: DepositInterestRateInfo) {
        // Stored before the list is submitted, so rows bound for the new list compare against the
        // new highlight index.
        highlightedPosition = interestRateInfo.highlightedInterestRatePosition
        // zip stops at the shorter list, so extra rates or amounts without a partner get no row.
        submitList(interestRateInfo.interestRatesValues.zip(interestRateInfo.amountsList))
    }

    override fun onBindViewHolder(holder: DepositInterestRateViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositInterestRateViewHolder =
        DepositInterestRateViewHolder(
            ItemDepositInterestRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class DepositInterestRateViewHolder(private val binding: ItemDepositInterestRateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemValues: Pair<Double, String>) {
            with(binding) {
                val (rateValue, amount) = itemValues
                val key =
                    "${root.context.localizedText(R.string.rate)} ${absoluteAdapterPosition.inc()}"
                val value = "$rateValue%"
                // The highlight index is one-based. For example, highlightedInterestRatePosition 2
                // highlights the row at adapter position 1, the second card.
                val highlighted = highlightedPosition.dec() == absoluteAdapterPosition
                val shadowColor = if (highlighted) {
                    UiComponentsR.color.sky_blue_transparent_20
                } else {
                    UiComponentsR.color.silver_transparent_shadow_color
                }
                val backgroundColor =
                    if (highlighted) {
                        UiComponentsR.color.sky_blue_transparent_10
                    } else {
                        UiComponentsR.color.white_transparent_shadow_color
                    }
                tvKey.text = key
                tvValue.text = value
                tvAmount.text = amount
                // Only the two corner colors change with the highlight. The background, corner
                // radius, shadow radius and drop offset are the same for every row.
                clItemDeposit.setShadowAndCornerRadius(
                    backgroundColor = root.context.color(UiComponentsR.color.dusty_white),
                    preNineBackgroundColor = root.context.color(UiComponentsR.color.white),
                    cornerRadius = root.context.dimen(UiComponentsR.dimen.space_large),
                    shadowRadius = root.context.dimen(UiComponentsR.dimen.space_medium),
                    topLeftColor = root.context.color(shadowColor),
                    bottomRightColor = root.context.color(backgroundColor),
                    dropXY = root.context.dimen(UiComponentsR.dimen.space_small)
                )
            }
        }
    }
}
