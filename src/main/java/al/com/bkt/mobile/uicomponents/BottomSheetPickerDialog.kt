/*
 * Shows a list of Parcelable items in a bottom sheet and reports the one the user picks.
 * newInstance packs the title, items and selected index into the fragment arguments and sets the
 * three callbacks as properties on the instance. onCreateView reads the arguments back, wraps each
 * item with its selected flag and hands them, with the callbacks, to the adapter. When the adapter
 * reports a pick through onItemSelected, the selection listener runs and the sheet is dismissed.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetPickerBinding

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BottomSheetPickerDialog<T : Parcelable> : BaseRoundedBottomSheetDialog() {
    private lateinit var binding: DialogBottomSheetPickerBinding

    /**
     * Builds the view for one row; by default it is an empty View from createDefaultItemView.
     */
    var dialogItemInflater: (LayoutInflater, ViewGroup) -> View = { inflater, parent ->
        createDefaultItemView(inflater, parent)
    }
    var dialogItemBinder: (item: T, view: View, isSelected: Boolean) -> Unit = { _, _, _ -> }
    var dialogItemSelectionListener: (index: Int, item: T) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogBottomSheetPickerBinding.inflate(inflater, container, false)

        binding.btnClose.setOnClickListener {
            onCloseClicked(it)
        }

        binding.txtTitle.text = arguments?.getString("title") ?: ""

        // Without arguments the list is empty; a missing selected_index reads as 0.
        val items = arguments?.getParcelableArrayList<T>("items") ?: mutableListOf<T>()
        val defaultSelectedIndex = arguments?.getInt("selected_index") ?: 0
        // Only the row whose index equals defaultSelectedIndex starts with isSelected true, so an
        // index outside the list marks no row.
        binding.rvItems.adapter =
            BottomSheetPickerAdapter(
                items.mapIndexed { index, item -> BottomSheetPickerItem(index == defaultSelectedIndex, item) },
                dialogItemInflater,
                dialogItemBinder,
                { index, item -> onItemSelected(index, item) },
                defaultSelectedIndex,
            )

        scrollToSelected(defaultSelectedIndex)

        return binding.root
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onItemSelected(index: Int, item: T) {
        dialogItemSelectionListener(index, item)
        // The listener is called before the sheet is dismissed.
        dismiss()
    }

    /**
     * Scrolls so that up to five rows show above the selected one: for index 12 the list starts at
     * row 7, while indexes 0 to 4 cause no scroll.
     */
    private fun scrollToSelected(selectedIndex: Int) {
        // The amount of results to show above the currently selected item (if possible).
        val resultsVicinity = 5

        // Perform scrolling.
        if (selectedIndex >= resultsVicinity) {
            binding.rvItems.scrollToPosition(selectedIndex - resultsVicinity)
        }
    }

    private fun createDefaultItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return View(context)
    }

    companion object {
        fun <T : Parcelable> newInstance(
            items: List<T>,
            itemInflater: (LayoutInflater, ViewGroup) -> View,
            itemBinder: (item: T, view: View, isSelected: Boolean) -> Unit,
            selectionListener: (index: Int, item: T) -> Unit = { _, _ -> },
            selectedIndex: Int = 0,
            title: String = "",
        ): BottomSheetPickerDialog<T> =
            BottomSheetPickerDialog<T>().apply {
                // Keys match the ones read in onCreateView; the items are copied into an ArrayList
                // because putParcelableArrayList takes that type.
                arguments =
                    Bundle().apply {
                        putString("title", title)
                        putParcelableArrayList("items", ArrayList<T>().apply { addAll(items) })
                        putInt("selected_index", selectedIndex)
                    }
                // The callbacks are set directly on the instance, since lambdas are not stored in
                // the Bundle.
                dialogItemInflater = itemInflater
                dialogItemBinder = itemBinder
                dialogItemSelectionListener = selectionListener
            }
    }
}
