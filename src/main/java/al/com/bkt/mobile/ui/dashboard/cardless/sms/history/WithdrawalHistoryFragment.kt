/*
 * Shows the list of SMS cardless withdrawals with a search bar, a filter bottom sheet and
 * removable filter chips. bindViewModel connects the adapters, listeners and LiveData observers to
 * the view model. Every filter change goes through setFilters and then getHistory with the view
 * model's current filters. Filter emissions rebuild the chip strip and recolour the filter icon.
 * History emissions fill the list and set the empty-state flag.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentWithdrawalHistoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessHistoryFilter
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessHistoryFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import al.com.bkt.mobile.uicomponents.SearchBarAction
import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawalHistoryFragment :
    BaseFragment<WithdrawalHistoryViewModel, FragmentWithdrawalHistoryBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_withdrawal_history
    override val viewModel: Lazy<WithdrawalHistoryViewModel>
        get() = viewModel<WithdrawalHistoryViewModel>()
    /**
     * Both adapters come from Koin. smsAdapter is refilled on each history emission, and
     * filterAdapter is rebuilt from scratch on each filter emission.
     */
    private val smsAdapter: SmsWithdrawalAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()

    override fun bindViewModel(model: WithdrawalHistoryViewModel, dataBinding: FragmentWithdrawalHistoryBinding) {
        dataBinding.vm = model
        dataBinding.rvHistory.adapter = smsAdapter
        dataBinding.rvFilters.adapter = filterAdapter
        // Removing a chip clears only the fields that chip stands for and then reloads the
        // history.
        filterAdapter.itemRemovedListener = { removedItem -> onFilterItemRemoved(model, removedItem) }
        dataBinding.searchBar.searchListener = { query -> onSearchQuery(model, query) }
        // The filter action is the first action added, so updateFilterUi finds its view at index
        // 0. Adding an action before it would make updateFilterUi tint the wrong view.
        dataBinding.searchBar.addActions(
            SearchBarAction(
                icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp,
                clickListener = { view -> openFilterSheet(model, this, model, view) }
            )
        )
        binding.errorViewState.textViewErrorAction?.click {
            onRetryClicked(model, it)
        }

        // Each observer hands its value to a private handler. The handlers receive the fragment
        // and view model as explicit arguments.
        observe(model.historyLiveData) { history -> onHistoryLoaded(this, model, history) }
        observe(model.errorViewState) { state -> onErrorStateChanged(dataBinding, state) }
        observe(model.filterLiveData) { filter -> updateFilterUi(model, this, dataBinding, model, filter) }
    }

    private fun onFilterItemRemoved(vm: WithdrawalHistoryViewModel, removedItem: FilterItem) {
        // Chip types other than date and amount leave the filters unchanged but still lead to a
        // reload.
        when (removedItem) {
            is DateRangeItem -> {
                // Clears the first three filter fields, which hold the date range
                vm.setFilters(vm.filters.copy(null, null, null))
            }
            is AmountRangeItem -> {
                vm.setFilters(vm.filters.copy(minAmount = null, maxAmount = null))
            }
            else -> {}
        }
        // This reads vm.filters after setFilters, so the request uses the filters with the removed
        // fields cleared.
        vm.getHistory(vm.filters)
    }

    private fun onSearchQuery(vm: WithdrawalHistoryViewModel, query: String) {
        vm.searchHistory(query)
    }

    private fun updateFilterUi(
        vm: WithdrawalHistoryViewModel,
        fragment: WithdrawalHistoryFragment,
        binding: FragmentWithdrawalHistoryBinding,
        viewModel: WithdrawalHistoryViewModel,
        filter: CardlessHistoryFilter
    ) {
        // A filter in effect shows the sky-blue icon, and no filter shows the default blue-grey
        // icon.
        val drawable = if (vm.isFilterApplied()) {
            fragment.requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_sky_blue_16dp)
        } else {
            fragment.requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp)
        }
        // The nullable cast covers a missing action view. Any view that is not an ImageView would
        // still throw here.
        val filterImageView = binding.searchBar.getActionViewAt(0) as ImageView?
        filterImageView?.setImageDrawable(drawable)

        val filters = mutableListOf<FilterItem>()
        val from = viewModel.filters.startDate
        val to = viewModel.filters.endDate

        // A date chip appears only when both bounds are set. A start date without an end date
        // produces no chip.
        if (from != null && to != null) {
            val startDate = from.toLong()
            val endDate = to.toLong()
            val dateText = fragment.requireContext().getDateRangeText(startDate, endDate)
            filters.add(DateRangeItem(dateText))
        }

        // A null result means both amounts are null, so no amount chip is added.
        buildAmountFilter(viewModel.filters.minAmount, viewModel.filters.maxAmount)?.let {
            filters.add(it)
        }

        filterAdapter.setItems(filters)
        // The chip strip is hidden when no filter produced a chip, which keeps it from leaving
        // blank space above the list.
        binding.rvFilters.visibility = if (filters.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openFilterSheet(
        vm: WithdrawalHistoryViewModel,
        fragment: WithdrawalHistoryFragment,
        viewModel: WithdrawalHistoryViewModel,
        view: View
    ) {
        // The sheet opens with the current filters, and the user's choice comes back through
        // onFilterSelected.
        CardlessHistoryFilterBottomSheet.newInstance(vm.filters).also {
            it.setListener { filter -> onFilterSelected(vm, viewModel, filter) }
        }.show(fragment.childFragmentManager, "filterBottomSheet")
    }

    private fun onFilterSelected(vm: WithdrawalHistoryViewModel, viewModel: WithdrawalHistoryViewModel, filter: CardlessHistoryFilter) {
        vm.setFilters(filter)
        // getHistory reads vm.filters after setFilters, so the request carries the filter just
        // chosen in the sheet.
        viewModel.getHistory(vm.filters)
    }

    private fun onRetryClicked(vm: WithdrawalHistoryViewModel, view: MaterialTextView) {
        vm.getHistory(vm.filters)
    }

    private fun onHistoryLoaded(fragment: WithdrawalHistoryFragment, vm: WithdrawalHistoryViewModel, items: List<SmsWithdrawalItem>) {
        fragment.smsAdapter.setItems(items)
        // The empty state follows the size of each emitted list, so an empty result sets it to
        // true.
        vm.emptyState.set(items.isEmpty())
    }

    private fun onErrorStateChanged(binding: FragmentWithdrawalHistoryBinding, state: ErrorViewState) {
        binding.error = state
    }

    /**
     * The chip text is built from the localized min and max formats, each amount shown with two
     * decimals. For example, min 10 and max 50 give the min text for 10.00, then " - ", then the
     * max text for 50.00. Max 50 alone gives only the max text, and both null give no chip.
     */
    private fun buildAmountFilter(minAmount: Double?, maxAmount: Double?): AmountRangeItem? {
        if (minAmount == null && maxAmount == null) return null

        val formattedFilterString = buildString {
            if (minAmount != null) {
                // "%.2f" uses the default locale, so the decimal separator can differ by device,
                // for example 12.50 or 12,50.
                append(
                    requireContext().localizedText(
                        R.string.filter_min_amount_format,
                        replacementList = listOf("amount" to "%.2f".format(minAmount))
                    )
                )
                if (maxAmount != null) {
                    append(" - ")
                    append(
                        requireContext().localizedText(
                            R.string.filter_max_amount_format,
                            replacementList = listOf("amount" to "%.2f".format(maxAmount))
                        )
                    )
                }
            } else if (maxAmount != null) {
                append(
                    requireContext().localizedText(
                        R.string.filter_max_amount_format,
                        replacementList = listOf("amount" to "%.2f".format(maxAmount))
                    )
                )
            }
        }

        return AmountRangeItem(text = formattedFilterString)
    }
}
