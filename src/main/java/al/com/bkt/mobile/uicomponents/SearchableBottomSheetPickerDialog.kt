/*
 * Shows a bottom sheet that lists Parcelable items, marks the one currently selected and reports
 * the item the user taps. The title, items and selected item go into the fragment arguments
 * Bundle, while the row inflater, row binder, selection callback and optional search callback are
 * held in plain properties set by newInstance. onCreateView reads the arguments back, wraps each
 * item with its selected flag, hands them to the adapter and scrolls near the selection. A tap
 * reaches the caller's callback and then closes the sheet, and each search query swaps in the list
 * that the search callback returns.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.DialogSearchableBottomSheetPickerBinding
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SearchableBottomSheetPickerDialog<T : Parcelable> :
    BaseRoundedBottomSheetDialog() {

    private lateinit var binding: DialogSearchableBottomSheetPickerBinding
    /**
     * The defaults below inflate a bare View and ignore binding and selection, so a dialog built
     * without newInstance still renders without crashing.
     */
    var dialogItemBinder: (T, View, Boolean) -> Unit = { item, view, isSelected -> ignoreItemBinding(item, view, isSelected) }
    var dialogItemInflater: (LayoutInflater, ViewGroup) -> View = { inflater, parent -> inflateEmptyItem(this, inflater, parent) }
    var dialogItemSelectionListener: (T) -> Unit = { item -> ignoreItemSelection(item) }
    /**
     * When null, typing in the search bar leaves the list unchanged.
     */
    var dialogSearchListener: ((String) -> List<T>)? = null

    companion object {
        /**
         * Builds the dialog and fills the arguments and the callbacks together, so it is ready
         * before show is called.
         */
        fun <T : Parcelable> newInstance(
            items: List<T>,
            itemInflater: (LayoutInflater, ViewGroup) -> View,
            itemBinder: (T, View, Boolean) -> Unit,
            selectionListener: (T) -> Unit = { item -> ignoreItemSelection(item) },
            selectedItem: T? = null,
            title: String = "",
            searchListener: ((String) -> List<T>)?
        ): SearchableBottomSheetPickerDialog<T> {
            val dialog = SearchableBottomSheetPickerDialog<T>()
            val args = Bundle()
            args.putString("title", title)
            // putParcelableArrayList needs an ArrayList, so the items are copied into a new one.
            args.putParcelableArrayList("items", ArrayList<Parcelable>().apply { addAll(items) })
            args.putParcelable("selected_item", selectedItem)
            dialog.arguments = args
            dialog.dialogItemInflater = itemInflater
            dialog.dialogItemBinder = itemBinder
            dialog.dialogItemSelectionListener = selectionListener
            dialog.dialogSearchListener = searchListener
            return dialog
        }

        private fun <T : Parcelable> inflateEmptyItem(
            dialog: SearchableBottomSheetPickerDialog<T>,
            inflater: LayoutInflater,
            parent: ViewGroup
        ): View {
            return View(dialog.context)
        }

        private fun <T : Parcelable> ignoreItemBinding(
            item: T,
            view: View,
            isSelected: Boolean
        ) {
        }

        private fun <T: Parcelable> ignoreItemSelection(item: T) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSearchableBottomSheetPickerBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
        binding.txtTitle.text = arguments?.getString("title") ?: ""
        val items: List<T> = arguments?.getParcelableArrayList("items") ?: arrayListOf()
        val selectedItem: T? = arguments?.getParcelable("selected_item")

        // Selection is found with ==, which is equals and not identity, so any item equal to
        // selectedItem is flagged.
        val mappedItems = items.map { item -> BottomSheetPickerItem(item == selectedItem, item) }
        val adapter = SearchableBottomSheetPickerAdapter(
            mappedItems,
            dialogItemInflater,
            dialogItemBinder,
            { item -> onItemSelected(item!!) },
            selectedItem
        )
        binding.rvItems.adapter = adapter
        scrollToSelectedItem(mappedItems)

        binding.searchBar.setSearchListener { query ->
            filterItems(adapter, selectedItem, query)
        }

        return binding.root
    }

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    /**
     * The listener runs before dismiss, so the caller sees the choice while the sheet is still
     * attached.
     */
    private fun onItemSelected(item: T) {
        dialogItemSelectionListener(item)
        this.dismiss()
    }

    private fun filterItems(adapter: SearchableBottomSheetPickerAdapter<T>, selectedItem: T?, query: String) {
        // Each result is re-flagged against the original selection, so the chosen item stays
        // marked in filtered lists that contain it.
        dialogSearchListener?.invoke(query)?.let { result ->
            val items = result.map { item -> BottomSheetPickerItem(item == selectedItem, item) }
            adapter.updateItems(items)
        }
    }

    private fun scrollToSelectedItem(items: List<BottomSheetPickerItem<T>>) {
        // With no selection the index is -1 and nothing scrolls; selected index 8 scrolls to
        // position 3, leaving five rows above it, while index 3 stays at the top.
        val selectedIdx = items.indexOfFirst { it.isSelected }
        if (selectedIdx >= 5) binding.rvItems.scrollToPosition(selectedIdx - 5)
    }
}
