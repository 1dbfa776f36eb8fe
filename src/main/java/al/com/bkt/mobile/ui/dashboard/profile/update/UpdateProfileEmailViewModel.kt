/*
 * Sends an email update request through ProfileRepository and routes the reply to one of four
 * outcomes: confirmation handling, approvalLiveData, profileMailLiveData with the updated flag, or
 * error handling. HTTP failures are turned into a base response and go through the same
 * confirmation and approval checks as normal replies. validateEmail keeps nextEnabled in step with
 * the mailValidation result for the typed address.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailResponse
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UpdateProfileEmailViewModel(private val profileRepository: ProfileRepository) :
    BaseViewModel() {

    /**
     * Starts false, so the next action stays off until validateEmail accepts an input.
     */
    val nextEnabled = ObservableField<Boolean>(false)
    private val _profileMailLiveData = MutableLiveData<Boolean>()
    val profileMailLiveData: LiveData<Boolean>
        get() = _profileMailLiveData

    fun updateProfileEmail(updateRequest: UpdateUserEmailRequest) {
        coroutineScope.launch {
            try {
                // Set true before the call and reset in finally, so the progress flag clears on
                // success, on error and on cancellation.
                progressLiveData.value = true
                val response = profileRepository.updateProfileEmail(updateRequest)
                // Confirmation is checked before approval, so a reply that needs both goes only to
                // handleConfirmation.
                val (isConfirmationRequire, confirmationFlowType) =
                    checkForConfirmation(response)
                if (isConfirmationRequire) {
                    handleConfirmation(response.responseMessage, confirmationFlowType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // Codes 200 to 399 count as success. For example, "204" gives 204 and posts
                    // the updated flag. A null code matches no range and falls through to
                    // setErrorLiveData.
                    when (response.responseCode?.toInt()) {
                        in 200 until 400 ->
                            _profileMailLiveData.value =
                                response.response!!.updated

                        else -> {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Only HttpException bodies are parsed into a base response. If toBaseResponse
                // yields null, or the error is of another type, the raw throwable goes to
                // handleError.
                if (e is HttpException) {
                    e.toBaseResponse()?.let { baseResponse ->
                        val (isConfirmationRequire, confirmationFlowType) =
                            checkForConfirmation(baseResponse)
                        if (isConfirmationRequire) {
                            handleConfirmation(baseResponse.responseMessage, confirmationFlowType)
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } ?: run {
                        handleError(e)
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
     * Returns the same value it stores in nextEnabled, so the caller and the bound UI always
     * agree. A null input is passed to mailValidation as it is.
     */
    fun validateEmail(input: String?): Boolean {
        nextEnabled.set(input.mailValidation())
        return nextEnabled.get() == true
    }
}
