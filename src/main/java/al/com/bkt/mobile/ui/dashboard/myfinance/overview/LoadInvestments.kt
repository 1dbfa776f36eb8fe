/*
 * Loads the customer's investment status and, when trading is enabled, the investment details
 * shown on the overview. loadInvestments calls getInvestmentUserAndVerify and passes the result to
 * handleInvestmentResponse. That handler either starts a confirmation, shows an enable-investment
 * item or error state through showErrorState, or launches investmentTradeAction on coroutineScope.
 * investmentTradeAction writes copies of overviewState into mediator. All error paths first route
 * HTTP 401 or 412 to the caller's errorLiveData when session handling is allowed. After that they
 * try to parse the body and check it for a confirmation before falling back to an ErrorViewState.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToInvestmentItem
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
        // A missing customer id is sent as an empty string rather than skipping the call.
        val customerId = customerInfo.getCustomerId() ?: ""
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

private fun OverviewViewModel.handleInvestmentResponse(results: BaseResponse<*>, dataSource: BaseViewModel) {
    // A required confirmation takes precedence over the response code, so a 200 that needs
    // confirmation shows no investment data.
    val confirmation = dataSource.checkForConfirmation(results)
    if (confirmation.first) {
        val message = results.responseMessage
        dataSource.handleConfirmation(message, confirmation.second)
    } else {
        val responseCode = results.responseCode
        // Without a code, the whole response is handed to ErrorViewState to decide whether an
        // error is shown.
        if (responseCode == null) {
            val errorState = ErrorViewState(results, null)
            if (errorState.isError()) showErrorState(errorState = errorState)
            return
        }
        when (responseCode.toInt()) {
            in 200..399 -> {
                val response = results.response as GetInvestmentUserResponse
                // postValue delivers asynchronously, unlike the direct value assignments used
                // elsewhere in this file.
                contractSignedLiveData.postValue(response.contractSigned)
                if (response.tradeEnabled) {
                    // This is launched as a separate coroutine without progress, so the finally of
                    // loadInvestments may clear the indicator before the trade info arrives. The
                    // overview model itself receives any session errors.
                    coroutineScope.launch {
                        investmentTradeAction(
                            showProgress = false,
                            baseModel = this@handleInvestmentResponse,
                            handleUnauthorized = true
                        )
                    }
                } else {
                    val investmentItem = InvestmentEnableItem(
                        R.drawable.ic_investment, SpannableString(strings.investmentEnableTitle), strings.investmentEnableServiceTitle
                    )
                    showErrorState(data = investmentItem)
                }
                val errorState = ErrorViewState(null, null)
                if (errorState.isError()) showErrorState(errorState = errorState)
            }
            else -> {
                // Any code outside 200..399, for example 500, is passed to ErrorViewState with the
                // response.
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
        // With no parseable body, only the exception feeds the error state.
        val response = e.toBaseResponse() ?: let {
            val errorState = ErrorViewState(null, e)
            if (errorState.isError()) showErrorState(errorState = errorState)
            return@handleInvestmentError
        }
        val confirmation = dataSource.checkForConfirmation(response)
        // The 401 check reads the body's code while 412 reads the HTTP code, so an HTTP 500 whose
        // body says 401 still goes to dataSource.handleError.
        if ((response.responseCode?.toInt() == 401 || e.code() == 412) && canHandleUserSession) {
            dataSource.handleError(response)
            return
        }
        if (confirmation.first) {
            val message = response.responseMessage
            dataSource.handleConfirmation(message, confirmation.second)
        } else {
            val errorState = ErrorViewState(response, e)
            if (errorState.isError()) showErrorState(errorState = errorState)
        }
    } else {
        // Any non-HTTP throwable reaches the error state with no response attached.
        val errorState = ErrorViewState(response = null, throwable = e)
        if (errorState.isError()) showErrorState(errorState = errorState)
    }
}

/**
 * Fetches investment info and, on a 200..399 code, stores it and maps it into
 * overviewState.investmentItem on mediator. By default it shows progress on, and reports errors
 * to, the overview model itself.
 */
internal suspend fun OverviewViewModel.investmentTradeAction(
    showProgress: Boolean = true,
    baseModel: BaseViewModel = this,
    handleUnauthorized: Boolean
) {
    try {
        if (showProgress) {
            baseModel.progressLiveData.value = true
        }
        val response = investmentRepository.getInvestmentInfo()
        // A null code makes the nullable range check false, so the response goes to the error
        // branch.
        if (response.responseCode?.toInt() in 200..399) {
            // A null body throws here and is caught below as a non-HTTP throwable, ending in an
            // ErrorViewState.
            val investmentInfo: InvestmentInfo = response.response!!
            this.investmentInfo = investmentInfo
            mediator.value =
                overviewState.copy(
                    investmentItem = investmentInfo.mapToInvestmentItem(
                        strings,
                        formatter
                    )
                )
            ErrorViewState().let {
                if (it.isError()) {
                    mediator.value = overviewState.copy(viewState = it)
                }
            }
        } else {
            ErrorViewState(response = response).let {
                if (it.isError()) {
                    mediator.value = overviewState.copy(viewState = it)
                }
            }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            // With handleUnauthorized, 401 or 412 becomes a sensitive BaseError on baseModel and
            // mediator is left unchanged.
            if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                baseModel.errorLiveData.value =
                    BaseError(code = t.code(), message = t.message(), sensitiveErrorMessage = true)
            } else {
                val base = t.toBaseResponse()
                if (base == null) {
                    ErrorViewState(throwable = t).let {
                        if (it.isError()) mediator.value = overviewState.copy(viewState = it)
                    }
                } else {
                    // A parsed body needing confirmation triggers the prompt instead of an error
                    // view.
                    val errorCheck = baseModel.checkForConfirmation(base)
                    if (errorCheck.first) {
                        baseModel.handleConfirmation(base.responseMessage, errorCheck.second)
                    } else {
                        ErrorViewState(response = base, throwable = t).let {
                            if (it.isError()) mediator.value =
                                overviewState.copy(viewState = it)
                        }
                    }
                }
            }
        } else {
            ErrorViewState(throwable = t).let {
                if (it.isError()) mediator.value = overviewState.copy(viewState = it)
            }
        }
    } finally {
        // Cleared only when this call set it, so a caller passing false keeps control of the
        // indicator.
        if (showProgress) {
            baseModel.progressLiveData.value = false
        }
    }
}
