/*
 * Shows a searchable, filterable list of the non-active corporate deposits passed in through
 * navigation arguments. The view model is seeded with that list in bindViewModel, before any
 * observers are attached. The bottom sheet and the removable filter chips both change filters only
 * through model.filterChanged. Three observers then react: one sends the deposit list to the
 * adapter, one recolours the filter icon, and one rebuilds the chip row from model.filters.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.history

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentCorpDepositHistoryBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.adapter.CorpDepositAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessHistoryFilter
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessHistoryFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.GenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchBarAction
import androidx.navigation.fragment.navArgs
import android.widget.ImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class CorpDepositHistoryFragment :
    BaseFragment<CorpDepositHistoryViewModel, FragmentCorpDepositHistoryBinding>() {
    private val depositAdapter:CorpDepositAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()
    private val args: CorpDepositHistoryFragmentArgs by navArgs()
    override val viewModel: Lazy<CorpDepositHistoryViewModel>
        get() = viewModel()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_corp_deposit_history

    override fun bindViewModel(
        model: CorpDepositHistoryViewModel,
        dataBinding: FragmentCorpDepositHistoryBinding
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        // Seeds the view model with a mutable copy of the argument list, so search and filtering
        // have data to work on before the observers below are registered.
        model.setDepositList(args.nonActiveDeposits.toMutableList())
        dataBinding.rvHistory.adapter = depositAdapter
        dataBinding.rvFilters.adapter = filterAdapter

        // Removing a chip clears only that chip's part of the filter and sends the change through
        // filterChanged. The resulting filterLiveData emission then rebuilds the chip row without
        // the removed chip.
        filterAdapter.itemRemovedListener = {
            when (it) {
                is DateRangeItem -> {
                    // clears the first three filter fields (the date range)
                    model.filterChanged(
                        model.filters.copy(
                            null,
                            null,
                            null
                        )
                    )
                }

                is AmountRangeItem -> {
                    model.filterChanged(model.filters.copy(minAmount = null, maxAmount = null))
                }

                is GenericItem -> {
                    // Resets the status selection to the list from getOptionsList instead of
                    // setting it to null.
                    model.filterChanged(model.filters.copy(statusOptionList = model.getOptionsList()))
                }
                else -> {}
            }
        }

        dataBinding.searchBar.apply {
            setSearchListener {
                model.searchHistory(it)
            }
            addActions(
                SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                    // The sheet is built from the current filters, so it opens already showing
                    // them; whatever it returns replaces them through filterChanged.
                    val sheet = CardlessHistoryFilterBottomSheet.newInstance(model.filters)
                    sheet.setListener {
                        model.filterChanged(it)
                    }
                    sheet.show(childFragmentManager, "filterBottomSheet")
                },
            )
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: CorpDepositHistoryViewModel,
        dataBinding: FragmentCorpDepositHistoryBinding
    ) {
        observe(model.depositsLiveData) { list ->
            depositAdapter.submitList(list)
        }

        // The icon turns sky blue while a filter is applied and returns to blue grey otherwise.
        observe(model.filterApplied) { applied ->
            val drawable = if (applied) {
                requireContext().drawable(R.drawable.ic_filter_sky_blue_16dp)
            } else {
                requireContext().drawable(R.drawable.ic_filter_blue_grey_16dp)
            }
            (dataBinding.searchBar.getActionViewAt(0) as ImageView?)?.setImageDrawable(drawable)
        }

        observe(model.filterLiveData) {
            // The chips are built from model.filters, not from the emitted value, so they always
            // mirror the view model's current filter.
            val items = buildFilterItems(model.filters)
            // The chip row is hidden when no filter yields a chip.
            dataBinding.rvFilters.isVisible(items.isNotEmpty())
            filterAdapter.setItems(items)
        }
    }

    private fun buildFilterItems(filters: CardlessHistoryFilter): List<FilterItem> {
        val list = mutableListOf<FilterItem>()

        // A date chip appears only when both start and end are set; one bound alone gives no chip.
        filters.startDate?.let { date ->
            filters.endDate?.let { end ->
                list.add(
                    DateRangeItem(
                        requireContext().getDateRangeText(
                            date.toLong(),
                            end.toLong()
                        )
                    )
                )
            }
        }

        val rangeTextBuilder = StringBuilder()

        // Example: min 10 and max 50 give "<min 10.00> - <max 50.00>"; only max 50 gives "<max
        // 50.00>". If min is set and max is null, the inner let returns null, so the run block
        // below also runs, but it adds nothing because max is null.
        filters.minAmount?.let { min ->
            rangeTextBuilder.append(
                localizedText(
                    al.com.bkt.localization.R.string.filter_min_amount_format,
                    replacementList = listOf("amount" to String.format(Locale.getDefault(), "%.2f", min))
                )
            )
            filters.maxAmount?.let { max ->
                rangeTextBuilder.append(" - ")
                rangeTextBuilder.append(
                    localizedText(
                        al.com.bkt.localization.R.string.filter_max_amount_format,
                        replacementList = listOf("amount" to String.format(Locale.getDefault(), "%.2f", max))
                    )
                )
            }
        } ?: run {
            filters.maxAmount?.let { max ->
                rangeTextBuilder.append(
                    localizedText(
                        al.com.bkt.localization.R.string.filter_max_amount_format,
                        replacementList = listOf("amount" to String.format(Locale.getDefault(), "%.2f", max))
                    )
                )
            }
        }

        // An empty builder means neither bound was set, so no amount chip is added.
        if (rangeTextBuilder.isNotEmpty()) {
            list.add(AmountRangeItem(text = rangeTextBuilder.toString()))
        }

        // Uses the first selected status option. A chip is added unless its code is
        // "ALL_DEPOSITS". If no option is selected, filter is null, its code is null and therefore
        // not equal to "ALL_DEPOSITS", so a chip with empty text is added.
        filters.statusOptionList?.let { filtersList ->
            filtersList.find { filters -> filters.isSelected }.let { filter ->
                if (filter?.option?.code != "ALL_DEPOSITS") {
                    list.add(GenericItem(filter?.option?.text ?: ""))
                }
            }
        }

        // Chips are ordered date, amount, status; any of them may be missing.
        return list

    }
}
