/*
 * Fetches the accounts usable for an SMS cash withdrawal and publishes them, with a default
 * selection, to the view model's live data, or publishes an error state for the account picker. It
 * reads the view model's repository and mapper and writes its selection fields. Progress, auth
 * errors and confirmations go through the BaseViewModel passed in rather than the picker error.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.loadCardLessMaskedAccounts(
    baseViewModel: BaseViewModel,
    showProgress: Boolean,
    showAuthError: Boolean
) {

    try {

        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val response = repository.getSmsWithdrawalMaskedAccounts()!!

        // A missing or non-numeric code counts as failure; a non-numeric one throws inside toInt
        // and ends in the generic catch branch below.
        if (response.responseCode?.toInt()?.let { it in 200..399 } == true) {
            val result = response.response!!.accounts
            val accounts = cardlessMaskedAccountMapper.listMap(result)
            // -1 means nothing is chosen yet, so the first account becomes the default; getOrNull
            // leaves the selection null when the list is empty or the kept index is past its end,
            // e.g. index 2 with two accounts.
            if (selectedAccountIndex == -1) {
                selectedAccountIndex = 0
            }
            selectedAccount = accounts.getOrNull(selectedAccountIndex)
            accountsMutable.value = accounts
            accountPickerErrorMutable.value = ErrorViewState(null, null)
        } else {
            accountPickerErrorMutable.value = ErrorViewState(response, null)
        }
    } catch (exception: Throwable) {
        when (exception) {
            is HttpException -> {
                // With showAuthError false, a 401 or 412 falls through to the same body parsing as
                // any other HTTP error.
                if (exception.code() == 401 || exception.code() == 412)
                    if (showAuthError) {
                        baseViewModel.errorLiveData.value =
                            BaseError(
                                message = exception.message(),
                                code = exception.code(),
                                sensitiveErrorMessage = true
                            )
                        return
                    }
                val response = exception.toBaseResponse()
                response?.run {
                    val confirmation = baseViewModel.checkForConfirmation(response)
                    if (confirmation.first) {
                        baseViewModel.handleConfirmation(response.responseMessage, confirmation.second)
                        return
                    }

                    accountPickerErrorMutable.value = ErrorViewState(response, exception)
                } ?: run {
                    accountPickerErrorMutable.value = ErrorViewState(null, exception)
                }
            }
            else            -> {
                accountPickerErrorMutable.value = ErrorViewState(null, exception)
            }
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
