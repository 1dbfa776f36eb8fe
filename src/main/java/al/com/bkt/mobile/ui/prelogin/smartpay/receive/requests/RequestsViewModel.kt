/*
 * Loads QR tickets and the details of one ticket through the repository, maps them to
 * QrTicketModel, and exposes each result with its own error stream as read-only LiveData. Both
 * loads go through handleAsyncAndError with a progress indicator. On success the matching error
 * stream receives an ErrorViewState with two nulls; on failure it receives the response and
 * throwable. A TransactionFilter is held separately: removeFilter edits it in place, then
 * reassigns it to notify observers and fires a one-shot change event, and hasActiveFilter decides
 * whether the bottom sheet reuses it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTicketMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RequestsViewModel(
    private val repository: SmartPayRepository,
    private val stringProvider: StringProvider,
    private val qrTicketMapper: QrTicketMapper
) : BaseViewModel() {

    private val _ticketsLiveData = MutableLiveData<List<QrTicketModel>>()
    /**
     * Starts false, so the empty state stays hidden until the first ticket list arrives.
     */
    private val ticketsRequestsEmptyFlag = ObservableBoolean(false)
    private val _ticketDetails = MutableLiveData<QrTicketModel>()
    private val _errorTicketsLiveData = MutableLiveData<ErrorViewState>()
    private val _errorTicketDetailsLiveData = MutableLiveData<ErrorViewState>()
    /**
     * Null means there is no filter, and hasActiveFilter treats that as inactive.
     */
    private val filterLiveData = MutableLiveData<TransactionFilter>()
    /**
     * Fires once per successful removal, so a one-shot observer reacts a single time rather than
     * on every redelivery.
     */
    private val filterChangedEvent = SingleLiveEvent<Unit>()
    var detailTicketId: String = ""

    val ticketsLiveData: LiveData<List<QrTicketModel>>
        get() = _ticketsLiveData

    val ticketDetails: LiveData<QrTicketModel>
        get() = _ticketDetails

    val errorTicketsLiveData: LiveData<ErrorViewState>
        get() = _errorTicketsLiveData

    val errorTicketDetailsLiveData: LiveData<ErrorViewState>
        get() = _errorTicketDetailsLiveData

    fun getTicketsRequestsEmpty(): ObservableBoolean = ticketsRequestsEmptyFlag

    /**
     * hasActiveFilter returns false for null, so the non-null assertion runs only when a value
     * exists. A filter with every selection cleared yields a fresh initial filter, just as a
     * missing one does.
     */
    val transactionFilterForBottomSheet: TransactionFilter
        get() = if (hasActiveFilter()) {
            filterLiveData.value!!
        } else {
            TransactionFilter.createInitialFilter(stringProvider)
        }

    /**
     * The empty flag follows the raw response list, not the mapped list.
     */
    fun getTickets() = handleAsyncAndError(
        execute = { repository.getTickets() },
        result = { response ->
            _ticketsLiveData.value = qrTicketMapper.listMap(response.tickets)
            ticketsRequestsEmptyFlag.set(response.tickets.isEmpty())
            _errorTicketsLiveData.value = ErrorViewState(null, null)
        },
        error = { baseResponse, throwable ->
            _errorTicketsLiveData.value = ErrorViewState(baseResponse, throwable)
        },
        showProgress = true,
        handleAuthErrorAutomatically = true
    )

    /**
     * Only startDate is checked for the date range, so a filter with only endDate set counts as
     * inactive. Example: no currencies, types, statuses or categories selected, minAmount null and
     * maxAmount 500 gives true.
     */
    fun hasActiveFilter(): Boolean {
        val currentFilter = filterLiveData.value ?: return false

        val selectedCurrencies = currentFilter.currencies.filter { it.isSelected }
        val selectedTypes = currentFilter.types.filter { it.isSelected }
        val selectedStatuses = currentFilter.statuses.filter { it.isSelected }
        val selectedCategories = currentFilter.categories.filter { it.isSelected }

        return currentFilter.startDate != null ||
                currentFilter.minAmount != null ||
                currentFilter.maxAmount != null ||
                selectedCurrencies.isNotEmpty() ||
                selectedTypes.isNotEmpty() ||
                selectedStatuses.isNotEmpty() ||
                selectedCategories.isNotEmpty()
    }

    /**
     * Entries are matched by name. If no entry matches, find returns null and nothing changes, but
     * observers are still notified below.
     */
    fun removeFilter(item: FilterItem) {
        when (item) {
            is DateRangeItem -> {
                // Clearing dateSelectionIndex together with the dates keeps the preset choice from
                // outliving the range it picked.
                filterLiveData.value?.apply {
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                }
            }

            is AmountRangeItem -> {
                filterLiveData.value?.apply {
                    minAmount = null
                    maxAmount = null
                }
            }

            is CurrencyItem -> {
                filterLiveData.value?.apply {
                    currencies.find { it.name == item.name }?.isSelected = false
                }
            }

            is TypeItem -> {
                filterLiveData.value?.apply {
                    types.find { it.name == item.name }?.isSelected = false
                }
            }

            is StatusItem -> {
                filterLiveData.value?.apply {
                    statuses.find { it.name == item.name }?.isSelected = false
                }
            }

            is CategoryItem -> {
                filterLiveData.value?.apply {
                    categories.find { it.name == item.name }?.isSelected = false
                }
            }

            else -> return // Don't trigger an update if the item type is unknown
        }

        // Assigning the same object back makes LiveData dispatch it again even though the
        // reference has not changed. This step is skipped when there is no filter.
        filterLiveData.value?.let {
            filterLiveData.value = filterLiveData.value
            filterChangedEvent.value = Unit
        }
    }

    /**
     * Details use a separate error stream, so a failed detail load does not replace the list's
     * error state.
     */
    fun getTicketDetails(ticketId: String) = handleAsyncAndError(
        execute = { repository.getTicketDetails(ticketId) },
        result = { response ->
            _ticketDetails.value = qrTicketMapper.map(response.ticket)
            _errorTicketDetailsLiveData.value = ErrorViewState(null, null)
        },
        error = { baseResponse, throwable ->
            _errorTicketDetailsLiveData.value = ErrorViewState(baseResponse, throwable)
        },
        showProgress = true,
        handleAuthErrorAutomatically = true
    )
}
