/*
 * Builds a single item selection filter view and keeps the view model's stored copy of the filter
 * updated with the latest chosen item.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.viewcreator

import al.com.bkt.mobile.common.transaction.ui.filter.ItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import al.com.bkt.mobile.uicomponents.filter.SingleItemSelectionFilterView
import android.content.Context
import android.view.View

internal class SingleSelectionFilterViewCreator : FilterViewCreator<ItemSelectionFilterData> {
    override fun returnView(
        item: ItemSelectionFilterData,
        context: Context,
        viewModel: TransactionFilterBottomSheetViewModel
    ): View {
        val view = SingleItemSelectionFilterView(context)
        view.id = item.id
        view.tag = item.tag
        view.items = item.items
        view.title = item.title
        // Seeds the entry the listener reads; each later pick copies the stored value with the new
        // selected item, so the other fields of the stored copy are kept.
        viewModel.setSelectedSingleSelectionOption(item.id, item)
        view.onItemSelectedListener { selected ->
            with(viewModel.getSelectedSingleSelectionOption(item.id)) {
                // If no entry exists for this id, the pick is ignored.
                this?.let {
                    viewModel.setSelectedSingleSelectionOption(item.id, it.copy(selectedItem = selected))
                }
            }
        }
        return view
    }
}
