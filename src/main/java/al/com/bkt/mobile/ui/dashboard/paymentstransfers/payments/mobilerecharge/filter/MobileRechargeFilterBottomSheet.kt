/*
 * Shows the mobile recharge filter as a rounded bottom sheet. newInstance puts a filter's two
 * lists into the arguments bundle and stores the apply callback. onViewCreated wires the buttons
 * and then passes the bundle to applyArguments, which loads the lists into fields, fills the
 * category label and sort dropdown, and works out the selected sort name. Clear reuses that same
 * path with a rebuilt filter. Apply hands the field state to both listeners and then dismisses.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogMobileRechargeOfferFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.DropDownPickerView

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class MobileRechargeFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    companion object {
        private const val ARG_CATEGORIES = "categories"
        private const val ARG_SORT_TYPES = "sort_types"
        /**
         * The callback is held in a property, since the bundle carries only the two parcelable
         * lists.
         */
        fun newInstance(
            filter: MobileRechargeFilter,
            filterChangedListener: (MobileRechargeFilter) -> Unit
        ) =
            MobileRechargeFilterBottomSheet().apply {
                arguments = createArguments(filter)
                this.filterApplyListener = filterChangedListener
            }

        private fun createArguments(filter: MobileRechargeFilter) =
            Bundle().apply {
                putParcelableArrayList(ARG_CATEGORIES, filter.categories)
                putParcelableArrayList(ARG_SORT_TYPES, filter.sortTypes)
            }
    }

    private lateinit var binding: DialogMobileRechargeOfferFilterBinding

    var filterApplyListener: ((MobileRechargeFilter) -> Unit) = {}
    /**
     * Receives the chosen sort name on Apply; its default does nothing when no caller sets it.
     */
    var sortListener: ((String) -> Unit) = {}

    private var selectedCategories: ArrayList<CategoryItem> = arrayListOf()
    private var sortTypes: ArrayList<MobileRechargeSortItem> = arrayListOf()
    private var selectedSortName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMobileRechargeOfferFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays the localized ascending text unless arguments are applied or the user picks
        // an item in the dropdown. applyArguments sets it to the sort item the dropdown shows.
        selectedSortName = localizedText(R.string.filter_sort_ascending)
        binding.btnClose.click { dismiss() }
        // Resets to one localized Amount category and both localized sort names with none
        // selected, so applyArguments picks the first, ascending, at index 0.
        binding.btnClear.click {
            val categoriesList = arrayListOf(
                localizedText(R.string.amount)
            )

            val sortTypesList = arrayListOf(
                localizedText(R.string.filter_sort_ascending),
                localizedText(R.string.filter_sort_descending)

            )

            val filter = MobileRechargeFilter.createFilter(categoriesList, sortTypesList)
            applyArguments(createArguments(filter))
        }

        // Sends the current field lists, whose isSelected flags the dropdown listener has updated,
        // then the name from that same selection.
        binding.btnApplyFilters.click {
            filterApplyListener(
                MobileRechargeFilter(selectedCategories, sortTypes)
            )
            sortListener.let {
                it(selectedSortName)
            }
            dismiss()
        }

        // Runs after the buttons are wired and the ascending default is set, and only when
        // arguments exist; otherwise the lists stay empty.
        arguments?.let {
            applyArguments(it)
        }
    }

    /**
     * On API 33 and later the typed getter is used, and older versions use the untyped one. A
     * missing key gives an empty list rather than null.
     */
    private fun applyArguments(bundle: Bundle) {
        selectedCategories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(ARG_CATEGORIES, CategoryItem::class.java)
        } else {
            bundle.getParcelableArrayList(
                ARG_CATEGORIES
            )
        } ?: arrayListOf()
        // Only the first category name is shown; an empty list shows the localized Amount text.
        binding.txtSelectedCategories.text = selectedCategories.firstOrNull()?.name
            ?: localizedText(R.string.amount)

        sortTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(ARG_SORT_TYPES, MobileRechargeSortItem::class.java)
        } else {
            bundle.getParcelableArrayList(
                ARG_SORT_TYPES
            )
        } ?: arrayListOf()
        // Example: for [Ascending false, Descending true] the name is Descending and the dropdown
        // starts at index 1. With nothing selected, the first item's name is used at index 0. With
        // an empty list, the name falls back to localized ascending.
        val selectedSort = sortTypes.firstOrNull { sort -> sort.isSelected }
        selectedSortName = (selectedSort ?: sortTypes.firstOrNull())?.name
            ?: localizedText(R.string.filter_sort_ascending)
        // The selection listener clears every flag before setting the picked one, so at most one
        // sort item stays selected.
        binding.dropDownSortType.setItems(
            childFragmentManager,
            sortTypes,
            { inflater, container ->
                inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, container, false)
            },
            { item, view, _ ->
                (view as TextView).text = item.name
            },
            selectionListener = { _, item ->
                sortTypes.forEach { it.isSelected = false }
                item.isSelected = true
                selectedSortName = item.name
            },
            initialSelectedIndex = selectedSort?.let { sortTypes.indexOf(it) } ?: 0,
            bottomSheetTitle = localizedText(R.string.title_transaction_sort_type)
        )
    }


}
