/*
 * Builds a drop down selection filter view and records the chosen option in the view model. The
 * item is stored under its id before setItems is called, so the selection callback can find and
 * update it. setItems receives the fragment manager, the option list, row inflate and bind
 * callbacks, two null arguments, the selection callback, the initial index, the title, a hint text
 * and optional hint row callbacks.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.viewcreator

import al.com.bkt.mobile.common.transaction.ui.filter.DropDownSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.filter.DropDownSelectionFilterView
import al.com.bkt.mobile.uicomponents.filter.SelectionOption
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager

internal class DropDownSelectionFilterViewCreator(private val fragmentManager: FragmentManager) : FilterViewCreator<DropDownSelectionFilterData> {
    override fun returnView(
        item: DropDownSelectionFilterData,
        context: Context,
        viewModel: TransactionFilterBottomSheetViewModel
    ): View {
        val view = DropDownSelectionFilterView(context)
        view.id = item.id
        view.tag = item.tag
        view.setTitle(item.title)
        viewModel.setDropDownSelectedItem(item.id, item)

        val items = item.items
        val hint =item.hint
        // The option rows and the hint row are both inflated from the same medium text view layout
        // and bound by casting the row to TextView, so that layout's root must be a TextView.
        view.setItems(
            fragmentManager,
            items,
            { inflater: LayoutInflater, parent: ViewGroup ->
                inflater.inflate(R.layout.item_medium_textview, parent, false)
                             }, {
                    option: SelectionOption, view: View, isSelected: Boolean ->
                (view as TextView).text = option.text
            }
            , null, null,
            { position: Int, selectedItem: SelectionOption ->
                selectedItem.isSelected = true
                // A new option list is built in which only the entry equal to the picked option is
                // marked selected; for example, picking the second of three options gives false,
                // true, false.
                val copy = mutableListOf<SelectionOption>()
                items.forEach {
                    copy.add(it.copy(isSelected = it == selectedItem))
                }
                // The stored entry is updated with both the rebuilt list and the picked option,
                // and if nothing is stored for this id the pick is dropped.
                with(viewModel.getDropDownSelectedItem(item.id)) {
                    this?.let {
                        viewModel.setDropDownSelectedItem(item.id, it.copy(items = copy, selectedItem = selectedItem))
                    }
                }
            },
            item.selectedIndex,
            item.title,
            hint?:"",
            // The hint row is only rendered when a hint is present
            if (item.hint != null) {
                {
                        inflater: LayoutInflater, parent: ViewGroup ->
                    inflater.inflate(R.layout.item_medium_textview, parent, false)
                }
            } else {
                null
            },
            if (item.hint != null) {
                {
                        text: String, view: View ->
                    (view as TextView).text = text
                }
            } else null
        )
        return view
    }
}
