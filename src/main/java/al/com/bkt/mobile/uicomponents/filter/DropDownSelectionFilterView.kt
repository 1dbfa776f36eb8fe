/*
 * Places a drop-down picker under a title and passes the whole item configuration through to it in
 * one call. setItems forwards its arguments to the picker in the same order. When the caller
 * leaves the selected-item inflater and binder null, it fills them from the regular ones, so the
 * selected item is built the same way as the list rows unless told otherwise. The fragment manager
 * travels with the items rather than being set separately. A constructor must have inflated the
 * layout before setItems or setTitle touch the lateinit views.
 */
package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.textview.MaterialTextView

class DropDownSelectionFilterView : LinearLayout {
    private lateinit var dropDownPicker: DropDownPickerView
    private lateinit var titleView: MaterialTextView

    /**
     * Each constructor inflates the layout into this view and binds the picker and title,
     * whichever constructor is used.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.item_dropdown_selection_filter, this)
        dropDownPicker = findViewById(R.id.drop_down_view)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.item_dropdown_selection_filter, this)
        dropDownPicker = findViewById(R.id.drop_down_view)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.item_dropdown_selection_filter, this)
        dropDownPicker = findViewById(R.id.drop_down_view)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.item_dropdown_selection_filter, this)
        dropDownPicker = findViewById(R.id.drop_down_view)
        titleView = findViewById(R.id.tv_title)
    }

    /**
     * Only fragmentManager, items, itemInflater and itemBinder are required. The selection
     * listener defaults to a lambda that does nothing, so callers who ignore selections can omit
     * it, and initialSelectedIndex defaults to 0.
     */
    fun setItems(
        fragmentManager: FragmentManager,
        items: List<SelectionOption>,
        itemInflater: (LayoutInflater, ViewGroup) -> View,
        itemBinder: (SelectionOption, View, Boolean) -> Unit,
        selectedItemInflater: ((LayoutInflater, ViewGroup) -> View)? = null,
        selectedItemBinder: ((SelectionOption, View, Boolean) -> Unit)? = null,
        selectionListener: ((Int, SelectionOption) -> Unit) = { _: Int, _: SelectionOption -> },
        initialSelectedIndex: Int = 0,
        bottomSheetTitle: String = "",
        hintText: String = "",
        hintTextInflater: ((LayoutInflater, ViewGroup) -> View)? = null,
        hintTextBinder: ((String, View) -> Unit)? = null
    ) {
        // The elvis fallbacks mean a caller who passes only itemInflater and itemBinder gets the
        // same pair for both the rows and the selected-item view. The hint inflater and binder
        // stay nullable and pass through unchanged.
        dropDownPicker.setItems(
            fragmentManager,
            items,
            itemInflater,
            itemBinder,
            selectedItemInflater ?: itemInflater,
            selectedItemBinder ?: itemBinder,
            selectionListener,
            initialSelectedIndex,
            bottomSheetTitle,
            hintText,
            hintTextInflater,
            hintTextBinder
        )
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

}
