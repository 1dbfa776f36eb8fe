/*
 * Fetches the currencies for a deposit through depositCurrenciesUseCase, passing viewModelScope,
 * Dispatchers.IO and the public headers, and publishes the result or an error state on the view
 * model's LiveData. A branch code from the token body is sent only for the product deposit type.
 * On success, the currency matching the local currency code becomes the selection if none is set.
 * Errors are routed by kind: 401/412 may be forwarded to the shared error LiveData, a parsed body
 * may start a confirmation, and anything else sets the currencies error. Progress is cleared in
 * finally.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.deposit.model.DepositType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

suspend fun AddDepositViewModel.getCurrencies(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean,
    currencyValue: String,
    accountType: String
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response = depositCurrenciesUseCase(
            viewModelScope,
            Dispatchers.IO,
            currencyValue,
            accountType,
            when (currencyValue) {
                // The branch code is null when the token body is null, and any currencyValue other
                // than the product type also sends null.
                DepositType.PRODUCT.depositType -> jwtUtil.getTokenBody()?.branchCode
                else -> null
            },
            headerProvider.publicHeaders()
        )
        if (response.responseCode?.toInt() in 200..399) {
            // A success code with no body makes this throw; the catch below publishes that as a
            // currencies error state holding the throwable.
            val currencies = response.response!!
            // find gives null when no code equals the local currency, so the selection stays empty
            // and a later load can set it.
            if (selectedCurrency == null) selectedCurrency =
                currencies.find { it.code == stringProvider.localCurrency }
            _currenciesLiveData.value = currencies
            _errorCurrenciesLiveData.value = ErrorViewState(null, null)
        } else _errorCurrenciesLiveData.value = ErrorViewState(response, null)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                baseViewModel.errorLiveData.value =
                    BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
            } else {
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    // If the parsed body asks for confirmation, its message and attributes go to
                    // handleConfirmation and no currencies error state is set.
                    val (type, attributes) = baseViewModel.checkForConfirmation(baseResponse)
                    if (type)
                        baseViewModel.handleConfirmation(baseResponse.responseMessage, attributes)
                    else
                        _errorCurrenciesLiveData.value = ErrorViewState(
                            response = baseResponse,
                            throwable = throwable
                        )
                } else
                    _errorCurrenciesLiveData.value = ErrorViewState(null, throwable)
            }
        } else _errorCurrenciesLiveData.value = ErrorViewState(null, throwable)
    } finally {
        // In finally, so progress is lowered even after a failure.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
