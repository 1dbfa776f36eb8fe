/*
 * Loads an investment account's summary, transaction history and closability through the
 * repository and publishes the results to the screen through LiveData and observable booleans.
 * Each loader launches a coroutine on the inherited coroutineScope and treats a response code in
 * 200..399 as success. Failures are routed by kind: confirmation or approval requests go to the
 * base view model's handlers, HTTP 401 and 412 go to the shared errorLiveData, and anything else
 * goes to that loader's own error channel. Fetched transactions are cached so filterTransactions
 * can re-filter them locally, and mapTransactionItems turns any list into date-grouped header and
 * item rows.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.transactions.InvestmentTransaction
import al.com.bkt.mobile.data.model.investment.transactions.InvestmentTransactionsResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * stringProvider supplies both the localized labels and the money formatting used when building
 * the totals list.
 */
class InvestmentsViewModel(private val repository: InvestmentRepository, private val stringProvider: StringProvider) : BaseViewModel() {

    /**
     * Assigned only in the success branch of checkIfClosable, so reading it before that branch has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var investmentClosableResponse: InvestmentClosableResponse

    private val positionsLiveData = MutableLiveData<List<InvestmentPosition>>()
    fun getPositionsLiveData(): LiveData<List<InvestmentPosition>> = positionsLiveData

    private val totalInfoLiveData = MutableLiveData<List<Pair<String, String>>>()
    fun getTotalInfoLiveData(): LiveData<List<Pair<String, String>>> = totalInfoLiveData

    /**
     * One-shot error text for the summary request; set by getInvestmentInfo for every non-success
     * outcome except 401, 412 and confirmation requests.
     */
    private val investmentInfoErrorEvent = SingleLiveEvent<String>()
    fun getInvestmentInfoErrorLiveData(): LiveData<String> = investmentInfoErrorEvent

    /**
     * Emits the closable flag from the last successful closability check.
     */
    private val closableEvent = SingleLiveEvent<Boolean>()
    val isClosable: LiveData<Boolean> = closableEvent

    private val transactionItems = MutableLiveData<List<MyFinanceTransaction>>()
    /**
     * Holds ErrorViewState(null, null) after a successful fetch, which clears any earlier error
     * shown for the transaction list.
     */
    private val transactionsErrorLiveData = MutableLiveData<ErrorViewState>()

    val closeServiceEnabled = ObservableBoolean(false)

    val hasTransactions = ObservableBoolean(false)
    /**
     * Starts true and is set false after a successful fetch and after most failures. It stays true
     * after a 401 or 412, or when the server asks for confirmation.
     */
    val transactionLoadingState = ObservableBoolean(true)
    val transactionsLiveData: LiveData<List<MyFinanceTransaction>> = transactionItems
    val errorTransactionsLiveData: LiveData<ErrorViewState> = transactionsErrorLiveData

    /**
     * Last successfully fetched transactions, replaced as a whole on each success;
     * filterTransactions reads only from here.
     */
    private val transactions = mutableListOf<InvestmentTransaction>()

