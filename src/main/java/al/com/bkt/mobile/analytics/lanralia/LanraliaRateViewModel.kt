/*
 * Drives a review prompt through a repository. initializeRate asks the server for a review by
 * process code, maps the reply into lanraliaRate and publishes through shouldShowDialog whether
 * the dialog should appear. vote, cancel and the SEND_FEEDBACK action then start, skip or complete
 * that review by its id, so they act on whatever id the last initialization stored. Each call runs
 * in coroutineScope and shares one failure path: confirmation replies go to handleConfirmation,
 * HTTP 401 and 412 errors go to errorLiveData, and everything else is passed to errorCallback,
 * which records only failures that carry an exception.
 */
package al.com.bkt.mobile.analytics.lanralia

import al.com.bkt.mobile.analytics.lanralia.mapper.LanraliaRateMapper
import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.analytics.lanralia.rate.Rateable
import al.com.bkt.mobile.data.repository.LanraliaRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.lanralia.feedback.data.helper.LanraliaActions

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import retrofit2.HttpException

class LanraliaRateViewModel(private val lanraliaRepository: LanraliaRepository) : BaseViewModel(), Rateable {
    /**
     * While processCode is NONE, initializeRate does nothing, so a caller sets this first.
     */
    override var processCode: ProcessCode = ProcessCode.NONE
    /**
     * Set on each freshly mapped lanraliaRate in initializeRate.
     */
    override var requestJson: String? = null
    private var comment = ""
    /**
     * Sent with the completion request, so callers set it before SEND_FEEDBACK reaches complete.
     */
    var referenceNumber = ""
    /**
     * Replaced as a whole on each successful initialization; vote, cancel and complete read its
     * review id.
     */
    var lanraliaRate: LanraliaRate = LanraliaRate.empty
    private val shouldShowDialogData = MutableLiveData<Boolean>()
    val shouldShowDialog: LiveData<Boolean>
        get() = shouldShowDialogData

    // Reports failed requests to Crashlytics
    private val errorCallback: (BaseResponse<*>?, Throwable?) -> Unit = { response, exception ->
        if (ErrorViewState(response, exception).isError() && exception != null) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun vote() {
        // Without a review id there is nothing to start, so no request is sent.
        if (lanraliaRate.lanraliaReviewId.isNotEmpty()) {
            coroutineScope.launch {
                try {
                    val baseResponse = lanraliaRepository.reviewStart(lanraliaRate.lanraliaReviewId)
                    // A confirmation reply is handled first, before the status code is looked at.
                    val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (isConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else if (baseResponse.responseCode in 200 until 400) {
                        // Asserts a body; a null one throws NullPointerException, which the catch
                        // passes to errorCallback as a non-HTTP failure.
                        baseResponse.response!!
                        errorCallback(null, null)
                    } else {
                        errorCallback(baseResponse, null)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        // Auth and precondition failures skip body parsing and are shown to the
                        // user as sensitive errors.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            // Other HTTP errors may still carry a parsable body; for example, a
                            // 500 whose body reports 401 goes to handleError instead of
                            // errorCallback.
                            val errorResponse = t.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                                if (errorResponse.responseCode == 401 || t.code() == 412) {
                                    handleError(errorResponse)
                                } else if (isConfirmation) {
                                    handleConfirmation(errorResponse.responseMessage, confirmationType)
                                } else {
                                    errorCallback(errorResponse, t)
                                }
                            } else {
                                // An unparsable error body leaves only the exception to record.
                                errorCallback(null, t)
                            }
                        }
                    } else {
                        errorCallback(null, t)
                    }
                }
            }
        }
    }

    fun cancel() {
        // Mirrors vote, calling reviewSkip instead of reviewStart, with the same response and
        // error handling.
        if (lanraliaRate.lanraliaReviewId.isNotEmpty()) {
            coroutineScope.launch {
                try {
                    val baseResponse = lanraliaRepository.reviewSkip(lanraliaRate.lanraliaReviewId)
                    val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (isConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else if (baseResponse.responseCode in 200 until 400) {
                        baseResponse.response!!
                        errorCallback(null, null)
                    } else {
                        errorCallback(baseResponse, null)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            val errorResponse = t.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                                if (errorResponse.responseCode == 401 || t.code() == 412) {
                                    handleError(errorResponse)
                                } else if (isConfirmation) {
                                    handleConfirmation(errorResponse.responseMessage, confirmationType)
                                } else {
                                    errorCallback(errorResponse, t)
                                }
                            } else {
                                errorCallback(null, t)
                            }
                        }
                    } else {
                        errorCallback(null, t)
                    }
                }
            }
        }
    }

    fun handleAction(action: LanraliaActions) {
        // Only SEND_FEEDBACK leads to a request; every other action is ignored.
        when (action) {
            LanraliaActions.SEND_FEEDBACK -> complete()
            else -> {}
        }
    }

    private fun complete() {
        // Unlike vote and cancel, this does not check the review id and ignores the response
        // content, so only a thrown exception is recorded.
        coroutineScope.launch {
            try {
                lanraliaRepository.reviewComplete(lanraliaRate.lanraliaReviewId, comment, referenceNumber)
                errorCallback(null, null)
            } catch (t: Throwable) {
                errorCallback(null, t)
            }
        }
    }

    fun initializeRate() {
        // Nothing is requested while processCode is still NONE.
        if (processCode != ProcessCode.NONE) {
            coroutineScope.launch {
                try {
                    // Progress is shown only for initialization; the finally block clears it
                    // whether the request succeeds, fails or throws.
                    progressLiveData.value = true
                    val baseResponse = lanraliaRepository.reviewInitialize(processCode.code)
                    val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (isConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else if (baseResponse.responseCode in 200 until 400) {
                        val response = baseResponse.response!!
                        // The mapped rate is assigned before the dialog flag, so observers of
                        // shouldShowDialog that read lanraliaRate see the new review.
                        lanraliaRate = LanraliaRateMapper.map(response).apply {
                            requestJson = this@LanraliaRateViewModel.requestJson
                        }
                        // A null initialized flag counts as false; for example, initialized true
                        // with an invalid mapped rate still hides the dialog.
                        shouldShowDialogData.value = response.initialized == true && lanraliaRate.isValid()
                        errorCallback(null, null)
                    } else {
                        errorCallback(baseResponse, null)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            val errorResponse = t.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                                if (errorResponse.responseCode == 401 || t.code() == 412) {
                                    handleError(errorResponse)
                                } else if (isConfirmation) {
                                    handleConfirmation(errorResponse.responseMessage, confirmationType)
                                } else {
                                    errorCallback(errorResponse, t)
                                }
                            } else {
                                errorCallback(null, t)
                            }
                        }
                    } else {
                        errorCallback(null, t)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }
}
