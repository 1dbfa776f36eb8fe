/*
 * Backs an account details screen. It loads the account's detail record, fetches a current or
 * savings account statement as a PDF to download or share, and exposes a paged transaction list
 * that is filtered by search text and split by headers. Assigning accountItem fills the overdraft
 * display fields and, when the item has an account number, fires the transaction events.
 * setTransactionRequest must run before getAccountTransactions or createDataSource, because both
 * build a new paging source only from a stored request. Results leave through LiveData,
 * single-delivery events and data-binding observables, while most failures go to the inherited
 * error, confirmation and approval handlers.
 */
package al.com.bkt.mobile.ui.account.summary.details

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Progress, error and approval LiveData, the coroutine scope, dataSource and the confirmation and
 * error helpers used below are not declared here, so they come from the paginated transactions
 * base class.
 */
class AccountDetailsViewModel(
    private val accountRepository: AccountRepository,
    private val accountTransactionPagingRepository: AccountTransactionPagingRepository,
    private val stringProvider: StringProvider,
    private val transactionHeaderUtil: TransactionHeaderUtil,
    private val downloadNotificationManager: DownloadNotificationManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * These are the operationType values for getAccountReport. Only OPERATION_DOWNLOAD is checked
     * explicitly, so any other value, not just OPERATION_SHARE, takes the share path and never
     * sends download notifications.
     */
    companion object {
        const val OPERATION_DOWNLOAD = 0
        const val OPERATION_SHARE = 1
    }

    /**
     * Stays null until setTransactionRequest is called. While it is null, createDataSource and
     * getAccountTransactions build no new paging source.
     */
    private var transactionRequest: TransactionsRequest? = null

    fun getTransactionRequest(): TransactionsRequest? = transactionRequest

    /**
     * The setter's side effects run on every assignment, including a repeat of the same item.
     * Assigning null stores null but leaves the overdraft fields as they were.
     */
    var accountItem: AccountItem? = null
        set(value) {
            field = value
            value?.apply {
                // A null overDraftLimit skips the whole overdraft block, so the visibility flag
                // keeps its previous value, which starts as false.
                this.overDraftLimit?.toDouble()?.run {
                    // Overdraft info is shown only when the available limit is above zero; a null
                    // available limit counts as 0.0. The text pairs the spent part, overDraftLimit
                    // minus available, with overDraftLimit itself. For example, an overDraftLimit of
                    // 500 and an available limit of 200 give 300 and 500.
                    if ((value.availableOverDraftLimit?.toDouble() ?: 0.0) > 0) {
                        overdraftInfoVisibility.set(true)
                        overdraftAmount.set(stringProvider.getFormattedMoney(this, value.mainAmount.currency))
                        overdraftInfoText.set(
                            stringProvider.getOverdraftSpentInfo(
                                stringProvider.getFormattedMoney(
                                    this - (value.availableOverDraftLimit?.toDouble() ?: 0.0),
                                    value.mainAmount.currency
                                ),
                                stringProvider.getFormattedMoney(this, value.mainAmount.currency)
                            )
                        )
                    }
                }

                // initTransactions is set before updateTransactions is called, so observers of
                // both receive the init event first.
                if (value.accountNumber != null) {
                    initTransactions.value = Unit
                    updateTransactions.call()
                }
            }
        }
    /**
     * Last stored detail record. isAccountDetailRetrieved only checks it for null.
     */
    private var accountDetailResponse: AccountDetailResponse? = null

    private val _accountDetailLiveData = MutableLiveData<AccountDetailResponse>()
    val accountDetailLiveData: LiveData<AccountDetailResponse> = _accountDetailLiveData

    private val _errorAccountDetailLiveData = MutableLiveData<ErrorViewState>()
    val errorAccountDetailLiveData: LiveData<ErrorViewState> = _errorAccountDetailLiveData

    /**
     * The next three events go to observers once each rather than being replayed like plain
     * LiveData.
     */
    val initTransactions = SingleLiveEvent<Unit>()

    val updateTransactions = SingleLiveEvent<Unit>()

    val accountDetailRetrievedEvent = SingleLiveEvent<AccountDetailResponse>()

    private val _transferRequest = MutableLiveData<Boolean>()
    val transferRequest : LiveData<Boolean> = _transferRequest

    /**
     * Starts as false, and nothing else in this class writes it.
     */
    init{
        _transferRequest.value = false
    }
    private val _accountReportLiveData = MutableLiveData<FileInformation>()
    val accountReportLiveData: LiveData<FileInformation> = _accountReportLiveData

    private val _shareReportLiveData = MutableLiveData<FileInformation>()
    val shareReportLiveData: LiveData<FileInformation> = _shareReportLiveData

    val pendingPaymentsLiveData: LiveData<PendingTransactionList> = MutableLiveData()

    /**
     * The three observables are written only by the accountItem setter and are read through data
     * binding.
     */
    val overdraftInfoVisibility = ObservableBoolean(false)

    val overdraftAmount = ObservableField<String>()

    val overdraftInfoText = ObservableField<String>()

    /**
     * Combined into the transaction flow. A transaction with both a null description and a null
     * party name never passes the filter, not even for an empty query.
     */
    private val searchQuery = MutableStateFlow("")


    /**
     * A null argument still clears the cached record, so isAccountDetailRetrieved becomes false,
     * but it fires no event.
     */
    internal fun storeAccountDetail(data: AccountDetailResponse?) {
        accountDetailResponse = data
        data?.run {
            accountDetailRetrievedEvent.value = data
        }
    }

    /**
     * The lambda captures the current request and creates the source only when the base class
     * invokes it. With no request, any earlier dataSource stays in place.
     */
    override fun createDataSource() {
        transactionRequest?.let {
            dataSource = {
                accountTransactionPagingRepository.createSource(it)
            }
        }
    }

    fun sendAccountSummaryOpenedEvent(accountItem: AccountItem) {
        // The only thing reported is whether the account has a card image path.
        analyticsManager.recordEvent(Event.AccountSummaryOpenedEvent(accountItem.cardImagePath != null))
    }

    fun sendAccountDetailsEvent() {
        analyticsManager.recordEvent(Event.AccountDetailsEvent)
    }

    fun sendSaveReportEvent(savedSuccessfully: Boolean) {
        analyticsManager.recordEvent(Event.AccountDetailsSaveReportEvent(savedSuccessfully))
    }

    fun sendShareReportEvent() {
        analyticsManager.recordEvent(Event.AccountDetailsShareReportEvent)
    }

    /**
     * A type of "S" fetches the savings report. "U", null or any other value fetches the current
     * account report. The finally block clears progress on every exit path, early returns
     * included.
     */
    fun getAccountReport(accountNumber: String, type: String?, operationType: Int) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                when (operationType) {
                    // For downloads, the started notification is sent before the network call, so
                    // every download failure path below must send the failed notification.
                    OPERATION_DOWNLOAD -> downloadNotificationManager.sendDownloadStartedNotification()
                    else -> Unit
                }

                val accountReportResponse = when (type) {
                    "U" -> accountRepository.getCurrentAccountReport(accountNumber)
                    "S" -> accountRepository.getSavingsAccountReport(accountNumber)
                    else -> accountRepository.getCurrentAccountReport(accountNumber)
                }

                // Checks run in order: confirmation, then approval, then the success range. Each
                // ends the coroutine early, and the confirmation and approval exits send no failed
                // notification.
                val errorPair = checkForConfirmation(accountReportResponse)
                if (errorPair.first) {
                    handleConfirmation(
                        accountReportResponse.responseMessage,
                        errorPair.second
                    )
                    return@launch
                }
                if (checkForApproval(accountReportResponse)) {
                    approvalLiveData.value = accountReportResponse
                    return@launch
                }

                // A null response code gives null, which is not in range. A non-numeric code
                // throws inside the try and ends in the generic catch branch.
                if (accountReportResponse.responseCode?.toInt() in 200 until 400) {
                    // A null body throws here and is also handled by the generic catch branch as a
                    // failure.
                    accountReportResponse.response!!.run {
                        // The content is passed on as base64 data labelled as a PDF.
                        val fileInformation = FileInformation(
                            fileName = name,
                            contentType = "application/pdf",
                            base64Data = content
                        )

                        when (operationType) {
                            OPERATION_DOWNLOAD -> {
                                _accountReportLiveData.value = fileInformation
                            }
                            else -> {
                                _shareReportLiveData.value = fileInformation
                            }
                        }
                    }
                    return@launch
                }

                setErrorLiveData(accountReportResponse)

                if (operationType == OPERATION_DOWNLOAD) {
                    downloadNotificationManager.sendDownloadFailedNotification()
                }
            } catch (throwable: Throwable) {
                // An HTTP error body goes through the same confirmation and approval checks as a
                // normal response. Only when toBaseResponse yields null is the raw exception
                // handled directly.
                if (throwable is HttpException) {
                    with(throwable.toBaseResponse()) {
                        if (this == null) {
                            handleError(throwable)
                            if (operationType == OPERATION_DOWNLOAD) {
                                downloadNotificationManager.sendDownloadFailedNotification()
                            }
                            return@launch
                        }

                        val errorPair = checkForConfirmation(this)
                        if (errorPair.first) {
                            handleConfirmation(
                                responseMessage,
                                errorPair.second
                            )
                            return@launch
                        }
                        if (checkForApproval(this)) {
                            approvalLiveData.value = this
                            return@launch
                        }

                        handleError(this)
                        if (operationType == OPERATION_DOWNLOAD) {
                            downloadNotificationManager.sendDownloadFailedNotification()
                        }

                    }
                } else {
                    // Any other throwable, including a failed parse or a missing body from the try
                    // block, counts as a failed download.
                    if (operationType == OPERATION_DOWNLOAD) {
                        downloadNotificationManager.sendDownloadFailedNotification()
                    }
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Each call with a stored request first rebuilds the source and pager, then reads the
     * repository's pager flow. cachedIn keeps loaded pages for viewModelScope, and combine
     * reapplies the filter to the latest cached page data whenever the query changes, without
     * reloading. The SimpleDateFormat receiver is passed to the header helper as this.
     */
    fun getAccountTransactions(): Flow<PagingData<MyFinanceTransaction>> =
        SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault()).run {
            // With no request, the flow comes from whatever pager the repository already holds.
            transactionRequest?.let {
                accountTransactionPagingRepository.createSource(it)
                accountTransactionPagingRepository.createPager()
            }

            accountTransactionPagingRepository
                .getAccountTransactionsPager()
                .flow.cachedIn(viewModelScope)
                .combine(searchQuery) { pagingData, query ->
                    pagingData.filter {
                        // Matching is a case-insensitive substring test. For example, the query
                        // "shop" matches a description of "Online SHOP payment".
                        it.description?.contains(query, true) == true ||
                                it.transactionOtherPartyName?.contains(query, true) == true
                    }
                }.map {
                    it.map { myFinanceTransaction ->
                        myFinanceTransaction.mapToTransactionItem()
                    }
                }.map {
                    // insertSeparators calls the helper for each adjacent pair, with null before
                    // the first item and after the last. The request's sorting type is passed
                    // along so the helper can decide whether to place a header between the pair.
                    it.insertSeparators { a, b ->
                        transactionHeaderUtil.getTransactionHeaderIfNeeded(
                            transactionRequest?.sortingType,
                            a,
                            b,
                            this
                        )
                    }
                }
        }

    /**
     * Unlike getAccountReport, this call does not touch progressLiveData, and its errors mostly go
     * to the dedicated detail error stream.
     */
    fun getDetails(number: String, branch: String) {
        coroutineScope.launch {
            try {
                accountRepository.getAccountDetail(number, branch).run {
                    if (this.responseCode?.toInt() in 200 until 400) {
                        val body = this.response!!
                        storeAccountDetail(body)
                        _accountDetailLiveData.value = body
                        // After a success, the error stream is reset to an empty ErrorViewState so
                        // that observers can clear an earlier error.
                        _errorAccountDetailLiveData.value = ErrorViewState(null, null)
                        return@launch
                    }
                    _errorAccountDetailLiveData.value = ErrorViewState(this, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Codes 401 and 412 skip the detail error stream and go to the shared
                    // errorLiveData with the message and code.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                        return@launch
                    }

                    with(throwable.toBaseResponse()) {
                        if (this == null) {
                            _errorAccountDetailLiveData.value = ErrorViewState(null, throwable)
                            return@launch
                        }

                        val errorPair = checkForConfirmation(this)
                        if (errorPair.first) {
                            handleConfirmation(
                                responseMessage,
                                errorPair.second
                            )
                            return@launch
                        }

                        _errorAccountDetailLiveData.value = ErrorViewState(this, throwable)
                    }
                    return@launch
                } else {
                    _errorAccountDetailLiveData.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    /**
     * The limit goes through orZero before the comparison, so only a result above 0.0 returns
     * true.
     */
    fun hasOverdraft() = accountItem?.overDraftLimit.orZero() > 0.0

    fun isAccountDetailRetrieved() = accountDetailResponse != null

    /**
     * The result is truncated toward zero, so available 500 and used 200 give 300 / 500 * 100 =
     * 60. With available 0, the Double division gives NaN when used is 0, which toInt turns into
     * 0, or an infinity otherwise, which toInt clamps to Int.MIN_VALUE or Int.MAX_VALUE.
     */
    fun getAvailableOverdraftPercent(availableOverdraft: Double, usedOverdraft: Double) =
        ((availableOverdraft - usedOverdraft) / availableOverdraft * 100).toInt()

    /**
     * Filtering here comes from searchTransaction feeding the combined flow rather than from this
     * hook.
     */
    override fun getFilteredTransactionList() {
        // Do nothing
    }

    fun searchTransaction(query: String) {
        // The new value makes the combine in getAccountTransactions re-filter the latest page
        // data.
        searchQuery.value = query
    }

    /**
     * Only stores the request. It takes effect on the next call to getAccountTransactions or
     * createDataSource.
     */
    fun setTransactionRequest(request: TransactionsRequest){
        this.transactionRequest = request
    }

}
