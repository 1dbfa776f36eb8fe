package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.data.model.deposit.depositAccountingItemToListDetail
import al.com.bkt.mobile.databinding.FragmentDepositInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.share
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.getFilterSort
import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsActivity
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters.DepositFiltersBottomSheetDialog
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters.DepositTransactionFilter
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.extensions.hasRight
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DepositInformationFragment : BaseFragment<DepositInformationViewModel, FragmentDepositInformationBinding>() {

    private lateinit var referenceNumber: String
    private lateinit var depositName: String

    private val scopeManager: ScopeManager by inject()

    private val depositAccountingAdapter: DepositAccountingAdapter by inject()

    private val removableFilterAdapter: RemovableFilterAdapter by inject()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_deposit_information
    /**
     * Scoped to the activity, so other fragments that obtain it the same way share its loaded
     * deposit and filter state.
     */
    override val viewModel: Lazy<DepositInformationViewModel>
        get() = activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the lateinit field is always initialised and
        // the loads below still run.
        referenceNumber = requireActivity().intent.getStringExtra("arg_reference_number").orEmpty()
        depositName = requireActivity().intent.getStringExtra("arg_deposit_name").orEmpty()

        // Loading happens here rather than in bindViewModel, so it runs once per fragment
        // creation, not on each view recreation.
        vModel().apply {
            getDepositInformation(referenceNumber)
            getDepositAccountings(referenceNumber)
        }
    }

    override fun bindViewModel(model: DepositInformationViewModel, dataBinding: FragmentDepositInformationBinding) {
        with (dataBinding) {
            rvDepositAccountings.adapter = depositAccountingAdapter

            creditInfoView.setLinkedCard(null)

            searchBar.addActions(
                SearchBarAction(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp){
                    // The dialog starts from the model's current filter; the filter it returns
                    // replaces it through transactionFilterChanged.
                    DepositFiltersBottomSheetDialog.newInstance(model.getTransactionFilterForBottomSheet()) { filter: DepositTransactionFilter ->
                        model.transactionFilterChanged(filter)
                    }.show(childFragmentManager, null)
                }
            )
            searchBar.setSearchListener { searchText ->
                model.searchDepositTransactions(searchText)
            }

            rvFilters.adapter = removableFilterAdapter.apply {
                setItemRemovedListener {
                    model.removeFilter(it)
                }
            }

            btnDepositDetails.click { _ ->
                if (model.getDepositLiveData().value != null) {
                    findNavController().navigate(DepositInformationFragmentDirections.actionDepositInformationToDepositDetail())
                }
            }

            btnDepositClose.hasRight(scopeManager,Scope.CLOSE_DEPOSIT)
            btnDepositClose.click { _ ->
                if (model.getDepositLiveData().value != null) {
                    // The cast throws if the loaded value is not a DepositDetailItem.
                    findNavController().navigate(DepositInformationFragmentDirections.actionToCloseDeposit(model.getDepositLiveData().value as DepositDetailItem))
                }
            }

            depositAccountingAdapter.apply {
                setListener { item ->
                    findNavController().navigate(
                        DepositInformationFragmentDirections.actionDepositInformationFragmentToDepositListItemDetailFragment(
                            depositAccountingItemToListDetail(item as DepositAccountingItem, referenceNumber, depositName)
                        )
                    )
                }
            }
        }

        (activity as CurrentDepositsActivity).setToolbarTwoLineRightSecondaryButtonAction {
            // Reads the same extra as onCreate, so a missing extra shares an empty string.
            val referenceNumber = requireActivity().intent.getStringExtra("arg_reference_number").orEmpty()
            requireContext().share(referenceNumber)
        }

        observeChanges(model, dataBinding)
    }

    private fun observeChanges(model: DepositInformationViewModel, dataBinding: FragmentDepositInformationBinding) {
        with(model) {
            observe(depositLiveData) { depositData ->
                with(dataBinding) {
                    creditInfoView.setFirstKeyValue(
                        depositData.amount ?: 0.0,
                        depositData.currency.orEmpty()
                    )
                    creditInfoView.setSecondKeyValue(
                        depositData.interestAmount ?: 0.0,
                        depositData.currency.orEmpty()
                    )
                    depositData.interestRate?.let {
                        creditInfoView.setInfo(
                            localizedText(
                                resId = R.string.interest_rate_format,
                                replacementList = listOf("rate" to it.toString())
                            )
                        )
                    }
                }
            }

            // Both this list and the search results feed the same adapter, so whichever emits last
            // is what is shown.
            observe(depositAccountingsLiveData) { transactions ->
                depositAccountingAdapter.setItems(transactions)
            }
            observe(searchAccountingsLiveData) { searchAccountingItems ->
                depositAccountingAdapter.setItems(searchAccountingItems)
            }

            observe(transactionFilterLiveData) { filter ->
                val hasActiveFilter = hasActiveFilter()
                // The sort row and filter chips are shown only while some filter is active.
                binding.containerSortType.visibility = if (hasActiveFilter) View.VISIBLE else View.GONE
                binding.rvFilters.visibility = if (hasActiveFilter) View.VISIBLE else View.GONE
                updateSearchBarState()

                val filters = ArrayList<FilterItem>()

                // A date chip is added only when both ends are set; a one-sided date range gets no
                // chip.
                if (filter.startDate != null && filter.endDate != null) {
                    val startDate = requireContext().getDateRangeText(filter.startDate!!, filter.endDate!!)

                    filters.add(DateRangeItem(startDate))
                }

                val builder = StringBuilder()
                // With both bounds the chip reads "min - max", e.g. 10 and 250 give the min text
                // with "10.00", " - ", then the max text with "250.00". String.format uses the
                // default locale, so the decimal separator may be a comma.
                if (filter.minAmount != null && filter.maxAmount != null){
                    builder.append(
                        requireContext().localizedText(
                            resId = R.string.filter_min_amount_format,
                            replacementList = listOf("amount" to String.format("%.2f", filter.minAmount))
                        )
                    )
                    builder.append(" - ")
                    builder.append(
                        requireContext().localizedText(
                            resId = R.string.filter_max_amount_format,
                            replacementList = listOf("amount" to String.format("%.2f", filter.maxAmount))
                        )
                    )
                } else if (filter.minAmount != null) {
                    builder.append(
                        requireContext().localizedText(
                            resId = R.string.filter_min_amount_format,
                            replacementList = listOf("amount" to String.format("%.2f", filter.minAmount))
                        )
                    )
                } else if (filter.maxAmount != null) {
                    builder.append(
                        requireContext().localizedText(
                            resId = R.string.filter_max_amount_format,
                            replacementList = listOf("amount" to String.format("%.2f", filter.maxAmount))
                        )
                    )
                }

                val amountText = builder.toString()
                // No amount bound means no amount chip.
                if (amountText.isNotEmpty()) {
                    filters.add(AmountRangeItem(amountText))
                }

                // Selected type items are added as chips themselves, after the date and amount
                // chips.
                filter.types.filter { it.isSelected }.forEach { filters.add(it) }

                removableFilterAdapter.setItems(filters)

                // SORT
                val selectedSortItem = filter.sortTypes.firstOrNull { it.isSelected }
                var selectedSortItemIndex: Int? = null
                if (selectedSortItem != null) {
                    binding.txtSortName.text = selectedSortItem.getFilterSort(stringProvider)
                    selectedSortItemIndex = filter.sortTypes.indexOf(selectedSortItem)
                }

                // The listener is set again on every filter emission, so the picker always gets
                // the latest sortTypes.
                binding.containerSortItem.setOnClickListener { _ ->
                    BottomSheetPickerDialog.newInstance(
                        filter.sortTypes,
                        { layoutInflater, parent -> layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false) },
                        { item, view, _ -> (view as TextView).text = item.getFilterSort(stringProvider) },
                        { _, item ->
                            binding.txtSortName.text = item.getFilterSort(stringProvider)
                            model.changeSortType(item)
                        },
                        selectedSortItemIndex ?: 0,
                        localizedText(R.string.title_transaction_sort_type)
                    ).show(childFragmentManager, null)
                }
            }
        }
    }

    private fun updateSearchBarState() {
        // The filter button is the first action added to the search bar. If that view is not an
        // ImageView, its look is left unchanged.
        val button = binding.searchBar.getActionViewAt(0) as? ImageView

        if (button != null) {
            // Filled icon and oval background while any filter is active, plain icon otherwise.
            if (vModel().hasActiveFilter()) {
                button.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_sky_blue_16dp)
                button.background = requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_sky_blue_transparent_oval)
            } else {
                button.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp)
                button.background = null
            }
        }
    }
}
