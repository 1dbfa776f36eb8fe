/*
 * Wires a DropDownPickerView to a list of CustomerFieldData. generateCustomerFieldDropDown gives
 * setItems inflater and binder functions that render each item, and also the hint, as a single
 * medium TextView. The picker's selection callback supplies both an index and an item, but it is
 * narrowed so the caller receives only the index.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.extension

import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

/**
 * Returns whatever setItems returns. The order of list defines the indexes passed to
 * selectionListener.
 */
fun DropDownPickerView.generateCustomerFieldDropDown(
    fragmentManager: FragmentManager,
    list: List<CustomerFieldData>,
    bottomSheetTitle: String,
    initialSelectedIndex: Int,
    hintText: String,
    selectionListener: (Int) -> Unit
) = setItems(
    fragmentManager = fragmentManager,
    items = list,
    itemInflater = ::createItemView,
    itemBinder = ::bindCustomerFieldItem,
    selectionListener = selectionListener(selectionListener),
    initialSelectedIndex = initialSelectedIndex,
    bottomSheetTitle = bottomSheetTitle,
    hintText = hintText,
    hintTextInflater = ::createTextItemView,
    hintTextBinder = ::bindTextItem
)

private fun createItemView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): View = layoutInflater.inflate(R.layout.item_medium_textview, parent, false)

private fun bindCustomerFieldItem(
    item: CustomerFieldData,
    itemView: View,
    isSelected: Boolean
) {
        // Throws ClassCastException unless the inflated layout's root is a TextView. Only the
        // item's name is shown.
        val textView = itemView as TextView
        textView.text = item.name
}

/**
 * Drops the CustomerFieldData argument, so a selection at index 2 reaches the caller as just 2.
 */
private fun DropDownPickerView.selectionListener(
    selectionListener: (Int) -> Unit
): (Int, CustomerFieldData) -> Unit = { index, _ ->
    selectionListener(index)
}

private fun createTextItemView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): View = layoutInflater.inflate(R.layout.item_medium_textview, parent, false)

private fun bindTextItem(text: String, itemView: View) {
        val textView = itemView as TextView
        textView.text = text
}
