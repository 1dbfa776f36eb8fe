/*
 * Shows the insurance offer filters in a bottom sheet and keeps the edits on a separate copy until
 * the user applies them. onViewCreated reads the filters from the arguments, clones them with a
 * Parcel round trip and stores the clone in the view model. The company list and the sort dropdown
 * then work on that same view model object. The apply button is enabled only while a company is
 * selected, and its click passes the clone to the listener. Callers should build the sheet with
 * newInstance and set the listener before the user can tap apply.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogInsuranceOffersFiltersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.getFilterSort
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet for choosing insurance companies and a sort order. A copy of the filters is read
 * from the arguments, edited through the view model, and handed to the apply listener, so a sheet
 * closed without applying leaves the caller's filters unchanged.
 */
internal class InsuranceOffersFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: DialogInsuranceOffersFiltersBinding
    private val stringProvider: StringProvider by inject()
    /**
     * This is null until setApplyListener is called. It lives only on this instance and is not
     * stored in the arguments bundle.
     */
    private var applyListener: ((InsuranceOffersFilterItem) -> Unit)? = null
    private val viewModel: InsuranceOfferFilterViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInsuranceOffersFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated call, so the event is sent again each time the view is
        // recreated.
        viewModel.sendOfferFilterEvent()
        arguments?.let { args ->
            // The typed getter exists only from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(KEY_FILTER_ITEMS, InsuranceOffersFilterItem::class.java)
            } else {
                args.getParcelable<Parcelable>(KEY_FILTER_ITEMS) as? InsuranceOffersFilterItem
            }
        }?.let {
            // copyOf returns null when the parcel read does not produce an
            // InsuranceOffersFilterItem. In that case the caller's own instance is edited
            // directly.
            viewModel.filters = copyOf(it) ?: it
        }

        binding.btnClose.click {
            dismissAllowingStateLoss()
        }

        // The adapter is built after the assignment above, so it receives the copied company list
        // rather than the view model's earlier value.
        binding.rvCurrencies.adapter = CompanyFilterAdapter(viewModel.filters.companies)
            .apply {
                setFilterChangeListener {
                    updateApplyButton(binding, this@InsuranceOffersFilterBottomSheet)
                }
            }
        // After a scroll, the list settles on the item closest to its centre.
        LinearSnapHelper().attachToRecyclerView(binding.rvCurrencies)

        // This sets the initial state only; updateApplyButton keeps it in sync on each company
        // change.
        binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()
        binding.btnApplyFilters.click {
            onApplyClicked(sheet = this@InsuranceOffersFilterBottomSheet)
        }

        binding.dropDownSortType.setItems(
            fragmentManager = childFragmentManager,
            items = viewModel.filters.sortOptions,
            itemInflater = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                createItemView(layoutInflater, viewGroup)
            },
            itemBinder = { item: SortItem, view: View, _ ->
                bindSortItem(
                    view = view,
                    item = item
                )
            },
            selectionListener = { _, selectedItem: SortItem ->
                onSelectSortItem(selectedItem = selectedItem)
            },
            initialSelectedIndex = run {
                // find returns the first flagged option. For example, with options [A,
                // B(selected), C] the index is 1, and with nothing flagged it falls back to 0.
                val selectedItem = viewModel.filters.sortOptions.find { it.isSelected }
                if (selectedItem != null) {
                    viewModel.filters.sortOptions.indexOf(selectedItem)
                } else 0
            },
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
        )
    }

    /**
     * Writing the filters to a Parcel and reading them back creates new instances. Toggling
     * isSelected on the copy's sort options therefore leaves the caller's objects untouched.
     */
    private fun copyOf(filters: InsuranceOffersFilterItem): InsuranceOffersFilterItem? {
        val parcel = Parcel.obtain()
        return try {
            parcel.writeParcelable(filters, 0)
            // Rewinds the parcel so the read starts from the first written byte instead of the
            // end.
            parcel.setDataPosition(0)
            parcel.readParcelable<Parcelable>(InsuranceOffersFilterItem::class.java.classLoader)
                as? InsuranceOffersFilterItem
        } finally {
            // The parcel is recycled even if the write or the read throws.
            parcel.recycle()
        }
    }

    private fun updateApplyButton(
        binding: DialogInsuranceOffersFiltersBinding,
        sheet: InsuranceOffersFilterBottomSheet
    ) {
        // Uses the given sheet's view model, which is this sheet's own at its only call site.
        binding.btnApplyFilters.isEnabled = sheet.viewModel.isAnyCompanySelected()
    }

    private fun onApplyClicked(sheet: InsuranceOffersFilterBottomSheet) {
        // The listener receives the view model's copy of the filters, and the sheet dismisses even
        // when no listener is set.
        sheet.applyListener?.invoke(sheet.viewModel.filters)
        sheet.dismiss()
    }

    private fun bindSortItem(view: View, item: SortItem) {
        (view as TextView).text = getFilterSort(
            sortItem = item,
            stringProvider = stringProvider
        )
    }

    private fun onSelectSortItem(
        selectedItem: SortItem,
    ) {
        // Clearing every flag before setting one leaves exactly one option selected. The selected
        // item comes from the same sortOptions list the dropdown was given.
        viewModel.filters.sortOptions.forEach { it.isSelected = false }
        selectedItem.isSelected = true
    }

    private fun createItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // Inflated without attaching, so the parent only supplies the layout params.
        return layoutInflater.inflate(
            R.layout.item_medium_textview,
            parent,
            false
        )
    }

    fun setApplyListener(listener: ((InsuranceOffersFilterItem) -> Unit)?) {
        applyListener = listener
    }

    companion object {
        /**
         * newInstance writes the filters under this key and onViewCreated reads them back from it.
         */
        const val KEY_FILTER_ITEMS = "KEY_FILTER_ITEMS"

        /**
         * A sheet built any other way has no arguments and keeps whatever filters the view model
         * already holds.
         */
        fun newInstance(filters: InsuranceOffersFilterItem): InsuranceOffersFilterBottomSheet {
            return InsuranceOffersFilterBottomSheet().apply {
                arguments =
                    Bundle().apply { putParcelable(KEY_FILTER_ITEMS, filters) }
            }
        }
    }
}