    /**
     * Checks run in a fixed order: confirmation, then approval, then the response code. The same
     * order is applied to the body of an HttpException in the catch block. Progress is never shown
     * because showProgress is fixed to false.
     */
    fun checkIfClosable() {
        coroutineScope.launch {
            val showProgress = false
            try {
                if (showProgress)
                    progressLiveData.value = true
                val baseResponse = repository.checkIsInvestmentAccountClosable()
                val (needsConfirmation, type) = baseResponse.checkForConfirmation()
                if (needsConfirmation) {
                    handleConfirmation(baseResponse.responseMessage, type)
                } else if (baseResponse.checkForApproval()) {
                    approvalLiveData.value = baseResponse
                } else {
                    // A null response code becomes -1, which lies outside 200..399, so the
                    // response is treated as an error.
                    when (baseResponse.responseCode?.toInt() ?: -1) {
                        in 200..399 -> {
                            // If the body is not an InvestmentClosableResponse, the cast throws
                            // and the catch block passes the exception to handleError.
                            investmentClosableResponse = baseResponse.response as InvestmentClosableResponse
                            closableEvent.value = investmentClosableResponse.closable
                        }
                        else -> setErrorLiveData(baseResponse)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    val baseResponse = ex.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmationRequire, type) = baseResponse.checkForConfirmation()
                        if (isConfirmationRequire) {
                            handleConfirmation(baseResponse.responseMessage, type)
                        } else if (baseResponse.checkForApproval()) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                if (showProgress)
                    progressLiveData.value = false
            }
        }
    }

    /**
     * Matches the query as a case-insensitive substring of each transaction's type, so an empty
     * query returns every cached transaction. Before any successful getTransactions the cache is
     * empty and the list becomes empty. hasTransactions is left unchanged.
     */
    fun filterTransactions(query: String) {
        transactionItems.value = mapTransactionItems(transactions.filter {
            it.type.contains(query, true)
        })
    }

    /**
     * Loads the account summary with the progress indicator on. Success fills the totals and
     * positions through setInvestmentInfo, and most failures end up as a message on
     * investmentInfoErrorEvent.
     */
    fun getInvestmentInfo() {
        coroutineScope.launch {
            val showProgress = true
            val showError = true
            try {
                if (showProgress)
                    progressLiveData.value = true
                val baseResponse = repository.getInvestmentInfo()
                when (baseResponse.responseCode?.toInt() ?: -1) {
                    in 200..399 -> {
                        val investmentInfo = baseResponse.response as InvestmentInfo
                        setInvestmentInfo(investmentInfo)
                    }
                    else -> {
                        // Uses the server's message when it has one and otherwise the localized
                        // generic error.
                        investmentInfoErrorEvent.value = baseResponse.responseMessage
                                ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                    }
                }
            } catch (ex: Throwable) {
                // 401 and 412 bypass the per-screen message and go to the shared errorLiveData
                // marked as sensitive. They are checked before the body is parsed, so confirmation
                // handling never applies to these codes.
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412) && showError) {
                    errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                } else if (ex is HttpException) {
                    val baseResponse = ex.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmationRequired, type) = baseResponse.checkForConfirmation()
                        if (isConfirmationRequired) {
                            handleConfirmation(baseResponse.responseMessage, type)
                        } else {
                            // Message precedence is the body's message, then the exception's
                            // localized message, then the generic text.
                            investmentInfoErrorEvent.value = baseResponse.responseMessage
                                    ?: ex.localizedMessage
                                    ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                        }
                    } else {
                        investmentInfoErrorEvent.value = ex.localizedMessage
                                ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                    }
                } else {
                    investmentInfoErrorEvent.value = ex.localizedMessage
                            ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                }
            } finally {
                if (showProgress)
                    progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the transaction list without the global progress indicator; transactionLoadingState
     * acts as this list's own loading flag.
     */
    fun getTransactions() {
        coroutineScope.launch {
            val showProgress = false
            val showError = true
            try {
                if (showProgress)
                    progressLiveData.value = true
                val baseResponse = repository.getTransactions()
                when (baseResponse.responseCode?.toInt() ?: -1) {
                    in 200..399 -> {
                        val response = baseResponse.response as InvestmentTransactionsResponse
                        // Clearing before adding keeps the cache equal to the latest response, so
                        // filtering never mixes in rows from an earlier fetch.
                        transactions.clear()
                        transactions.addAll(response.transactions)
                        // hasTransactions follows the full response, not the filtered view.
                        hasTransactions.set(response.transactions.isNotEmpty())
                        transactionLoadingState.set(false)
                        transactionItems.value = mapTransactionItems(response.transactions)
                        transactionsErrorLiveData.value = ErrorViewState(null, null)
                    }
                    else -> {
                        // A non-success body is passed with a null exception, while the catch
                        // branches pass the exception and, when it can be parsed, the body.
                        transactionsErrorLiveData.value = ErrorViewState(baseResponse, null)
                        transactionLoadingState.set(false)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412) && showError) {
                    errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                } else if (ex is HttpException) {
                    val baseResponse = ex.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmationRequired, type) = baseResponse.checkForConfirmation()
                        if (isConfirmationRequired) {
                            handleConfirmation(baseResponse.responseMessage, type)
                        } else {
                            transactionsErrorLiveData.value = ErrorViewState(baseResponse, ex)
                            transactionLoadingState.set(false)
                        }
                    } else {
                        transactionsErrorLiveData.value = ErrorViewState(null, ex)
                        transactionLoadingState.set(false)
                    }
                } else {
                    transactionsErrorLiveData.value = ErrorViewState(null, ex)
                    transactionLoadingState.set(false)
                }
            } finally {
                if (showProgress)
                    progressLiveData.value = false
            }
        }

    }

    /**
     * Sorts by paymentDate, newest first, then groups equal dates. groupBy keeps the order in
     * which keys first appear, so the groups also come out newest first. Each group adds one
     * header followed by its items. For example, two transactions on one day and one on a later
     * day give five rows: the later header, its item, the earlier header, and its two items.
     */
    fun mapTransactionItems(list: List<InvestmentTransaction>): List<MyFinanceTransaction> {
        val result = mutableListOf<MyFinanceTransaction>()
        list.sortedByDescending { it.paymentDate }
                .groupBy { it.paymentDate }
                .forEach {
                    // The header id is the raw yyyy-MM-dd key, while its name is reformatted to dd
                    // MMMM yyyy for display.
                    result.add(TransactionHeader(name = it.key.formatStringDate("yyyy-MM-dd", "dd MMMM yyyy"), _id = it.key))
                    // The reference number is both the item id and its reference. details fills
                    // both the avatar user's name and the description, and the image path is all
                    // null.
                    result.addAll(it.value.map { investmentTransaction ->
                        TransactionItem(_id = investmentTransaction.referenceNumber, referenceNumber = investmentTransaction.referenceNumber,
                                name = investmentTransaction.type,
                                action = investmentTransaction.accountDebiCrediFlag,
                                dayMonth = investmentTransaction.paymentDate.convertDateToDayMonth("yyyy-MM-dd"),
                                amount = Amount(investmentTransaction.amount, investmentTransaction.currency),
                                user = ProfileImageView.User(investmentTransaction.details, "", ProfileImageView.Gender.UNDEFINED),
                                date = investmentTransaction.paymentDate,
                                accountNumber = investmentTransaction.accountNumber,
                                branch = investmentTransaction.branch,
                                description = investmentTransaction.details,
                                imagePathItem = ImagePath(null, null, null, null))
                    })
                }

        return result
    }

    /**
     * Builds the four labeled totals in a fixed order: securities, net exposure, total equity and
     * cost to close positions. A null amount is formatted as 0.0 and a null base currency as an
     * empty string, so the list always has four entries.
     */
    fun setInvestmentInfo(investmentInfo: InvestmentInfo) {
        totalInfoLiveData.value = listOf(Pair(stringProvider.getLocalizedTextById(R.string.investment_securities),
                stringProvider.moneyFormat(investmentInfo.securities ?: 0.0, investmentInfo.baseCurrency
                        ?: "")),
                Pair(stringProvider.getLocalizedTextById(R.string.investment_net_exposure),
                        stringProvider.moneyFormat(investmentInfo.netExposure
                                ?: 0.0, investmentInfo.baseCurrency ?: "")),
                Pair(stringProvider.getLocalizedTextById(R.string.investment_total_equity),
                        stringProvider.moneyFormat(investmentInfo.totalEquity
                                ?: 0.0, investmentInfo.baseCurrency ?: "")),
                Pair(stringProvider.getLocalizedTextById(R.string.investment_cost_to_close_positions),
                        stringProvider.moneyFormat(investmentInfo.costToClosePositions
                                ?: 0.0, investmentInfo.baseCurrency ?: ""))
        )

        // Always publishes exactly one position, built from the account balance in the base
        // currency.
        positionsLiveData.value = listOf(
                InvestmentPosition(amount = investmentInfo.balance ?: 0.0, currency = investmentInfo.baseCurrency ?: "")
        )
    }
}
