/*
 * Drives the screen that splits a credit card transaction into installments. divideInstallment
 * calls the repository in a coroutine, publishes the success value through installmentLiveData,
 * and routes failures into the inherited error handling. Progress is switched on before the
 * request and off in a finally block, so it resets on every exit path, including early returns.
 * Analytics events record the settings the user picked and the request results, adding error code
 * and reason on failure paths.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.settings

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.data.Event.DivideInInstallmentPaymentSettingsEvent
import al.com.bkt.mobile.analytics.data.Event.DivideInInstallmentResultEvent
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Extends BaseViewModel, which supplies coroutineScope, progressLiveData, errorLiveData and the
 * error and confirmation helpers used below.
 */
class InstallmentPaymentSettingsViewModel(
    private val creditCardInstallmentRepository: CreditCardInstallmentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * The mutable backing field stays private so that only this class writes it; observers get the
     * read-only view below.
     */
    private val _installmentLiveData = MutableLiveData<Boolean>()

    val installmentLiveData: LiveData<Boolean>
        get() = _installmentLiveData

    internal fun recordResultEvent(resultEvent: Event.DivideInInstallmentResultEvent){
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * The card number and reference number go only to the repository, while the amounts, date, fee
     * rate and installment count are also copied into each result event.
     */
    fun divideInstallment(creditCardNumber: String,
                          transactionReferenceNumber: String,
                          transactionAmount: Float,
                          transactionDate: String,
                          commissionAmount: Float,
                          commissionFeeRate: Float,
                          installmentsNumber: Int) {
        // LiveData.value may only be set on the main thread, so this scope must dispatch there.
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = creditCardInstallmentRepository.divideInstallments(creditCardNumber, transactionReferenceNumber, transactionAmount,
                    transactionDate, commissionAmount, commissionFeeRate, installmentsNumber)

                // A null response code matches no range and falls to the else branch. For example,
                // 302 counts as success, but 400 does not.
                when (response.responseCode?.toInt()) {

                    in 200 until 400 -> {
                        // Publishes the repository's value and then records a result event without
                        // error fields.
                        _installmentLiveData.value = response.response!!
                        recordResultEvent(DivideInInstallmentResultEvent(transactionAmount, transactionDate,
                            commissionAmount, commissionFeeRate, installmentsNumber))
                        ErrorViewState(null, null).also { state ->
                            if (state.isError()) {
                                handleResponseErrorOrThrowable(null, null)
                                recordResultEvent(
                                    DivideInInstallmentResultEvent(transactionAmount, transactionDate,
                                        commissionAmount, commissionFeeRate, installmentsNumber, state.errorCode, state.failReason)
                                )
                            }
                        }
                    }
                    else -> {
                        // For codes outside 200 to 399, the response itself feeds ErrorViewState,
                        // so the error code and reason in the event come from the server reply.
                        ErrorViewState(response, null).also { state ->
                            if (state.isError()) {
                                handleResponseErrorOrThrowable(response, null)
                                recordResultEvent(
                                    DivideInInstallmentResultEvent(transactionAmount, transactionDate,
                                        commissionAmount, commissionFeeRate, installmentsNumber, state.errorCode, state.failReason)
                                )
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                // HTTP errors get special handling, and every other throwable shares the generic
                // branch at the end.
                when (t) {
                    is HttpException -> {
                        // Authorization failures are forwarded to the shared error LiveData
                        if (t.code() == 401 || t.code() == 412) {
                            // 401 and 412 go straight to errorLiveData with the sensitive flag
                            // set. They return early, so no result event is recorded, although
                            // finally still clears progress.
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                            return@launch
                        }

                        // Turns the HTTP error into a response object. When this gives null, the
                        // throwable alone is reported.
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            // A confirmation reply is not treated as an error. It goes to
                            // handleConfirmation with its message and type, and the coroutine
                            // stops without a result event.
                            checkForConfirmation(baseResponse).also { (isConfirmation, confirmationType) ->
                                if (isConfirmation) {
                                    handleConfirmation(baseResponse.responseMessage, confirmationType)
                                    return@launch
                                }
                            }
                            // Both the parsed response and the exception are passed in, so the
                            // error state can draw on either.
                            ErrorViewState(baseResponse, t).also { state ->
                                if (state.isError()) {
                                    handleResponseErrorOrThrowable(baseResponse, t)
                                    recordResultEvent(
                                        DivideInInstallmentResultEvent(transactionAmount, transactionDate,
                                            commissionAmount, commissionFeeRate, installmentsNumber, state.errorCode,
                                            state.failReason)
                                    )
                                }
                            }
                        } else {
                            ErrorViewState(null, t).also { state ->
                                if (state.isError()) {
                                    handleResponseErrorOrThrowable(null, t)
                                    recordResultEvent(
                                        DivideInInstallmentResultEvent(transactionAmount, transactionDate,
                                            commissionAmount, commissionFeeRate, installmentsNumber, state.errorCode, state.failReason)
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other throwable, such as a network or parsing failure, is reported
                        // with no response.
                        ErrorViewState(null, t).also { state ->
                            if (state.isError()) {
                                handleResponseErrorOrThrowable(null, t)
                                recordResultEvent(
                                    DivideInInstallmentResultEvent(transactionAmount, transactionDate,
                                        commissionAmount, commissionFeeRate,
                                        installmentsNumber, state.errorCode, state.failReason)
                                )
                            }
                        }
                    }
                }
            } finally {
                // Runs after success, after errors and after return@launch, so the progress
                // indicator never stays on.
                progressLiveData.value = false
            }
        }
    }


    /**
     * Records which plan the user is looking at. It combines merchant, amount, currency and last
     * payment date from the settings with the monthly figures, and takes the fee rate as a
     * separate argument.
     */
    fun sendInstallmentPaymentSettingsEvent(settings: InstallmentSettings, monthlyPayment: MonthlyPayment, feeRate: Float) {
        analyticsManager.recordEvent(
            DivideInInstallmentPaymentSettingsEvent(settings.merchantName, settings.amount, settings.currency,
            monthlyPayment.installmentAmount, monthlyPayment.totalAmountToBePaid, settings.lastPaymentDate, feeRate)
        )
    }
}
