/*
 * Loads the currencies allowed for an account type and publishes either the mapped list or an
 * error state to the view model's live data. The use case runs on Dispatchers.IO, and a response
 * code of 200 to 399 counts as success. Any other code or a thrown exception becomes an
 * ErrorViewState on errorCurrenciesMutable. The exceptions are an HTTP error that asks for
 * confirmation, and a 401 or 412 that goes to errorLiveData when handleUnauthorized is set. The
 * progress flag wraps the whole call when showProgress is true.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

suspend fun AddAccountViewModel.getCreateAccountCurrencies(showProgress: Boolean, handleUnauthorized: Boolean, accountType: String) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = createAccountCurrenciesUseCase(coroutineScope, Dispatchers.IO, accountType)
        // A null responseCode gives a null Int, which is not in the range, so it takes the error
        // branch.
        if (response.responseCode?.toInt() in 200..399) {
            val currencies: List<Currency> = response.response!!
            // Preselects the local currency only when nothing is selected yet, so an earlier
            // choice survives a reload; it stays null if no code matches.
            if (selectedAccountCurrency == null) {
                val currency = currencies.find { it.code == localInfoProvider.localCurrency }
                selectedAccountCurrency = currency
            }
            currenciesMutable.value = currencyMapper.listMap(currencies)
            errorCurrenciesMutable.value = ErrorViewState(null, null)
        } else {
            errorCurrenciesMutable.value = ErrorViewState(response, null)
        }
    } catch (t: Throwable) {
        // 401 and 412 force a logout when the caller asks for it
        if (t is HttpException && (t.code() == 401 || t.code() == 412) && handleUnauthorized) {
            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
        } else {
            val response = (t as? HttpException)?.toBaseResponse()
            if (response != null) {
                val (requiresConfirmation, confirmationType) = checkForConfirmation(response)
                if (requiresConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    errorCurrenciesMutable.value = ErrorViewState(throwable = t, response = response)
                }
            } else {
                errorCurrenciesMutable.value = ErrorViewState(null, t)
            }
        }
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
