/*
 * Backs a screen that lists a loan's upcoming installments and can fetch an installment report for
 * the same loan. initViewModelData must run first: it stores the loan, builds the base request
 * from the reference number and sets up the paging source and pager that nextPayments reads.
 * Filter edits from onFilterChanged or removeFilter rebuild that request, hand it to the paging
 * repository and post requestUpdated so the view can refresh. The search query never reaches the
 * request; it only filters rows already loaded.
 */
package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.loan.LoanInstallmentReportResponse
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.GenericItem
import al.com.bkt.mobile.ui.loan.nextpayments.filter.NextPaymentFilter
import al.com.bkt.mobile.ui.loan.nextpayments.paging.LoanNextPaymentsPagingRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

class LoanNextPaymentsViewModel(
    private val loanRepository: LoanRepository,
    private val pagingRepository: LoanNextPaymentsPagingRepository,
) : BaseViewModel() {

    /**
     * Set by initViewModelData; nextPayments and getInstallmentReport read it, so using either
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loanItem: LoanDetail

    /**
     * Holds the latest request, so each filter change copies from the previous one and keeps the
     * reference number.
     */
    private lateinit var installmentsRequest: LoanInstallmentsRequest

    private val requestUpdatedEvent = SingleLiveEvent<Boolean>()
    val requestUpdated: LiveData<Boolean> get() = requestUpdatedEvent

    private val searchQuery = MutableStateFlow("")
    /**
     * The default has unpaid = true, so hasActiveFilter already reports true before the user picks
     * any filter.
     */
    private val filter = MutableLiveData(NextPaymentFilter(unpaid = true))

    private val installmentReport = SingleLiveEvent<LoanInstallmentReportResponse>()

    fun initViewModelData(loanItem: LoanDetail) {
        this.loanItem = loanItem
        this.installmentsRequest =
            LoanInstallmentsRequest(loanItem.referenceNumber.orEmpty())
        // The source must exist before createPager, so initPager keeps that order.
        initPager()
    }

    private fun initPager() {
        pagingRepository.createSource(installmentsRequest)
        pagingRepository.createPager()
    }

    private fun getFilteredTransactionList() {

        val minAmount = filter.value?.minAmount
        val maxAmount = filter.value?.maxAmount

        // The negation sends false only when isFalse() holds for the flag; every other value sends
        // true.
        val unpaid = !filter.value?.unpaid.isFalse()

        val fromDate =
            filter.value?.startDate?.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT)
        val toDate =
            filter.value?.endDate?.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT)

        // Every filter field is overwritten, including with null, so a cleared bound also drops
        // out of the request.
        installmentsRequest = installmentsRequest
            .copy(unpaid = unpaid, fromAmount = minAmount, toAmount = maxAmount, fromDate = fromDate, toDate = toDate)
        pagingRepository.setRequest(installmentsRequest)

        // posted after setRequest, so observers see the new request already in place.
        requestUpdatedEvent.postValue(true)
    }

    /**
     * Gives the current filter only when it is active; otherwise the sheet gets a fresh
     * NextPaymentFilter() with no values set.
     */
    fun getFilterForBottomSheet(): NextPaymentFilter {
        return if (hasActiveFilter())
            filter.value ?: NextPaymentFilter()
        else NextPaymentFilter()
    }

    fun getFilterLiveData(): LiveData<NextPaymentFilter> {
        return filter
    }

    fun getInstallmentReport() {
        coroutineScope.launch {
            try {
                // Progress goes on here and is always reset in finally, even after an error.
                progressLiveData.value = true
                // Built fresh from the reference number, so the current filters do not apply to
                // the report.
                val loanInstallmentRequest =
                    LoanInstallmentsRequest(loanItem.referenceNumber.orEmpty())
                val response = loanRepository.getInstallmentReport(loanInstallmentRequest)

                // Confirmation is checked before approval, and only then the response code.
                val (hasConfirmation, confirmationResponse) = checkForConfirmation(response)
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationResponse)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A code of "204" falls in 200..399 and emits the body; "404" or a null code
                    // goes to setErrorLiveData; a non-numeric code throws NumberFormatException,
                    // which ends up in handleError below.
                    response.responseCode?.toInt()?.let {
                        if (it in 200..399) {
                            installmentReport.value = response.response!!
                        } else setErrorLiveData(response)
                    } ?: setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // An HTTP error body, once parsed, goes through the same confirmation, approval
                // and error order as a normal response.
                if (t is HttpException) {
                    val errorBody = t.toBaseResponse()
                    if (errorBody != null) {
                        val (hasConfirmation, confirmationResponse) = checkForConfirmation(
                            errorBody
                        )
                        if (hasConfirmation) {
                            handleConfirmation(
                                errorBody.responseMessage,
                                confirmationResponse
                            )
                        } else if (checkForApproval(errorBody)) {
                            approvalLiveData.value = errorBody
                        } else {
                            handleError(errorBody)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun onFilterChanged(filter: NextPaymentFilter) {
        this.filter.value = filter
        getFilteredTransactionList()
    }

    fun removeFilter(item: FilterItem) {
        var newFilter: NextPaymentFilter? = null

        when (item) {
            is DateRangeItem -> {
                // Changes the existing filter object in place; if no filter is set, newFilter
                // stays null and nothing is reloaded.
                newFilter = filter.value?.also {
                    it.dateSelectionIndex = null
                    it.startDate = null
                    it.endDate = null
                }
            }
            is AmountRangeItem -> {
                newFilter = filter.value?.also {
                    it.minAmount = null
                    it.maxAmount = null
                }
            }
            is GenericItem -> {
                newFilter = filter.value?.also {
                    // Clearing unpaid to null means the next request sends unpaid = true.
                    it.unpaid = null
                }
            }
            else -> Unit
        }

        if (newFilter != null) {
            // Assigning the same, already mutated object again is what notifies observers of
            // filter.
            filter.value = newFilter
            getFilteredTransactionList()
        }
    }

    /**
     * Only narrows the rows already loaded through nextPayments; no new request is made.
     */
    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }

    fun getInstallmentReportLiveData(): SingleLiveEvent<LoanInstallmentReportResponse> {
        return installmentReport
    }

    // Maps the paged installments to UI models and filters them by the current search query on the payment date.
    val nextPayments: Flow<PagingData<LoanNextPaymentModel>>
        get() = pagingRepository.pager.flow
            .cachedIn(viewModelScope)
            .map { pagingData ->
                pagingData
                    .map { transaction -> transaction.mapToLoanNextPaymentModel(loanItem.amount?.currency.orEmpty()) }
            }.combine(searchQuery) { pagingData, query ->
                pagingData.filter {
                    // An empty query matches every row, because contains("") is always true.
                    it.paymentDate.contains(query, ignoreCase = true)
                }
            }

    /**
     * A filter counts as active when any date or amount bound is set, or when unpaid is explicitly
     * true or false.
     */
    fun hasActiveFilter(): Boolean =
        filter.value?.let {
            it.startDate != null
                    || it.endDate != null
                    || it.minAmount != null
                    || it.maxAmount != null
                    || it.unpaid.isTrue()
                    || it.unpaid.isFalse()
        } ?: false
}
