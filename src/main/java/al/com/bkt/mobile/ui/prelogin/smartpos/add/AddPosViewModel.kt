/*
 * Collects two text inputs for adding a POS account and submits them through SmartPosRepository.
 * Each input setter re-runs validate, which publishes through validationLiveData whether both are
 * non-blank. createPos sends both inputs, with null sent as an empty string, and sets loadingState
 * true while the call runs. It reports the outcome through posAddedEvent for a 200..399 response
 * code, or through errorEvent for a failed call or another code when ErrorViewState flags it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add

import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AddPosViewModel(
    private val repository: SmartPosRepository
) : BaseViewModel() {

    private val validationData = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean> = validationData

    private val posAddedSingleEvent = SingleLiveEvent<PosAccount>()
    val posAddedEvent: LiveData<PosAccount> = posAddedSingleEvent

    private val errorSingleEvent: SingleLiveEvent<Pair<BaseResponse<*>?, Throwable?>> =
        SingleLiveEvent()
    val errorEvent: LiveData<Pair<BaseResponse<*>?, Throwable?>> = errorSingleEvent

    var loadingState = ObservableBoolean(false)

    /**
     * Each assignment calls validate, even when the value does not change.
     */
    var nipt: String? = null
        set(value) {
            field = value
            validate()
        }

    var uniqueCode: String? = null
        set(value) {
            field = value
            validate()
        }

    /**
     * The error lambda resets loadingState only when it also posts, so an unflagged failure leaves
     * loadingState true.
     */
    fun createPos() = handleAsyncAndError(
        error = { errorResponse, throwable ->
            if (ErrorViewState(errorResponse, throwable).isError()) {
                loadingState.set(false)
                errorSingleEvent.postValue(Pair(errorResponse, throwable))
            }
        }, execute = {
        loadingState.set(true)
        val response = repository.createPosAccount(
            AddPosRequest(
                uniqueCode.orEmpty(),
                nipt.orEmpty()
            )
        )
        if (response.responseCode?.toInt() in 200..399) {
            // A code such as 201 lands here; a null responseCode gives null, which is not in the
            // range, so it goes to the else branch.
            loadingState.set(false)
            posAddedSingleEvent.postValue(response.response!!)
            if (ErrorViewState(null, null).isError()) {
                loadingState.set(false)
                errorSingleEvent.postValue(Pair(null, null))
            }
        } else {
            // Any code outside the range, such as 404, is posted with the response and no
            // throwable.
            if (ErrorViewState(response, null).isError()) {
                loadingState.set(false)
                errorSingleEvent.postValue(Pair(response, null))
            }
        }
    })

    fun validate() {
        // Setting value directly means this must run on the main thread; for example, a blank nipt
        // such as " " makes the result false.
        validationData.value = !nipt.isNullOrBlank() && !uniqueCode.isNullOrBlank()
    }
}
