/*
 * Fetches the reprint fee for the selected debit card through the view model's use case and
 * publishes either the fee or a bare error signal. The use case receives the view model's scope
 * and Dispatchers.IO, and the code of its result decides the outcome: 200..399 posts the fee to
 * reprintFeeTrigger. Each failure path, whether an unsuccessful code, an HTTP error or another
 * throwable, posts Unit to reprintFeeErrorTrigger only when its ErrorViewState reports an error.
 * No message or code is passed along with it. HTTP 401 or 412 may instead set a sensitive
 * BaseError when showErrorOnAuth is set, and a confirmation response is routed to
 * handleConfirmation.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

class ReprintFeeRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val showErrorOnAuth: Boolean,
    private val viewModel: DebitCardDetailsViewModel
) {
    suspend operator fun invoke() {
        try {
            if (showProgress) {
                model.progressLiveData.value = true
            }
            val cardNumber = viewModel.getSelectedCardItem().number
            val response = viewModel.reprintFeeUseCase(
                cardNumber,
                viewModel.viewModelScope,
                Dispatchers.IO
            )
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // A success without a body throws here; the non-HTTP catch branch then turns
                    // it into an error signal.
                    val reprintFee = response.response!!
                    viewModel.reprintFeeTrigger.postValue(reprintFee)
                    // Built with no response and no throwable, so the error trigger fires after
                    // the fee only if isError() reports true for an empty state.
                    val viewState = ErrorViewState(response = null, throwable = null)
                    if (viewState.isError()) {
                        viewModel.reprintFeeErrorTrigger.postValue(Unit)
                    }
                }
                else -> {
                    val viewState = ErrorViewState(response = response, throwable = null)
                    if (viewState.isError()) {
                        viewModel.reprintFeeErrorTrigger.postValue(Unit)
                    }
                }
            }
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                // 401 and 412 bypass parsing only when showErrorOnAuth is set; otherwise they are
                // handled like any other HTTP error.
                if (throwable.code() == 401 || throwable.code() == 412) {
                    if (showErrorOnAuth) {
                        model.errorLiveData.value = BaseError(
                            code = throwable.code(),
                            message = throwable.message(),
                            sensitiveErrorMessage = true
                        )
                        // The return still passes through finally, so progress is hidden.
                        return
                    }
                }
                val errorResponse = throwable.toBaseResponse()
                if (errorResponse != null) {
                    // Only confirmation is checked; approval responses are not detected and end up
                    // as an error signal.
                    val (isConfirmation, approvalType) = model.checkForConfirmation(
                        errorResponse
                    )
                    if (isConfirmation) {
                        model.handleConfirmation(errorResponse.responseMessage, approvalType)
                        return
                    }
                    val viewState = ErrorViewState(response = errorResponse, throwable = throwable)
                    if (viewState.isError()) {
                        viewModel.reprintFeeErrorTrigger.postValue(Unit)
                    }
                } else {
                    // Reached when the HTTP error body could not be converted into a response.
                    val viewState = ErrorViewState(response = null, throwable = throwable)
                    if (viewState.isError()) {
                        viewModel.reprintFeeErrorTrigger.postValue(Unit)                    }
                }
            } else {
                val viewState = ErrorViewState(response = null, throwable = throwable)
                if (viewState.isError()) {
                    viewModel.reprintFeeErrorTrigger.postValue(Unit)
                }
            }
        } finally {
            // Runs on every exit, including both early returns.
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }
}
