/*
 * Loads installment offers, and the monthly payment for a chosen offer, and publishes each as a
 * one-shot event. Both loaders follow one path: show progress, call the backend, then route the
 * reply to confirmation handling, approval, success or error, and hide progress in finally. A body
 * reaches its event only when the response code parses to a number from 200 through 399. An
 * HttpException that converts back to a response gets the same confirmation and approval checks
 * before error handling.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstallmentOffersViewModel(
    creditCardInstallmentRepository: CreditCardInstallmentRepository,
    private val installmentOffersUseCase: InstallmentOffersUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Kept as a field because calculateMonthlyPaymentLiveData calls the repository directly rather
     * than through a use case.
     */
    private val repository: CreditCardInstallmentRepository = creditCardInstallmentRepository

    internal val offersLiveData: SingleLiveEvent<List<Offer>> = SingleLiveEvent()
    internal val monthlyPaymentLiveData: SingleLiveEvent<MonthlyPayment> = SingleLiveEvent()

    var operationMode: Int = MODE_TRANSACTION_UNSELECTED
        private set

    var selectedOffer: Offer? = null

    /**
     * referenceNumber defaults to null and is passed through the use case as is.
     */
    fun getOffers(referenceNumber: String? = null) {

        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The request runs on Dispatchers.IO in viewModelScope while this coroutine
                // suspends, so the LiveData writes below happen back in this coroutine rather than
                // on the IO dispatcher.
                val response = installmentOffersUseCase(
                    referenceNumber = referenceNumber,
                    coroutineScope = viewModelScope,
                    coroutineDispatcher = Dispatchers.IO
                )

                // Confirmation is checked first, then approval; the response code is examined only
                // when neither applies.
                val (isConfirmation, type) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else {

                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {

                        // For example, "204" publishes offers and "404" goes to setErrorLiveData.
                        // A non-numeric code makes toInt throw NumberFormatException, which the
                        // catch block sends to handleError.
                        val code = response.responseCode?.toInt()
                        if (code != null) {

                            if (code in 200..399) {
                                // A success code with a null body makes !! throw, which ends in
                                // handleError.
                                offersLiveData.value = response.response!!
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }

                    }
                }
            } catch (throwable: Throwable) {
                // An HttpException is converted with toBaseResponse. If that yields a response, it
                // takes the same confirmation and approval branches as a normal reply; otherwise
                // the exception itself goes to handleError.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {

                        val (isConfirmation, type) = checkForConfirmation(baseResponse)
                        if (isConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, type)
                        } else {
                            if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }

            } finally {
                // Runs however the call ends, including cancellation, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }

    }

    /**
     * Same flow as getOffers, but the repository is called in this coroutine without the use
     * case's explicit Dispatchers.IO hop.
     */
    fun calculateMonthlyPaymentLiveData(
        creditCardNumber: String,
        transactionReferenceNumber: String,
        offerId: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.calculateMonthlyPayment(
                    creditCardNumber,
                    transactionReferenceNumber,
                    offerId
                )

                val (isConfirmation, type) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else {

                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {


                        val code = response.responseCode?.toInt()
                        if (code != null) {

                            if (code in 200..399) {
                                // The body is published only for codes 200 through 399; a null
                                // body throws here and ends in handleError.
                                monthlyPaymentLiveData.value = response.response!!
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }


                    }
                }


            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {

                        val (isConfirmation, type) = checkForConfirmation(baseResponse)
                        if (isConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, type)
                        } else {
                            if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {

                progressLiveData.value = false
            }
        }
    }

    fun getOffersLiveData(): SingleLiveEvent<List<Offer>> {
        return offersLiveData
    }

    /**
     * Returned as plain LiveData, while getOffersLiveData returns the SingleLiveEvent type.
     */
    fun getMonthlyPaymentLiveData(): LiveData<MonthlyPayment> {
        return monthlyPaymentLiveData
    }


    // A transaction is already chosen when offers are passed in
    fun setOperationMode(offers: Array<Offer>?) {
        // Any non-null array, even an empty one, gives MODE_TRANSACTION_SELECTED.
        operationMode = if (offers != null) {
            MODE_TRANSACTION_SELECTED
        } else {
            MODE_TRANSACTION_UNSELECTED
        }
    }

    fun sendInstallmentOffersEvent() {
        analyticsManager.recordEvent(Event.DivideInInstallmentOffersEvent)
    }

    companion object {
        const val MODE_TRANSACTION_SELECTED = 0
        const val MODE_TRANSACTION_UNSELECTED = 1
    }
}
