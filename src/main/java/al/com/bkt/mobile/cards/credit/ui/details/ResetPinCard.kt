package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

/**
 * reset card pin
 * @param showProgress show/hide progress dialog
 * @param baseViewModel base view model for handling responses
 */
internal suspend fun CreditCardDetailsViewModel.resetPinCard(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response = cardResetPinUseCase.invoke(
            cardNumber = selectedCreditCard?.number ?: "",
            coroutineScope = viewModelScope,
            coroutineDispatcher = Dispatchers.IO
        )
        // The confirmation check runs first, then approval, and only then the status code. A
        // confirmation or approval request therefore wins even on a 2xx response.
        val (value, confirmationType) = baseViewModel.checkForConfirmation(baseResponse = response)
        when {
            value -> baseViewModel.handleConfirmation(
                responseMessage = response.responseMessage, confirmationType = confirmationType
            )

            baseViewModel.checkForApproval(baseResponse = response) ->
                baseViewModel.approvalLiveData.value = response

            else -> when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // set success
                    val value: String = response.response!! as String
                    // postValue is used so the success signal can be posted from any thread.
                    resetPinSource.postValue(Unit)
                }

                else -> baseViewModel.setErrorLiveData(response = response)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Without a parseable body, the raw throwable goes to the generic error handler.
            throwable.toBaseResponse()?.let { baseEntity ->
                val (value, confirmationType) = baseViewModel.checkForConfirmation(
                    baseResponse = baseEntity
                )
                // Same precedence as on the success path: confirmation, then approval, then a
                // generic error.
                when {
                    value -> baseViewModel.handleConfirmation(
                        responseMessage = baseEntity.responseMessage,
                        confirmationType = confirmationType
                    )

                    baseViewModel.checkForApproval(baseResponse = baseEntity) ->
                        baseViewModel.approvalLiveData.value = baseEntity

                    else -> baseViewModel.handleError(response = baseEntity)
                }
            } ?: baseViewModel.handleError(throwable = throwable)
        } else baseViewModel.handleError(throwable = throwable)
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
