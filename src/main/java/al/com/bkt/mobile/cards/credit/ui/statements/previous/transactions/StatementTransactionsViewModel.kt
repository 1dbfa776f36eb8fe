/*
 * Loads the transactions and the PDF for one credit card statement and publishes each result
 * through LiveData for the screen to observe. initData must run before any loader or pdfFileName
 * is used, because statementDate and creditCard are lateinit and reading them unset throws. Both
 * loaders run in coroutineScope, raise progressLiveData for the length of the request, and sort
 * the outcome into confirmation, approval, success or error. A successful PDF fetch is kept in
 * statementPdf, which isPdfCached reports, and fires either the save or the share signal along
 * with a matching analytics event.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous.transactions

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementTransaction
import al.com.bkt.mobile.cards.credit.data.model.detail.mapToStatementTransactionItem
import al.com.bkt.mobile.cards.credit.data.model.statement.StatementPdfSummary
import al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class StatementTransactionsViewModel(
    private val repository: CreditCardStatementRepository,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModel() {

    /**
     * Set only by initData; sent as the statement key in both repository requests and used to
     * build the PDF file name.
     */
    private lateinit var statementDate: String

    private val transactionsErrorLiveData = MutableLiveData<ErrorViewState>()
    val transactionsErrorViewState: LiveData<ErrorViewState> = transactionsErrorLiveData

    private val statementTransactionsLiveData = MutableLiveData<List<StatementTransactionItem>>()
    val statementTransactions: LiveData<List<StatementTransactionItem>> =
        statementTransactionsLiveData

    /**
     * Carries no data: observers read statementPdf once notified, and it is assigned before the
     * value is posted.
     */
    private val statementPdfMutableLiveData = MutableLiveData<Unit>()
    val statementPdfLiveData: LiveData<Unit> = statementPdfMutableLiveData

    private val statementPdfShareMutableLiveData = MutableLiveData<Unit>()
    val statementPdfShareLiveData: LiveData<Unit> = statementPdfShareMutableLiveData

    /**
     * Raw transactions from the most recent successful load; cleared before refilling so reloading
     * the same statement never duplicates entries.
     */
    private val statementTransactionList = ArrayList<StatementTransaction>()

    lateinit var statementPdf: StatementPdfSummary
        private set

    lateinit var creditCard: CreditCard
        private set

    fun initData(statementDate: String, creditCard: CreditCard) {
        this.statementDate = statementDate
        this.creditCard = creditCard
    }

    /**
     * For a statementDate of "stmt" this yields "stmt.pdf".
     */
    val pdfFileName: String
        get() = "$statementDate.pdf"

    /**
     * True only after a successful PDF response in this ViewModel instance; the cached summary
     * never expires here.
     */
    fun isPdfCached() = ::statementPdf.isInitialized

    fun sendStatementTransactions() {
        analyticsManager.recordEvent(Event.CreditCardStatementTransactionsEvent)
    }

    /**
     * SAVE routes to the save signal and download event, and any other operation type routes to
     * share.
     */
    fun getStatementPdf(operationType: OperationType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getStatementPdf(creditCard.number, statementDate)
                // Confirmation is checked before approval and success, so a response that needs
                // confirmation never caches the PDF.
                val (requiresConfirmation, confirmationType) = response.checkForConfirmation()
                if (requiresConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in (200..399)) {
                    // If the body is null, the resulting NullPointerException is caught below and
                    // passed to handleError.
                    statementPdf = response.response!!
                    if (operationType == OperationType.SAVE) {
                        statementPdfMutableLiveData.postValue(Unit)
                        recordDownloadEvent()
                    } else {
                        statementPdfShareMutableLiveData.postValue(Unit)
                        recordShareEvent()
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                // HTTP error bodies are parsed again so that confirmation and approval requests
                // sent with non-2xx codes are still honoured; when parsing gives null, the raw
                // exception goes to handleError.
                if (exception is HttpException) {
                    val errorResponse = (exception).toBaseResponse()
                    errorResponse?.let {
                        val (requiresConfirmation, confirmationType) = it.checkForConfirmation()
                        if (requiresConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (errorResponse.checkForApproval()) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } ?: handleError(exception)
                } else {
                    handleError(exception)
                }
            } finally {
                // Runs on every path, including thrown errors, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Failures go to transactionsErrorLiveData, so the list area can show its own error state,
     * except for 401 and 412, which use the shared error channel.
     */
    fun getStatementTransactions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getStatementTransactions(creditCard.number, statementDate)
                if (response.responseCode?.toInt() in (200..399)) {
                    val transactions = response.response!!
                    statementTransactionList.clear()
                    statementTransactionList.addAll(transactions)
                    statementTransactionsLiveData.postValue(transactions.map {
                        it.mapToStatementTransactionItem()
                    })
                    // An ErrorViewState with both fields null clears any error shown after an
                    // earlier failed load.
                    transactionsErrorLiveData.postValue(ErrorViewState(null, null))
                } else {
                    transactionsErrorLiveData.postValue(ErrorViewState(response, null))
                }
            } catch (exception: Throwable) {
                // 401 and 412 skip body parsing and confirmation handling and are raised as a
                // sensitive BaseError carrying the HTTP message.
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(
                        code = exception.code(),
                        sensitiveErrorMessage = true,
                        message = exception.message()
                    )
                } else
                    if (exception is HttpException) {
                        val errorResponse = (exception).toBaseResponse()
                        errorResponse?.let {
                            // Unlike the PDF flow there is no approval branch, so any
                            // non-confirmation error body becomes an error state holding both the
                            // parsed response and the exception.
                            val (requiresConfirmation, confirmationType) = it.checkForConfirmation()
                            if (requiresConfirmation) {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else {
                                transactionsErrorLiveData.postValue(
                                    ErrorViewState(
                                        errorResponse,
                                        exception
                                    )
                                )
                            }
                        } ?: run {
                            transactionsErrorLiveData.postValue(
                                ErrorViewState(
                                    null,
                                    exception
                                )
                            )
                        }
                    } else {
                        transactionsErrorLiveData.postValue(
                            ErrorViewState(
                                null,
                                exception
                            )
                        )
                    }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Called only after a successful PDF response requested with SAVE.
     */
    private fun recordDownloadEvent() {
        analyticsManager.recordEvent(Event.DownloadStatementTransactionsEvent)
    }


    /**
     * Called only after a successful PDF response requested with any operation type other than
     * SAVE.
     */
    private fun recordShareEvent() {
        analyticsManager.recordEvent(Event.ShareStatementTransactionsEvent)
    }
}
