/*
 * Requests a PIN reset for the selected card on the IO dispatcher and shows progress around the
 * call. The direct response and the body of an HTTP error are checked in the same order:
 * confirmation first, then approval, then the result itself. Success posts to resetPinSource.
 * Failures go to setErrorLiveData or handleError. Unlike the reprint flow, codes 401 and 412 get
 * no special handling.
 */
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
        // The pin argument receives the selected card's number, or an empty string when no card is
        // selected.
        val response = cardResetPinUseCase.invoke(
            pin = getSelectedCreditCard()?.number ?: "",
            scope = viewModelScope,
            dispatcher = Dispatchers.IO
        )
        val (value, confirmationType) = baseViewModel.checkForConfirmation(response)
        // Confirmation is checked before approval, so a response that needs both only triggers the
        // confirmation.
        when {
            value -> baseViewModel.handleConfirmation(
                response.responseMessage, confirmationType
            )

            baseViewModel.checkForApproval(response) ->
                baseViewModel.approvalLiveData.value = response

            else -> when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // set success
                    val value: String = response.response!!
                    // Success is posted only after the non-null assertion on the body passes. A
                    // null body throws, and that exception is passed to handleError.
                    resetPinSource.postValue(Unit)
                }

                else -> baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // If the error body cannot be parsed, the raw exception is handled instead.
            throwable.toBaseResponse()?.let { baseEntity ->
                val (value, confirmationType) = baseViewModel.checkForConfirmation(
                    baseEntity
                )
                when {
                    value -> baseViewModel.handleConfirmation(
                        baseEntity.responseMessage,
                        confirmationType
                    )

                    baseViewModel.checkForApproval(baseEntity) ->
                        baseViewModel.approvalLiveData.value = baseEntity

                    else -> baseViewModel.handleError(baseEntity)
                }
            } ?: baseViewModel.handleError(throwable)
        } else baseViewModel.handleError(throwable)
    } finally {
        // Clears progress on every exit path, including exceptions.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
