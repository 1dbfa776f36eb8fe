/*
 * Loads the scopes of the selected debit card and publishes either the built card buttons or an
 * error state. Before the use case runs, the loading flag is raised and errorStateScopesTrigger is
 * reset, so an earlier error is hidden while loading. Success and the plain error branches clear
 * the loading flag before they publish their state. The 401/412 auth path with showAuthError and
 * the confirmation path leave cardScopeLoadingState unchanged. Progress is cleared in finally
 * whenever showProgress was set.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.cards.common.data.CardGenericType
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

suspend fun getCardScopesAsyncAction(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    showAuthError: Boolean,
    model: DebitCardDetailsViewModel,
) {
    try {
        if (showProgress) {
            baseModel.progressLiveData.value = true
        }

        model.cardScopeLoadingState.set(true)
        model.errorStateScopesTrigger.value = ErrorViewState(null, null)
        // The use case receives the card status, the DEBIT type, and the view model scope with
        // Dispatchers.IO to run on.
        val response = model.cardScopeUseCase(model.getSelectedCardItem().cardStatus, CardGenericType.DEBIT, model.viewModelScope, Dispatchers.IO)
        val responseCode = response.responseCode
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            // The scope response becomes the card options that are posted through
            // cardButtonsTrigger.
            val cardOptions = model.buildCardOptions(response.response!!)
            model.cardButtonsTrigger.postValue(cardOptions)
            model.cardScopeLoadingState.set(false)
            model.errorStateScopesTrigger.value = ErrorViewState(null, null)
        } else {
            model.cardScopeLoadingState.set(false)
            // A non-success code is shown as an error state that carries the response and no
            // throwable.
            model.errorStateScopesTrigger.value = ErrorViewState(response, null)
        }
    } catch (t: Throwable) {
        when (t) {
            is HttpException -> {
                // Authorization failures go to the shared error handler
                if ((t.code() == 401 || t.code() == 412) && showAuthError) {
                    val errorMessage = t.message()
                    baseModel.errorLiveData.value = BaseError(null, errorMessage, t.code(), true)
                    return
                }

                val httpResponse = t.toBaseResponse()
                if (httpResponse != null) {
                    val (isConfirmationError, confirmationType) = baseModel.checkForConfirmation(httpResponse)
                    if (isConfirmationError) {
                        baseModel.handleConfirmation(httpResponse.responseMessage, confirmationType)
                    } else {
                        model.cardScopeLoadingState.set(false)
                        // Both the parsed error body and the exception go into the state, so the
                        // view can use either one.
                        model.errorStateScopesTrigger.value = ErrorViewState(httpResponse, t)
                    }
                } else {
                    model.cardScopeLoadingState.set(false)
                    model.errorStateScopesTrigger.value = ErrorViewState(null, t)
                }
            }
            else -> {
                model.cardScopeLoadingState.set(false)
                model.errorStateScopesTrigger.value = ErrorViewState(null, t)
            }
        }
    } finally {
        if (showProgress) {
            baseModel.progressLiveData.value = false
        }
    }
}
