/*
 * Loads a credit card statement's transactions and its summary through the statement repository
 * and exposes each result, or its error, to the UI. Transactions are turned into a flat list in
 * which a date header precedes each date's entries and are handed to the base class's setters. The
 * summary has its own LiveData pair and an observable loading flag. The selectedCardNumber and
 * statementDate fields must be set before the transaction data source runs.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.current

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary
import al.com.bkt.mobile.cards.credit.data.model.detail.mapToTransaction
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.ui.list.BaseTransactionsViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CurrentStatementViewModel(
    private val statementRepository: CreditCardStatementRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Lateinit, so reading it before assignment throws; getStatementTransactions reads both fields
     * at the time the request runs.
     */
    lateinit var selectedCardNumber: String
    lateinit var statementDate: String

    /**
     * Starts true so a loading state shows before the first summary request; each branch of
     * getTransactionSummary clears it.
     */
    val summaryLoadingState = ObservableBoolean(true)

    private val statementSummaryData = MutableLiveData<List<TransactionSummary>>()
    val statementSummaryLiveData: LiveData<List<TransactionSummary>> = statementSummaryData

    private val statementSummaryErrorData = MutableLiveData<ErrorViewState>()
    val statementSummaryErrorLiveData: LiveData<ErrorViewState> = statementSummaryErrorData

    override fun createDataSource() {
        // Stores a lambda instead of calling it, so no request is made until the lambda is
        // invoked.
        dataSource = { getStatementTransactions() }
    }

    private fun getStatementTransactions() {
        // Only a response code from 200 to 399 counts as success (204 passes, 404 does not); a
        // null code also takes the error branch.
        handleAsyncAndError(
            execute = {
                val response =
                    statementRepository.getStatementTransactions(selectedCardNumber, statementDate)
                val responseCode = response.responseCode?.toInt()

                if (responseCode != null && responseCode in 200..399) {
                    // Assumes a successful response always carries a non-null body; a null body
                    // throws here.
                    val details = response.response!!.map {
                        it.mapToTransaction()
                    }
                    // Each date gets a header item followed by that date's transactions
                    val uiList = ArrayList<TransactionListItem>()
                    // Each map key is one date and its value holds every transaction that shares
                    // it, so each header is followed by all of that date's rows.
                    val groupedTransactions = details.groupBy { it.date }
                    groupedTransactions.toSortedMap(compareByDescending { it })
                    groupedTransactions.forEach { (date, transactions) ->
                        uiList.add(
                            TransactionDateItem(
                                date,
                                date.convertDateToDayMonth(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME) ?: ""
                            )
                        )
                        uiList.addAll(transactions)
                    }
                    setTransactionsLiveData(uiList)
                    // An ErrorViewState with no response and no throwable signals that there is no
                    // error after a successful load.
                    setTransactionsErrorLiveData(ErrorViewState(null, null))
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(response, null))
                }
            },
            error = { response, throwable ->
                setTransactionsErrorLiveData(ErrorViewState(response, throwable))
            }
        )
    }

    override fun getFilteredTransactionList() {

    }

    /**
     * Uses the card number and date passed in, not the selectedCardNumber and statementDate
     * fields.
     */
    fun getTransactionSummary(cardNumber: String, statementDate: String) {
        handleAsyncAndError(
            execute = {
                summaryLoadingState.set(true)
                val response =
                    statementRepository.getCreditCardStatementSummary(cardNumber, statementDate)
                val responseCode = response.responseCode?.toInt()
                if (responseCode != null && responseCode in 200..399) {
                    // postValue may be called from any thread; observers receive the value on the
                    // main thread.
                    statementSummaryData.postValue(response.response!!)
                    summaryLoadingState.set(false)
                    statementSummaryErrorData.postValue(ErrorViewState(null, null))
                } else {
                    statementSummaryErrorData.postValue(ErrorViewState(response, null))
                    summaryLoadingState.set(false)
                }
            },
            error = { response, throwable ->
                statementSummaryErrorData.postValue(ErrorViewState(response, throwable))
                summaryLoadingState.set(false)
            }
        )
    }

    fun sendCurrentStatementEvent() {
        analyticsManager.recordEvent(Event.CreditCardCurrentStatementEvent)
    }
}
