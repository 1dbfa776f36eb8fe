/*
 * Loads the transactions that an installment offer applies to and calculates the monthly payment
 * for one of them, publishing results to the UI through LiveData and ObservableField. Both network
 * methods run in coroutineScope and raise progressLiveData for the duration of the call. Each
 * response goes through the same chain: confirmation handling first, then approval, then a
 * 200..399 success check, else an error. HTTP failures are turned into a base response and sent
 * through that chain, while any other throwable goes straight to handleError. selectedTransaction
 * is stored here but never assigned by this class's own methods.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstallmentTransactionsViewModel(
    private val installmentRepository: CreditCardInstallmentRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val mutableInstallmentTransactions = MutableLiveData<List<InstallmentTransaction>>()
    val installmentTransactionsLiveData: LiveData<List<InstallmentTransaction>>
        get() = mutableInstallmentTransactions

    /**
     * Receives the payment only on a successful calculation, through postValue; failures go to the
     * inherited error, confirmation or approval outputs instead.
     */
    private val calculateMonthlyEvent: SingleLiveEvent<MonthlyPayment> =
        SingleLiveEvent()
    val calculateMonthlyLiveData: LiveData<MonthlyPayment>
        get() = calculateMonthlyEvent

    /**
     * Both flags start false and change only after a successful transaction load, where they are
     * set as opposites: the illustration shows for an empty list and next for a non-empty one.
     */
    val illustrationViewVisible = ObservableField(false)
    val nextVisible = ObservableField(false)

    var selectedTransaction: InstallmentTransactionItem? = null


    /**
     * The result arrives on calculateMonthlyLiveData, not as a return value, because the request
     * runs inside a launched coroutine.
     */
    fun calculateMonthlyPayment(creditCardNumber: String, refNumber: String, offerId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    installmentRepository.calculateMonthlyPayment(creditCardNumber, refNumber, offerId)
                // Confirmation is checked before approval, so a response that needs confirmation
                // never reaches the approval or success branches.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // Codes 200..399 count as success
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        // With a success code but a null body, the non-null assertion throws, and
                        // the catch below passes that exception to handleError(e), because it is
                        // not an HttpException.
                        val monthlyPayment = response.response!!
                        calculateMonthlyEvent.postValue(monthlyPayment)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // The safe cast gives null for anything that is not an HttpException, such as a
                // network I/O failure, so those errors skip the confirmation and approval checks.
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    if (needsConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success, error and coroutine cancellation alike, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Produces a flat list for the UI in which each date header is followed by that date's items.
     */
    fun getInstallmentTransactions(offerId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = installmentRepository.getInstallmentOfferTransactions(offerId)
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // Codes 200..399 count as success
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val transactions = response.response!!
                        val list: MutableList<InstallmentTransaction> = mutableListOf()
                        // Dates are compared as plain values with the order reversed, and groupBy
                        // keeps the response order inside each date. For example, three
                        // transactions where two share a date yield five entries: header, item,
                        // item, then header, item.
                        transactions.groupBy { transaction -> transaction.date }
                            // Newest dates first
                            .toSortedMap { first, second -> second.compareTo(first) }
                            .forEach { (key, value) ->
                                list.add(
                                    InstallmentTransactionHeader(
                                        key,
                                        key.formatStringDate(
                                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                            DateFormats.DAY_MONTH_FORMAT
                                        )
                                    )
                                )
                                // The amount is kept raw and also formatted as money in the local
                                // currency, so the item carries both a numeric and a display form.
                                list.addAll(
                                    value.map { transaction ->
                                        InstallmentTransactionItem(
                                            transaction.referenceNumber,
                                            transaction.description,
                                            transaction.offerImagePath,
                                            transaction.date,
                                            transaction.amount,
                                            stringProvider.moneyFormat(
                                                transaction.amount,
                                                stringProvider.localCurrency
                                            ),
                                            transaction.referenceNumber,
                                            transaction.unmaskedCreditCardNumber,
                                            false
                                        )
                                    }
                                )
                            }
                        // The list is empty only when the response list was empty, since every
                        // group adds at least a header.
                        illustrationViewVisible.set(list.isEmpty())
                        nextVisible.set(list.isNotEmpty())
                        // postValue hands the list to observers; the visibility flags above are
                        // already set when it is delivered.
                        mutableInstallmentTransactions.postValue(list)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    if (needsConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Reads the currency from stringProvider on each call, the same currency used when formatting
     * the item amounts.
     */
    fun localCurrency(): String = stringProvider.localCurrency

    /**
     * Records only the fixed transactions-screen event and sends no transaction data.
     */
    fun sendInstallmentTransactionsEvent() {
        analyticsManager.recordEvent(Event.DivideInInstallmentTransactionsEvent)
    }
}
