/*
 * Builds a multiple selection filter view from its description and registers that description in
 * the view model under its id.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.viewcreator

import al.com.bkt.mobile.common.transaction.ui.filter.MultipleItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import al.com.bkt.mobile.uicomponents.filter.MultipleSelectionFilterView
import android.content.Context
import android.view.View

internal class MultipleItemSelectionFilterViewCreator : FilterViewCreator<MultipleItemSelectionFilterData> {
    override fun returnView(
        item: MultipleItemSelectionFilterData,
        context: Context,
        viewModel: TransactionFilterBottomSheetViewModel
    ): View {
        val view = MultipleSelectionFilterView(context)
        view.id = item.id
        view.tag = item.tag
        view.setItems(item.items)
        view.setTitle(item.title)
        // Registration happens before the listener is attached, so the lookup inside the listener
        // finds an entry.
        viewModel.setMultipleSelectedItem(item.id, item)
        view.onItemSelectedListener{
            with(viewModel.getMultipleSelectedItem(item.id)) {
                this?.let {
                    // The stored entry is replaced with the original item rather than a changed
                    // copy, and only when an entry already exists; the selection passed to the
                    // listener is not read here.
                    viewModel.setMultipleSelectedItem(item.id, item)
                }
            }
        }
        return view
    }
}
