package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem
import al.com.bkt.mobile.uicomponents.R

import android.text.SpannableString

import kotlinx.coroutines.launch

import retrofit2.HttpException

internal suspend fun OverviewViewModel.loadInvestments(
    isWithLoadingIndicator: Boolean,
    dataSource: BaseViewModel,
    canHandleUserSession: Boolean,
) {
    try {
        if (isWithLoadingIndicator) dataSource.progressLiveData.value = true
        val customerId = customerInfo.customerId ?: ""
        val results = investmentRepository.getInvestmentUserAndVerify(customerId)
        handleInvestmentResponse(results, dataSource)
    } catch (e: Throwable) {
        handleInvestmentError(e, dataSource, canHandleUserSession)
    } finally {
        if (isWithLoadingIndicator) {
            dataSource.progressLiveData.value = false
        }
    }
}

private fun OverviewViewModel.handleInvestmentResponse(results: BaseResponse, dataSource: BaseViewModel) {
    val confirmation = dataSource.checkForConfirmation(results)
    if (confirmation.first) {
        val message = results.responseMessage
        dataSource.handleConfirmation(message, confirmation.second)
    } else {
        val responseCode = results.responseCode
        if (responseCode == null) {
            val errorState = ErrorViewState(results, null)
            // A missing response code is passed to ErrorViewState, which decides whether an error
            // is shown.
            if (errorState.isError()) showErrorState(errorState = errorState)
            return
        }
        when (responseCode.toInt()) {
            in 200..399 -> {
                val response = results.response as GetInvestmentUserResponse
                // postValue is used here, so observers may see contractSigned after later
                // synchronous updates.
                contractSignedLiveData.postValue(response.contractSigned)
                if (response.tradeEnabled) {
                    // Trade loading runs in its own coroutine and does not hold this call's
                    // loading indicator.
                    coroutineScope.launch {
                        investmentTradeAction(
                            isWithLoadingIndicator = false,
                            dataSource = this@handleInvestmentResponse,
                            canHandleUserSession = true
                        )
                    }
                } else {
                    val investmentItem = InvestmentEnableItem(
                        R.drawable.ic_investment, SpannableString(stringProvider.investmentEnableTitle), stringProvider.investmentEnableServiceTitle
                    )
                    showErrorState(data = investmentItem)
                }
                // ErrorViewState with neither a response nor an exception; showErrorState runs
                // only if isError() reports true.
                val errorState = ErrorViewState(null, null)
                if (errorState.isError()) showErrorState(errorState = errorState)
            }
            else -> {
                val errorState = ErrorViewState(results, null)
                if (errorState.isError()) showErrorState(errorState = errorState)
            }
        }
    }
}

private fun OverviewViewModel.handleInvestmentError(
    e: Throwable,
    dataSource: BaseViewModel,
    canHandleUserSession: Boolean
) {
    if (e is HttpException) {
        if ((e.code() == 401 || e.code() == 412) && canHandleUserSession) {
            dataSource.errorLiveData.value = BaseError(
                message = e.message(),
                code = e.code(),
                sensitiveErrorMessage = true
            )
            return
        }
        // With no parsable error body, the raw exception alone builds the error state, and the
        // function returns early.
        val response = e.toBaseResponse() ?: let {
            val errorState = ErrorViewState(null, e)
            if (errorState.isError()) showErrorState(errorState = errorState)
            return@handleInvestmentError
        }
        val confirmation = dataSource.checkForConfirmation(response)
        // The 401 test reads the body's code while the 412 test reads the HTTP status, so a body
        // code of 401 triggers session handling even when the status differs.
        if ((response.responseCode?.toInt() == 401 || e.code() == 412) && canHandleUserSession) {
            dataSource.handleError(response)
            return
        }
        // A confirmation request in the error body takes precedence over showing an error state.
        if (confirmation.first) {
            val message = response.responseMessage
            dataSource.handleConfirmation(message, confirmation.second)
        } else {
            val errorState = ErrorViewState(response, e)
            if (errorState.isError()) showErrorState(errorState = errorState)
        }
    } else {
        // Non-HTTP failures, such as network or parsing errors, go to ErrorViewState as apiError
        // with no response wrapper.
        val errorState = ErrorViewState(errorWrapper = null, apiError = e)
        if (errorState.isError()) showErrorState(errorState = errorState)
    }
}
