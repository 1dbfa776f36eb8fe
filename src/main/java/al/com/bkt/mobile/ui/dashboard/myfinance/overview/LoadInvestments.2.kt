package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToInvestmentItem
import retrofit2.HttpException

/**
 * Loads investment info into the overview state; baseModel defaults to this view model, so
 * progress, logout and confirmation signals go there unless another is given.
 */
internal suspend fun OverviewViewModel.loadInvestments(
    showProgress: Boolean = true,
    baseModel: BaseViewModel = this,
    handleUnauthorized: Boolean
) {
    try {
        if (showProgress) {
            baseModel.progressLiveData.value = true
        }
        val response = investmentRepository.getInvestmentInfo()
        // A null responseCode gives null, which is not in the range, so it is treated as a
        // failure.
        if (response.responseCode?.toInt() in 200..399) {
            // Success is assumed to carry a body; a null body throws here and ends up in the
            // generic error branch below.
            val investmentInfo: InvestmentInfo = response.response!!
            this.investmentInfo = investmentInfo
            mediator.value =
                overviewState.copy(
                    investmentItem = investmentInfo.mapToInvestmentItem(
                        strings,
                        settings
                    )
                )
            // An ErrorViewState built without a response or an exception is pushed only if it
            // reports isError.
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
            // 401 and 412 end the session only when the caller asks; otherwise they fall through
            // to the normal error handling.
            if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                baseModel.errorLiveData.value =
                    BaseError(code = t.code(), message = t.message(), sensitiveErrorMessage = true)
            } else {
                // A null result means the error body could not be read, so only the exception is
                // shown.
                val base = t.toBaseResponse()
                if (base == null) {
                    ErrorViewState(exception = t).let {
                        if (it.isError()) mediator.value = overviewState.copy(viewState = it)
                    }
                } else {
                    val errorCheck = baseModel.checkForConfirmation(base)
                    if (errorCheck.first) {
                        baseModel.handleConfirmation(base.responseMessage, errorCheck.second)
                    } else {
                        ErrorViewState(response = base, exception = t).let {
                            if (it.isError()) mediator.value =
                                overviewState.copy(viewState = it)
                        }
                    }
                }
            }
        } else {
            ErrorViewState(exception = t).let {
                if (it.isError()) mediator.value = overviewState.copy(viewState = it)
            }
        }
    } finally {
        // Runs on every path, so the progress indicator set above is always cleared.
        if (showProgress) {
            baseModel.progressLiveData.value = false
        }
    }
}
