/*
 * Loads pending approvals from the repository, groups them by transaction type and publishes them
 * to the UI through LiveData. pendingApprovals() stores the raw approvals, then builds a type
 * picker list with an "ALL" entry at index 0 and a flat row list holding a title, items and a
 * separator for each type. filterPendingApprovals and clearFilter switch the published list
 * between one type's rows and the full list. selectedPosition indexes the picker list, so
 * distinct-type lookups are shifted by one. Failures go either to base-class error handling or to
 * a screen-level error state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.profile.business.PendingApproval
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PendingApprovalToPendingApprovalItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalSeperator
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalTitle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PendingApprovalListViewModel(
    private val approvalsRepository: ApprovalsRepository,
    private val stringProvider: StringProvider,
    private val pendingApprovalItemMapper: PendingApprovalToPendingApprovalItemMapper,
) : BaseViewModel() {

    private val transactionTypes = MutableLiveData<List<KeyValue>>()
    val transactionTypesLiveData: LiveData<List<KeyValue>> = transactionTypes

    private val pendingApprovalListMutable = MutableLiveData<List<PendingApprovalItem>>()
    val pendingApprovalListLiveData: LiveData<List<PendingApprovalItem>> = pendingApprovalListMutable

    private val pendingApprovalErrorMutable = MutableLiveData<ErrorViewState>()
    val pendingApprovalErrorViewState: LiveData<ErrorViewState> = pendingApprovalErrorMutable

    private val selectedTransactionTypeMutable = MutableLiveData<KeyValue?>()
    val selectedTransactionTypeLiveData: LiveData<KeyValue?> = selectedTransactionTypeMutable

    /**
     * Index into the picker list. 0 is the ALL entry, and position n from 1 upward is
     * distinctTransactionTypes[n - 1].
     */
    private var selectedPosition: Int = 0

    /**
     * selectTransactionType accepts any Int, so negative positions are reported as 0 here.
     */
    val selectedIndex: Int
        get() = if (selectedPosition >= 0) selectedPosition else 0

    /**
     * Rebuilt on each successful load and published whole by clearFilter.
     */
    private val allPendingApprovalItems = mutableListOf<PendingApprovalItem>()

    private val allPendingApprovals = mutableListOf<PendingApproval>()

    /**
     * The same list instance is cleared, refilled and published on every filter call.
     */
    private val filteredPendingApprovalItems = mutableListOf<PendingApprovalItem>()

    /**
     * Reads allPendingApprovals, so setPendingApprovals must run first. For types A, B, A in the
     * response, the rows are: title A, two A items, separator, title B, one B item, separator.
     */
    private fun buildPendingApprovalItems(distinctTransactionTypes: List<PendingApproval>) {
        allPendingApprovalItems.clear()
        distinctTransactionTypes.forEach { pendingApproval ->

            allPendingApprovalItems.add(
                PendingApprovalTitle(getTransactionTypeText(pendingApproval.transactionType, "process_code_"))
            )

            allPendingApprovals
                .filter { it.transactionType == pendingApproval.transactionType }
                .map { pendingApprovalItemMapper.map(it) }
                .run {
                    allPendingApprovalItems.addAll(this)
                    allPendingApprovalItems.add(PendingApprovalSeperator())
                }
        }
    }

    private fun buildTransactionTypes(distinctTransactionTypes: List<PendingApproval>) {

        // ALL is inserted at index 0 so that each type's picker position matches selectedPosition.
        transactionTypes.value =
            distinctTransactionTypes.map {
                KeyValue(it.transactionType, getTransactionTypeText(it.transactionType, "process_code_"))
            }.toMutableList().apply {
                add(0, KeyValue(OPTION_ALL_CODE, stringProvider.allTransactions))
            }

    }

    private fun getTransactionTypeText(identifier: String, prefix: String): String {
        // Every caller in this class passes the "process_code_" prefix.
        return stringProvider.getTextByIdentifier(identifier, prefix)
    }

    private fun setPendingApprovals(pendingApprovals: List<PendingApproval>) {
        allPendingApprovals.clear()
        allPendingApprovals.addAll(pendingApprovals)
    }

    fun clearFilter() {
        pendingApprovalListMutable.value = allPendingApprovalItems
    }

    /**
     * Produces a single title and that type's items, with no separator. A code that matches
     * nothing yields only the title row.
     */
    fun filterPendingApprovals(code: String) {

        filteredPendingApprovalItems.clear()

        allPendingApprovals
            .filter { it.transactionType == code }
            .map { pendingApprovalItemMapper.map(it) }
            .let {
                filteredPendingApprovalItems.add(PendingApprovalTitle(getTransactionTypeText(code, "process_code_")))
                filteredPendingApprovalItems.addAll(it)
            }

        pendingApprovalListMutable.value = filteredPendingApprovalItems
    }

    /**
     * Marks the picker's first entry, for which callers use clearFilter instead of a type filter.
     */
    fun isOptionAllSelected(code: String) = code == OPTION_ALL_CODE

    fun pendingApprovals() {

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                with(approvalsRepository.pendingApprovals()) {
                    // Any code from 200 to 399 counts as success. A null responseCode makes the
                    // range check false, so it takes the error branch.
                    if (responseCode?.toInt() in 200..399) {
                        (response as PendingApprovalListResponse).let {

                            // Read from the old data before it is replaced. At position 0,
                            // getOrNull(-1) returns null, so ALL is kept.
                            val previousType = allPendingApprovals
                                .distinctBy { approval -> approval.transactionType }
                                .getOrNull(selectedPosition - 1)?.transactionType

                            setPendingApprovals(it.pendingApprovals)

                            val distinctTransactionTypes = it.pendingApprovals.distinctBy { approval -> approval.transactionType }

                            buildTransactionTypes(distinctTransactionTypes)
                            buildPendingApprovalItems(distinctTransactionTypes)

                            // A type picked before this reload is re-applied at its position in
                            // the rebuilt type list. Only the selected-type LiveData is updated on
                            // that path, so the visible list is left for the observer to refilter.
                            val newPosition = distinctTransactionTypes
                                .indexOfFirst { approval -> approval.transactionType == previousType } + 1
                            // Example: B was at picker position 2 and the new types are C, B.
                            // indexOfFirst gives 1, so newPosition is 2. A type that is gone gives
                            // -1 + 1 = 0 and falls back to ALL.
                            if (newPosition != 0) {
                                selectTransactionType(newPosition)
                            } else {
                                if (selectedPosition != 0) selectTransactionType(0)
                                pendingApprovalListMutable.value = allPendingApprovalItems
                            }
                            // An empty ErrorViewState clears any error left from an earlier load.
                            pendingApprovalErrorMutable.value = ErrorViewState(null, null)
                        }
                    } else {
                        // The whole non-success response object is passed to the error state.
                        pendingApprovalErrorMutable.value = ErrorViewState(this, null)
                    }

                }

            } catch (error: Throwable) {
                if (error is HttpException) {
                    // 401 and 412 go to the base errorLiveData with the flag set to true, and the
                    // screen error state is skipped.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(null, error.message(), error.code(), true)
                        return@launch
                    } else {
                        // A confirmation response is handed to the base class, and the launch ends
                        // without a screen error.
                        error.toBaseResponse()?.let { baseResponse ->

                            checkForConfirmation(baseResponse).let {
                                val isConfirmation = it.first
                                val confirmationType = it.second

                                if (isConfirmation) {
                                    handleConfirmation(baseResponse.responseMessage, confirmationType)
                                    return@launch
                                }
                            }

                            pendingApprovalErrorMutable.value = ErrorViewState(baseResponse, error)
                        } ?: run { pendingApprovalErrorMutable.value = ErrorViewState(null, error) }
                    }
                } else {
                    pendingApprovalErrorMutable.value = ErrorViewState(null, error)
                }
            } finally {
                // Runs on the early return@launch paths as well, so the progress flag is reset on
                // every outcome.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Position indexes the currently published list, and the row there must be the adapter's
     * PendingApproval type for the cast to succeed. If no list has been published yet, the result
     * is an empty string.
     */
    fun getIdOfPendingApproval(position: Int): String = pendingApprovalListMutable.value?.let {
        (it[position] as al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApproval).id
    }.orEmpty()

    fun selectTransactionType(position: Int) {
        selectedPosition = position
        // Position must lie within the loaded picker list. If the picker has not loaded yet, the
        // emitted value is null.
        selectedTransactionTypeMutable.value = transactionTypesLiveData.value?.get(position)
    }

    companion object {
        const val OPTION_ALL_CODE = "ALL"
    }
}
