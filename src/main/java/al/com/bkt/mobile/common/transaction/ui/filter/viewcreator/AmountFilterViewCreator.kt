/*
 * Turns an amount filter description into an amount range input view and keeps the view model's
 * copy of that filter in step with user edits. The view model entry is seeded with the item before
 * the listeners are attached, and each edit replaces the stored copy with one carrying the new
 * bound.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.viewcreator

import al.com.bkt.mobile.common.transaction.ui.filter.AmountFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import al.com.bkt.mobile.uicomponents.filter.AmountRangeFilterView
import android.content.Context
import android.view.View

internal class AmountFilterViewCreator: FilterViewCreator<AmountFilterData> {
    override fun returnView(item: AmountFilterData, context: Context, viewModel: TransactionFilterBottomSheetViewModel): View {
        val view = AmountRangeFilterView(context)
        view.id = item.id
        view.tag = item.tag
        view.setTitle(item.title)
        // Bounds are pushed to the view only when present, so a null bound leaves the view
        // untouched.
        with(item.minAmount) {
            this?.let { view.setMinAmount(it) }
        }
        with(item.maxAmount) {
            this?.let { view.setMaxAmount(it) }
        }
        // The change listeners below only update an existing entry, so without this seeding every
        // edit would be dropped.
        viewModel.setAmountFilterView(item.id, item)
        view.setOnMinAmountChangeListener { amount ->
            with(viewModel.getAmountFilterView(item.id)) {
                this?.let {
                    viewModel.setAmountFilterView(item.id, it.copy(minAmount = amount))
                }
            }
        }
        view.setOnMaxAmountChangeListener { amount ->
            with(viewModel.getAmountFilterView(item.id)) {
                this?.let {
                    viewModel.setAmountFilterView(item.id, it.copy(maxAmount = amount))
                }
            }
        }
        return view
    }
}
