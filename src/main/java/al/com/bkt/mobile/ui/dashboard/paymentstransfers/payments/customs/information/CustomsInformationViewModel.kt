/*
 * Runs the customs payment information step by fetching the customer's SSN and validating an
 * entered SSN or NIPT through CustomsRepository, then routing each reply into the confirmation,
 * approval, success or error outputs inherited from BaseViewModel. Both network methods launch on
 * coroutineScope, switch progressLiveData on around the call, and sort the reply in a fixed order:
 * confirmation first, then approval, then the 200..399 response code check. An HttpException is
 * turned into a base response and put through the same checks before falling back to handleError.
 * A validation result leaves through validateSSNEvent, and the screen can wrap it with
 * generateViewData and hand it back through viewDataRetrieved.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomsInformationViewModel(
    private val customsRepository: CustomsRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Only this class can publish here, because observers get the read-only viewDataRetrievedEvent
     * view.
     */
    private val viewDataRetrievedMutableEvent = SingleLiveEvent<CustomsAmountViewData>()
    val viewDataRetrievedEvent: LiveData<CustomsAmountViewData>
        get() = viewDataRetrievedMutableEvent

    /**
     * Being a plain MutableLiveData, it keeps the last SSN, so an observer that subscribes again
     * receives it once more.
     */
    private val customerSSNMutable = MutableLiveData<String>()
    val customerSSNLiveData: LiveData<String>
        get() = customerSSNMutable

    /**
     * Set only when a validation reply passes both special checks and has a code in 200..399.
     */
    val validateSSNEvent = SingleLiveEvent<ValidateSSNResponse>()

    /**
     * @return a [CustomsAmountViewData] built from the SSN/NIPT and its validation response
     */
    fun generateViewData(ssnNipt: String, validateResponse: ValidateSSNResponse) = CustomsAmountViewData(ssnNipt, validateResponse)

    /**
     * Fetches the customer's SSN and publishes it to [customerSSNLiveData]
     */
    fun getCustomerSSN() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null repository result throws NullPointerException here, which the catch below
                // passes to handleError.
                val response = customsRepository.getCustomerSSN()!!
                // Confirmation is checked before approval, and both before the status code, so a
                // reply needing confirmation never reaches the success branch.
                val (isConfirm, type) = checkForConfirmation(response)
                if (isConfirm) {
                    handleConfirmation(response!!.responseMessage, type)
                } else {
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        // A code of "200" becomes 200 and counts as success. A null code gives
                        // null, which the range check treats as outside, so it goes to
                        // setErrorLiveData. A non-numeric code throws and ends in the catch.
                        val responseCodeInt = response!!.responseCode?.toInt()
                        // For example, 302 still publishes the SSN, while 404 goes to
                        // setErrorLiveData.
                        if (responseCodeInt in 200..399) {
                            val customerSSNResponse = response!!.response!!
                            customerSSNMutable.value = customerSSNResponse.ssn

                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // An error reply's body can still ask for confirmation or approval, so it gets the
                // same sorting as a normal reply.
                if (throwable is HttpException) {
                    val errorBody = throwable.toBaseResponse()
                    if (errorBody != null) {
                        val (isConfirm, type) = checkForConfirmation(errorBody)
                        if (isConfirm) {
                            handleConfirmation(errorBody.responseMessage, type)
                        } else {
                            if (checkForApproval(errorBody)) {
                                approvalLiveData.value = errorBody
                            } else {
                                handleError(errorBody)
                            }
                        }
                    } else {
                        // Used when the error body can't be read as a base response, so only the
                        // raw exception is reported.
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, including the early branches and exceptions, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /** Send an [Event.CustomsPersonalInformationEvent] */
    fun sendCustomsPersonalInformationEvent() {
        analyticsManager.recordEvent(Event.CustomsPersonalInformationEvent)
    }

    /** Validate SSN or NIPT */
    fun validateSSNorNipt(ssnNipt: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Follows the same sorting as getCustomerSSN, but on success it fills
                // validateSSNEvent instead of customerSSNLiveData.
                val response = customsRepository.validateSSNOrNipt(ssnNipt)!!
                val (isConfirm, type) = checkForConfirmation(response)
                if (isConfirm) {
                    handleConfirmation(response!!.responseMessage, type)
                } else {
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        val responseCodeInt = response!!.responseCode?.toInt()
                        if (responseCodeInt in 200..399) {
                            val validateSSNResponse = response!!.response!!
                            validateSSNEvent.value = validateSSNResponse
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val errorBody = throwable.toBaseResponse()
                    if (errorBody != null) {
                        val (isConfirm, type) = checkForConfirmation(errorBody)
                        if (isConfirm) {
                            handleConfirmation(errorBody.responseMessage, type)
                        } else {
                            if (checkForApproval(errorBody)) {
                                approvalLiveData.value = errorBody
                            } else {
                                handleError(errorBody)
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

    /**
     * Publishes the retrieved [CustomsAmountViewData] to [viewDataRetrievedEvent]
     */
    fun viewDataRetrieved(viewData: CustomsAmountViewData) {
        // Set on the main thread through value, so it must be called from the UI thread.
        viewDataRetrievedMutableEvent.value = viewData
    }

    companion object {
        /**
         * A compile-time constant, usable as CustomsInformationViewModel.ARG_VIEW_DATA without an
         * instance.
         */
        const val ARG_VIEW_DATA = "viewData"
    }
}
