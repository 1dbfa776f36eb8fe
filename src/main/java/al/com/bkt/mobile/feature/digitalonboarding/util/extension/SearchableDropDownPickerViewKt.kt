/*
 * Configures a SearchableDropDownPickerView for CustomerFieldData much like the plain picker, with
 * two differences: selection reports the chosen item rather than its index, and a search listener
 * filters the list. Rows and the hint are each rendered into a single medium TextView. Each query
 * filters the list captured here, never the result of an earlier query.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.extension

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

fun SearchableDropDownPickerView.generateCustomerFieldDropDown(
    fragmentManager: FragmentManager,
    list: List<CustomerFieldData>,
    bottomSheetTitle: String,
    initialSelectedItem: CustomerFieldData?,
    hintText: String,
    selectionListener: (CustomerFieldData) -> Unit
) = setItems(
    fragmentManager = fragmentManager,
    items = list,
    itemInflater = ::createItemView,
    itemBinder = ::bindCustomerFieldItem,
    selectionListener = selectionListener(selectionListener),
    initialSelectedItem = initialSelectedItem,
    bottomSheetTitle = bottomSheetTitle,
    hintText = hintText,
    hintTextInflater = ::createTextItemView,
    hintTextBinder = ::bindTextItem,
    searchListener = { query -> filterCustomerFields(list, query) }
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
        // Throws ClassCastException if the inflated root is not a TextView. Rows show only the
        // name, although search also matches the code.
        val textView = itemView as TextView
        textView.text = item.name
}

/**
 * Forwards the selected item unchanged and only adapts the caller's lambda to the type setItems
 * expects.
 */
private fun SearchableDropDownPickerView.selectionListener(
    selectionListener: (CustomerFieldData) -> Unit
): (CustomerFieldData) -> Unit = { selectedItem ->
    selectionListener(selectedItem)
}

private fun createTextItemView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): View = layoutInflater.inflate(R.layout.item_medium_textview, parent, false)

private fun bindTextItem(text: String, itemView: View) {
        val textView = itemView as TextView
        textView.text = text
}

private fun filterCustomerFields(
    customerFields: List<CustomerFieldData>,
    query: String
): List<CustomerFieldData> = customerFields.filter {
    // Keeps an item when containsIgnoreCase accepts the query against either its name or its code.
    // An item that fails on name but matches on code still appears. The filter preserves the
    // original order.
    it.name.containsIgnoreCase(query) || it.code.containsIgnoreCase(query)
}
