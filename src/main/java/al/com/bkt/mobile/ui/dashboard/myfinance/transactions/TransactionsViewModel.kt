/*
 * Backs the transactions screen. At construction it loads the user's accounts and credit cards
 * into menu buttons and item lists, and records which account or card number is selected. For the
 * selected source it builds paged transaction flows, and the current search query filters them. It
 * also requests or sends account statements, checks statement date ranges and records analytics
 * events. setTransactionRequest should run before getAccountTransactions or
 * getCreditCardTransactions: a pager is rebuilt only while a request is stored, and otherwise the
 * flow is empty unless a pager already exists.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.isBeforeDateOrEqual
import al.com.bkt.mobile.bktutil.extensions.isDatePeriodValid
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAppMenuButton
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Holds the screen state. The two paging repositories own the pagers, and this class only wraps
 * their flows with search filtering and item mapping.
 */
class TransactionsViewModel constructor(
    val accountRepository: AccountRepository,
    private val creditCardRepository: CreditCardRepository,
    val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val accountTransactionPagingRepository: AccountTransactionPagingRepository,
    private val creditCardTransactionPagingRepository: CreditCardTransactionPagingRepository,
    val transactionHeaderUtil: TransactionHeaderUtil,
    val downloadNotificationManager: DownloadNotificationManager,
    private val analyticsManager: AnalyticsManager,
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * Stays null until setTransactionRequest is called. While it is null, the transaction getters
     * reuse any existing pager instead of creating one.
     */
    private var request: TransactionsRequest? = null

    /**
     * Receives only non-empty lists, so an empty or missing response leaves the previous buttons
     * in place. accountNumberSelected reads this value to tell accounts from cards.
     */
    private var accountsMutable = MutableLiveData<List<AppMenuButton>>()
    val accountsLiveData: LiveData<List<AppMenuButton>>
        get() = accountsMutable

    private val creditCardsMutable = MutableLiveData<List<AppMenuButton>>()
    val creditCardsLiveData: LiveData<List<AppMenuButton>>
        get() = creditCardsMutable

    private var selectedSourceQueryMutable = MutableLiveData<String>()
    val selectedSourceQueryLiveData: LiveData<String>
        get() = selectedSourceQueryMutable

    /**
     * Both error states must be set before hasError reports true.
     */
    val errorCreditCardsMutable = MutableLiveData<ErrorViewState>()
    val errorCreditCardsLiveData: LiveData<ErrorViewState>
        get() = errorCreditCardsMutable

    val errorAccountsMutable = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsMutable

    /**
     * Receives the report fetched by getAccountStatementReport.
     */
    val accountStatementReportLiveData = SingleLiveEvent<ReportResponse>()

    val hasTransaction = ObservableBoolean(true)
    val showTransactionInformation = ObservableBoolean(false)
    val emptyAnimationProgress = ObservableFloat(0F)
    var isValidate: ObservableField<Boolean> = ObservableField(false)

    /** The default value of this string is "ACCOUNT", this
     * variable gets updated everytime [accountNumberSelected] is called */
    private var selectedSourceType = "ACCOUNT"

    /** Search query, used for searching MyFinance transactions */
    private val searchQuery = MutableStateFlow("")

    private val pendingTransactions = arrayListOf<TransactionItem>()

    private val pendingTransactionMutable = MutableLiveData<List<TransactionItem>>()

    val pendingTransactionLiveData: LiveData<List<TransactionItem>> = pendingTransactionMutable

    /**
     * Set to true after sendStatement succeeds. Nothing in this class resets it to false.
     */
    val sendToNotifyMutable = MutableLiveData<Boolean>()

    val sendToNotifyLiveData: LiveData<Boolean> = sendToNotifyMutable

    private val emptyText = ""

    /**
     * Both lists are cleared and refilled by getCreditCards and getAccounts. The selected-item
     * getters search them by the selected number.
     */
    val cardItems = mutableListOf<CardItem>()
    val accountItems = mutableListOf<AccountItem>()

    /**
     * Loading starts as soon as the ViewModel is created, so the screen does not need to trigger
     * it.
     */
    init {
        getAccountsAndCards()
    }

    /**
     * Paging is handled by the paging repositories, so the base class hook does nothing here.
     */
    override fun createDataSource() {
        /* No op */
    }

    // Analytics
    fun recordGetAccountStatementResult(resultEvent: Event.GetAccountStatementResultEvent) =
        analyticsManager.recordEvent(resultEvent)

    fun recordSendViaEmailResult(resultEvent: Event.SendViaEmailAccountStatementEventResult) =
        analyticsManager.recordEvent(resultEvent)
    // Analytics

    fun accountNumberSelected(number: String) {
        // The number counts as an account only if an account button has that id. Otherwise it
        // counts as a credit card, and that includes the case where accounts have not loaded yet.
        // For example, "123" with account ids ["123"] gives "ACCOUNT", but with a null list it
        // gives "CREDIT_CARD".
        val accountMenus = accountsLiveData.value
        selectedSourceType =
            accountMenus?.findLast { it.id == number }?.let { "ACCOUNT" }
                ?: "CREDIT_CARD"
        selectedSourceQueryMutable.value = number
    }

    fun getAccountStatementReport(
        accountNumber: String,
        branchCode: String,
        startDate: String?,
        endDate: String?,
    ) {
        // The fetched report is posted to accountStatementReportLiveData. Failures go to the base
        // error handler instead.
        handleAsyncAndError(execute = {
            accountRepository.getAccountStatementReport(accountNumber, branchCode, startDate, endDate)
        }, result = {
            accountStatementReportLiveData.value = it
        }, error = ::handleResponseErrorOrThrowable)
    }

    fun getAccountTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val simpleDateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault())
        // Each call with a stored request replaces the source and the pager, so the returned flow
        // follows the latest request.
        request?.let {
            accountTransactionPagingRepository.createSource(it)
            accountTransactionPagingRepository.createPager()
        }
        // With no pager yet, the caller gets a flow that completes without emitting.
        return if (accountTransactionPagingRepository.isPagerInitialized()) {
            // cachedIn sits before combine. A new search query therefore re-filters the cached
            // pages rather than reloading them, and a new page or a new query emits again. Each
            // result is filtered by PagingQueryFilter and then mapped to a display item.
            combine(
                accountTransactionPagingRepository.getAccountTransactionsPager().flow.cachedIn(viewModelScope),
                searchQuery
            ) { pagedTransactions, query ->
                pagedTransactions to query
            }.map { (pagedTransactions, query) ->
                PagingQueryFilter()(pagedTransactions, query)
            }.map { pagedTransactions ->
                pagedTransactions.map { transaction ->
                    transaction.mapToTransactionItem()
                }
            }
        } else {
            emptyFlow()
        }
    }

    suspend fun getAccounts() {
        // A null response clears accountItems and leaves the list empty.
        val response = accountRepository.getAccounts().response
        accountItems.apply {
            clear()
            // Accounts whose mapping gives null are dropped.
            addAll(
                response?.accounts?.map { account ->
                    account.mapToAccountItem(stringProvider)
                }?.filterNotNull().orEmpty()
            )
        }
        val accountButtons = response?.accounts?.mapNotNull { account ->
            account.mapToAppMenuButton()
        }
        // An empty or null button list keeps the earlier value.
        if (!accountButtons.isNullOrEmpty()) {
            accountsMutable.value = accountButtons
        }
    }

    suspend fun getCreditCards() {
        val response = creditCardRepository.getCreditCards().response
        val cardButtons = response?.map { it.mapToAppMenuButton(drawableProvider) }
        // The list is cleared even when the response is null, so a failed reload leaves no card
        // items.
        cardItems.clear()
        response?.map {
            it.mapToCardItem(drawableProvider)
        }?.let { cardItems.addAll(it) }
        if (!cardButtons.isNullOrEmpty()) {
            creditCardsMutable.value = cardButtons
        }
    }

    /**
     * Returns null when nothing is selected or the selected number is a card.
     */
    fun getSelectedAccountItem(): AccountItem? = accountItems.firstOrNull {
        it.accountNumber == selectedSourceQueryMutable.value
    }

    fun getSelectedCreditCardItem(): CardItem? = cardItems.firstOrNull {
        it.cardNumber == selectedSourceQueryMutable.value
    }

    /**
     * indexOf gives -1 when no card matches, including when the selected item is null, and that is
     * clamped to 0. For example, if no card is selected, the index is 0, not -1.
     */
    fun getSelectedCreditCardIndex(): Int = with(cardItems.indexOf(getSelectedCreditCardItem())) {
        if (this < 0) 0 else this
    }

    /**
     * Only the copy is masked. The entry in cardItems keeps the full number, so later matching by
     * number still works.
     */
    fun getMaskedCreditCardData(): CardItem? = getSelectedCreditCardItem()?.let {
        it.copy(
            cardNumber = it.cardNumber
                .maskMiddle()
        )
    }

    /**
     * Returns true only when both the accounts load and the cards load have failed. One failure
     * alone gives false.
     */
    fun hasError(): Boolean =
        errorAccountsLiveData.value != null && errorCreditCardsLiveData.value != null

    /**
     * Mirrors getAccountTransactions but uses the credit card pager, CreditCardPagingQueryFilter,
     * and mapping that needs stringProvider.
     */
    fun getCreditCardTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val simpleDateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault())
        request?.let {
            creditCardTransactionPagingRepository.createSource(it)
            creditCardTransactionPagingRepository.createPager()
        }
        return if (creditCardTransactionPagingRepository.isPagerInitialized()) {
            combine(
                creditCardTransactionPagingRepository.getCreditCardTransactionPager().flow.cachedIn(viewModelScope),
                searchQuery
            ) { creditCardPagedTransactions, query ->
                creditCardPagedTransactions to query
            }.map { (creditCardPagedTransactions, query) ->
                CreditCardPagingQueryFilter()(creditCardPagedTransactions, query)
            }.map { creditCardPagedTransactions ->
                creditCardPagedTransactions.map { transaction ->
                    transaction.mapToCreditCardTransaction(stringProvider)
                }
            }
        } else {
            emptyFlow()
        }
    }

    fun getTransactionRequest(): TransactionsRequest? = request

    fun setTransactionRequest(request: TransactionsRequest) {
        this.request = request
    }

    override fun getFilteredTransactionList() {
        /* No op */
    }

    /**
     * selectedSourceType changes only in accountNumberSelected.
     */
    fun isSelectedSourceAccount(): Boolean = selectedSourceType == "ACCOUNT"

    fun searchTransaction(query: String) {
        // A StateFlow ignores a value equal to the current one, so repeating the same query does
        // not filter again.
        searchQuery.value = query
    }

    fun sendAccountStatementEvent() {
        analyticsManager.recordEvent(Event.AccountStatementEvent)
    }

    fun sendSaveAccountStatementEvent(savedSuccessfully: Boolean) {
        analyticsManager.recordEvent(Event.SaveAccountStatementEvent(savedSuccessfully))
    }

    fun sendStatement(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String,
    ) {
        // On success, sendToNotifyLiveData turns true. Errors go to the base error handler.
        handleAsyncAndError(execute = {
            accountRepository.sendStatement(
                accountNumber,
                branchCode,
                startDate,
                endDate
            )
        }, result = {
            sendToNotifyMutable.value = true
        }, error = ::handleResponseErrorOrThrowable)
    }

    fun setEmptyAnimationFinished() {
        // A progress of 1 marks the empty-state animation as finished.
        this.emptyAnimationProgress.set(1F)
    }

    /**
     * This can also be called again to reload. Each call starts a new coroutine in viewModelScope.
     */
    fun getAccountsAndCards() {
        viewModelScope.launch {
            // Accounts and cards load independently, a failure of one does not cancel the other;
            // LoadAllDataCoroutine keeps each failure as that load's error state
            supervisorScope {
                LoadAllDataCoroutine(this@TransactionsViewModel)(this)
            }
        }
    }

    fun validate(startDate: String, endDate: String) {
        // The first failing check decides the result, so at most one error is posted per call.
        val isValid = when {
            // Start or End date is empty
            startDate.isEmpty() || endDate.isEmpty() -> false

            // Validate date period, check if end date is after the start date
            endDate.isBeforeDateOrEqual(startDate) -> {
                errorLiveData.value =
                    BaseError(message = stringProvider.endDateBeforeStartDateError)

                false
            }

            // The range length is checked through isDatePeriodValid with the arguments 2 and 14.
            !startDate.isDatePeriodValid(endDate, 2, 14) -> {
                errorLiveData.value =
                    BaseError(message = stringProvider.accountStatementPeriodError)

                false
            }

            else -> true
        }

        // isValidate is set on every call, so a later valid range clears an earlier false.
        isValidate.set(isValid)
    }

    companion object
}
