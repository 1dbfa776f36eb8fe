/*
 * Drives a shared transactions screen made of a search bar, removable filter chips, a sort picker,
 * a pending-transactions expandable list and the main transaction list, all reached through
 * getTransactionsBinding(). bindViewModel wires the adapters and listeners, then subscribes to the
 * view model's LiveData, and from then on the views follow what the model emits. A new filter
 * emission rebuilds the chips, the sort label and the filter icon. Chip removal, sort choice, the
 * filter dialog, search input and retry all call back into BaseTransactionsViewModel. Subclasses
 * set the protected flags and settings before binding, because the search bar actions are added
 * only once, inside bindViewModel.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItemsVisibilitySettings
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFiltersBottomSheetDialog
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.getFilterSort
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import org.koin.android.ext.android.getKoinScope

/**
 * V must in practice be a BaseTransactionsViewModel, because bindViewModel and several handlers
 * cast the model to it, and that cast throws ClassCastException otherwise.
 */
abstract class BaseTransactionsFragment<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    /**
     * Run by the document action on the search bar; while it is null, tapping that action does
     * nothing.
     */
    protected var accountStatementClickAction: (() -> Unit)? = null
    /**
     * This flag and the next are read only in bindViewModel and onFilterChanged, so changing them
     * after binding does not add or remove the actions.
     */
    protected var includeSearchBarAccountStatementAction = true
    protected var includeSearchBarFilterAction = true

    /**
     * Handed to the filter dialog each time it opens, so a change here applies from the next
     * opening on.
     */
    protected var filterItemsVisibilitySettings = FilterItemsVisibilitySettings()

    /**
     * Every view in this class is reached through this, both during binding and later from click
     * lambdas and the public setters.
     */
    abstract fun getTransactionsBinding(): LayoutBaseTransactionsBinding

    override fun bindViewModel(model: V, dataBinding: B) {
        val binding = getTransactionsBinding()
        addSearchBarActions()
        if (includeSearchBarFilterAction) {
            updateFilterIcon()
        }
        // The removal callback is set on the shared lazy adapter instance, so a later bind
        // replaces the earlier callback instead of adding a second one.
        binding.rvFilters.adapter = removableFilterAdapter.apply {
            itemRemovedListener = {
                onFilterItemRemoved(binding, model, it)
            }
        }
        binding.rvTransactions.adapter = transactionAdapter
        binding.searchBar.setSearchListener {
            filterByQuery(it)
        }
        getTransactionsBinding().layoutErrorTransactions.tvTryAgain.click {
            onRetryClicked(model)
        }
        // This also calls searchBar.setSearchListener, the same method used just above for local
        // adapter filtering.
        setSearchQueryListener{
            onSearchQueryUpdated(model, it)
        }

        // The LiveData observers are registered last, so adapters and listeners are already in
        // place when the first values arrive.
        observeViewModel(model as BaseTransactionsViewModel, getTransactionsBinding())
    }

    private fun onFilterItemRemoved(
        binding: LayoutBaseTransactionsBinding,
        model: BaseViewModel,
        item: FilterItem
    ) {
        // A count of 1 means the chip being removed is the only one shown, and the model is told
        // so. For example, removing the single "currency" chip passes true, while removing one of
        // three chips passes false.
        val itemCount = binding.rvFilters.adapter?.itemCount ?: 0
        (model as BaseTransactionsViewModel).removeFilter(item, itemCount == 1)
    }

    /**
     * Narrows the items already in the adapter through its Filter, with no new request to the
     * model.
     */
    private fun filterByQuery(query: String) {
        transactionAdapter.filter.filter(query)
    }

    /**
     * The non-cast check makes a retry silently do nothing when the model is of another type.
     */
    private fun onRetryClicked(model: BaseViewModel) {
        if (model is BaseTransactionsViewModel) {
            model.getTransactions()
        }
    }

    private fun onSearchQueryUpdated(model: BaseViewModel, query: String) {
        (model as BaseTransactionsViewModel).updateSearchQueryOnLocal(query)
    }

    /**
     * Chips come out in a fixed order: date range, amount range, then the selected currencies,
     * types, statuses and categories.
     */
    private fun createFilterItems(transactionFilter: TransactionFilter): ArrayList<FilterItem> {
        val filterItems = arrayListOf<FilterItem>()

        val startDate = transactionFilter.startDate
        val endDate = transactionFilter.endDate
        // A date chip needs both ends; a filter with only a start or only an end date shows no
        // date chip.
        if (startDate != null && endDate != null) {
            filterItems.add(
                DateRangeItem(
                    requireContext().getDateRangeText(
                        startDate.toLong(),
                        endDate.toLong()
                    )
                )
            )
        }

        // Build amount range text
        val builder = StringBuilder()
        val minAmount = transactionFilter.minAmount
        val maxAmount = transactionFilter.maxAmount
        // The three amount cases: min only gives the min text, both give "min - max", and max only
        // gives the max text. Each amount is formatted with two decimals in the default locale, so
        // 1500 becomes "1500.00".
        if (minAmount != null) {
            builder.append(
                requireContext().localizedText(
                    R.string.filter_min_amount_format,
                    replacementList = listOf("amount" to "%.2f".format(minAmount))
                )
            )
            if (maxAmount != null) {
                builder.append(" - ")
                builder.append(
                    requireContext().localizedText(
                        R.string.filter_max_amount_format,
                        replacementList = listOf("amount" to "%.2f".format(maxAmount))
                    )
                )
            }
        } else maxAmount?.let {
            builder.append(
                requireContext().localizedText(
                    R.string.filter_max_amount_format,
                    replacementList = listOf("amount" to "%.2f".format(maxAmount))
                )
            )
        }
        val amountRangeText = builder.toString()
        // With neither amount set the builder stays empty and no amount chip is added.
        if (amountRangeText.isNotEmpty()) {
            filterItems.add(AmountRangeItem(amountRangeText))
        }

        filterItems.addAll(transactionFilter.currencies.filter { it.isSelected })
        filterItems.addAll(transactionFilter.types.filter { it.isSelected })
        filterItems.addAll(transactionFilter.statuses.filter { it.isSelected })
        filterItems.addAll(transactionFilter.categories.filter { it.isSelected })

        return filterItems
    }

    private fun bindSortOption(
        filter: TransactionFilter,
        model: BaseTransactionsViewModel
    ) {
        val binding = getTransactionsBinding()
        // Only the first selected sort type counts; with none selected the label keeps its
        // previous text.
        val selectedViewAll = filter.sortTypes.find { it.isSelected }
        // The index is fixed when this runs and is captured by the click lambda below, so the
        // picker preselects it (or 0) until the next filter emission rebinds it.
        var sortIndex: Int? =
            if (selectedViewAll == null) null
            else {
                binding.txtSortName.text =
                    getFilterSort(selectedViewAll, stringProvider)
                filter.sortTypes.indexOf(selectedViewAll)
            }
        // Each filter emission replaces this click listener, so only one picker-opening handler is
        // ever attached.
        binding.containerSortItem.setOnClickListener {
            BottomSheetPickerDialog.newInstance(
                filter.sortTypes,
                { inflater, parent -> inflateSortItemView(inflater, parent) },
                { item, view, selected -> bindSortItemView(item, view, selected) },
                { inputIndex, item ->
                    binding.txtSortName.text = getFilterSort(item, stringProvider)
                    // The label is updated right away, before the model has applied the new sort.
                    model.changeSortType(item)
                },
                sortIndex ?: 0,
                title = this@BaseTransactionsFragment.localizedText(R.string.title_transaction_sort_type)
            ).show(childFragmentManager, null)
        }
    }

    /**
     * Sort rows use a plain medium text view, which bindSortItemView relies on when it casts the
     * view to TextView.
     */
    private fun inflateSortItemView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return inflater.inflate(
            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
            parent,
            false
        )
    }

    /**
     * The selected flag is not used; each row only shows the sort name.
     */
    private fun bindSortItemView(item: SortItem, view: View, selected: Boolean) {
        (view as TextView).text = getFilterSort(item, stringProvider)
    }

    /**
     * These three dependencies are resolved from the fragment's Koin scope on first access and
     * then kept for the fragment's lifetime.
     */
    private val transactionAdapter: TransactionAdapter by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { getKoinScope().get() },
    )

    private val removableFilterAdapter: RemovableFilterAdapter by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { getKoinScope().get() },
    )

    private val stringProvider: StringProvider by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { getKoinScope().get() },
    )

    /**
     * The !! calls below mean filter, pending and error emissions must be non-null, otherwise
     * observing throws NullPointerException.
     */
    private fun observeViewModel(
        model: BaseTransactionsViewModel,
        binding: LayoutBaseTransactionsBinding
    ) {
        // Transaction, filter, pending, search and error updates each have their own handler
        // below, and these handlers share no state apart from the views.
        observe(model.transactionsLiveData) {
            updateTransactionsList(binding, it)
        }

        observe(model.transactionFilterLiveData) {
            onFilterChanged(binding, model, model, it!!)
        }

        observe(model.pendingTransactionsLiveData) {
            updatePendingTransactions(it!!)
        }
        // A query change reloads transactions from the model instead of filtering the list
        // locally.
        observe(model.currentSearchQuery) { onSearchQueryChanged(model, it) }


        observe(model.errorTransactionsLiveData) {
            updateTransactionsErrorState(binding, model, it!!)
        }
        observe(model.errorPendingTransactionsLiveData) {
            updatePendingErrorState(binding, it!!)
        }
    }

    /**
     * An empty or null list hides the whole pending section, so no empty header is shown.
     */
    private fun updatePendingTransactions(pendingTransactions: PendingTransactionList) {
        if (pendingTransactions.transactions != null && pendingTransactions.transactions.isNotEmpty()) {
            getTransactionsBinding().expandablePendingTransactions.visible()
            getTransactionsBinding().expandablePendingTransactions.setData(
                pendingTransactions.displayKeyValue,
                pendingTransactions.transactions,
                ::createKeyValueView,
                ::createTransactionView
            )
        } else getTransactionsBinding().expandablePendingTransactions.gone()
    }

    /**
     * Child views for the pending list: transactions get a row and headers get a date row.
     */
    private fun createTransactionView(item: MyFinanceTransaction, group: ViewGroup?): View {
        return when (item) {
            is TransactionItem -> {
                val binding =
                    ItemExpandableTransactionBinding.inflate(layoutInflater, group, false)
                binding.transaction = item
                binding.root
            }

            is TransactionHeader -> {
                val binding =
                    ItemExpandableTransactionHeaderBinding.inflate(layoutInflater, group, false)
                binding.date = item.name
                binding.root
            }

            else -> {
                // Any other MyFinanceTransaction subtype reaching the pending list throws here.
                throw IllegalStateException("Unknown item")
            }
        }
    }

    /**
     * Both pair elements must be CharSequence; any other type throws ClassCastException on the
     * casts below.
     */
    private fun createKeyValueView(item: Pair<*, *>, parent: ViewGroup): View {
        val binding = ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
        binding.txtKey.text = item.first as CharSequence
        binding.txtValue.text = item.second as CharSequence
        return binding.root
    }

    /**
     * The query argument is not read; getTransactions is expected to take what it needs from the
     * model.
     */
    private fun onSearchQueryChanged(
        model: BaseTransactionsViewModel,
        query: String
    ) {
        model.getTransactions()
    }

    private fun updateTransactionsErrorState(
        binding: LayoutBaseTransactionsBinding,
        model: BaseTransactionsViewModel,
        errorViewState: ErrorViewState
    ) {
        binding.transactionsErrorViewState = errorViewState
        // The list shows only with no error and a non-empty last list. For example, no error with
        // an empty list hides it, and an error with five items also hides it.
        binding.rvTransactions.isVisible =
            !errorViewState.isError() &&
                    model.transactionsLiveData.value != null &&
                    model.transactionsLiveData.value?.isNotEmpty() == true
    }

    private fun updatePendingErrorState(
        binding: LayoutBaseTransactionsBinding,
        errorViewState: ErrorViewState
    ) {
        binding.pendingTransactionsErrorViewState = errorViewState
    }

    /**
     * A list arriving is treated as the end of loading, so the spinner is hidden before the items
     * are set.
     */
    private fun updateTransactionsList(
        binding: LayoutBaseTransactionsBinding,
        list: List<MyFinanceTransaction>
    ) {
        getTransactionsBinding().nonBlockingProgress.gone()
        transactionAdapter.setItems(list)
        // An empty result hides the list view, while the adapter still holds the empty list.
        binding.rvTransactions.isVisible = list.isNotEmpty()
    }

    /**
     * The model and viewModel arguments are the same instance, since the caller passes the model
     * twice.
     */
    private fun onFilterChanged(
        binding: LayoutBaseTransactionsBinding,
        model: BaseTransactionsViewModel,
        viewModel: BaseTransactionsViewModel,
        filter: TransactionFilter
    ) {
        if (includeSearchBarFilterAction) {
            updateFilterIcon()
        }
        // The chip row stays hidden while the model reports no active filter, even if chips were
        // built.
        binding.grFilter.isVisible =
            viewModel.hasActiveFilter()

        // The chip list is rebuilt in full on each emission instead of being diffed.
        removableFilterAdapter.setItems(createFilterItems(filter))
        bindSortOption(filter, model)
    }

    // The filter action is the first action of the search bar
    private fun updateFilterIcon() {
        // Any other view type at index 0 leaves the icon unchanged.
        val filterAction = getTransactionsBinding().searchBar.getActionViewAt(0)
        if (filterAction !is ImageView) return
        val image: Drawable?
        val model = vModel() as BaseTransactionsViewModel

        // An active filter shows the sky-blue icon on an oval background, and no active filter
        // shows the blue-grey icon.
        if (model.hasActiveFilter()) {
            filterAction.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_sky_blue_16dp)
            image = requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_sky_blue_transparent_oval)
        } else {
            filterAction.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp)
            image = null
        }
        // Setting the background to null in the inactive case removes the oval left by an earlier
        // active state.
        filterAction.background = image
    }

    /**
     * Passing null clears the child click listener; otherwise the listener's Boolean result is
     * returned as the click-handled value.
     */
    fun setPendingTransactionItemClickListener(listener: ((ExpandableListView, View, Int, Int, Long) -> Boolean)?) {
        getTransactionsBinding().expandablePendingTransactions.setOnChildClickListener(
            if (listener != null) {
                { expandableListView, view, groupPosition, childPosition, id ->
                    listener.invoke(expandableListView, view, groupPosition, childPosition, id)
                }
            } else null
        )
    }

    /**
     * Passing null removes the click listener from the show-more text.
     */
    fun setPendingTransactionShowMoreListener(listener: ((View) -> Unit)?) {
        getTransactionsBinding().tvShowMoreTransactions.setOnClickListener(
            if (listener != null) {
                { view ->
                    listener.invoke(view)
                }
            } else null
        )
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setPendingTransactionShowMoreVisibility(visibility: Int) {
        getTransactionsBinding().tvShowMoreTransactions.visibility = visibility
    }

    /**
     * While visibility is VISIBLE the list is hidden and visibilityDetails is ignored. Otherwise
     * the list takes visibilityDetails, so (GONE, VISIBLE) hides the spinner and shows the list.
     */
    fun setPendingTransactionLoadingVisibility(visibility: Int, visibilityDetails: Int) {
        if (visibility == View.VISIBLE) {
            getTransactionsBinding().nonBlockingPendingTransactionProgress.visible()
            getTransactionsBinding().expandablePendingTransactions.gone()
        } else {
            getTransactionsBinding().nonBlockingPendingTransactionProgress.gone()
            getTransactionsBinding().expandablePendingTransactions.visibility = visibilityDetails
        }
    }

    /**
     * The filter action is added before the document action, which keeps it at index 0 for
     * updateFilterIcon.
     */
    private fun addSearchBarActions() {
        if (includeSearchBarFilterAction) {
            getTransactionsBinding().searchBar.addActions(
                SearchBarAction(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp) {
                    val model = vModel() as BaseTransactionsViewModel
                    // The dialog edits getTransactionFilterForBottomSheet(). Done goes through
                    // applyTransactionFilter, which forwards the result to the model.
                    TransactionFiltersBottomSheetDialog.newInstance(
                        filter = model.getTransactionFilterForBottomSheet(),
                        filterChangedListener = ::applyTransactionFilter,
                        visibilitySettings = filterItemsVisibilitySettings
                    ).show(childFragmentManager, null)
                }
            )
        }
        // The click reads accountStatementClickAction when tapped, so it can be set after binding.
        if (includeSearchBarAccountStatementAction) {
            getTransactionsBinding().searchBar.addActions(
                SearchBarAction(al.com.bkt.mobile.uicomponents.R.drawable.ic_document_blue_grey_16dp) {
                    accountStatementClickAction?.invoke()
                }
            )
        }
    }

    /**
     * Used as the filter dialog's callback; it forwards the chosen filter to the model, whose
     * later emission drives the chip and icon update.
     */
    private fun applyTransactionFilter(filter: TransactionFilter) {
        val model = vModel() as BaseTransactionsViewModel
        model.transactionFilterChanged(filter)
    }

    /**
     * Can be called before binding, because the adapter is created on first access.
     */
    protected fun setTransactionClickListener(listener: (TransactionItem) -> Unit) {
        transactionAdapter.transactionClickListener = listener
    }

    /**
     * Hands the search bar listener straight to the caller, who receives the raw query text.
     */
    fun setSearchQueryListener(queryChanged: (String) -> Unit) {
        getTransactionsBinding().searchBar.setSearchListener(queryChanged)
    }

    /**
     * Only hides the search bar; its actions and listeners stay attached.
     */
    protected fun hideSearchBar() {
        getTransactionsBinding().searchBar.gone()
    }
}
