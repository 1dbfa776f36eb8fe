package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager

/**
 * Fills the picker with customer fields, showing each item's name in both the sheet rows and the
 * selected view; only the picked index reaches the caller.
 */
fun DropDownPickerView.fillCustomerFieldData(
    list: MutableList<CustomerField>, fragmentManager: FragmentManager, bottomSheetTitle: String, initialSelectedIndex: Int, hintText: String, selectionListener: (Int) -> Unit) {
    setItems(
        fragmentManager,
        list,
        itemInflater = { layoutInflater, parentView ->
            layoutInflater.inflate(R.layout.item_medium_textview, parentView, false)
        }, itemBinder = { item, view, _ ->
            (view as TextView).text = item.name
        }, selectionListener = { index, _ ->
            selectionListener(index)
        }, initialSelectedIndex = initialSelectedIndex, bottomSheetTitle = bottomSheetTitle, hintText = hintText,
        hintTextInflater = { layoutInflater, parentView ->
            layoutInflater.inflate(R.layout.item_medium_textview, parentView, false)
        }, hintTextBinder = {item, view ->
            (view as TextView).text = item
        })
}
