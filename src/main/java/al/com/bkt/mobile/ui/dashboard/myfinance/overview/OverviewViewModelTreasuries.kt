/*
 * Fetches treasuries through treasuryRepository and routes the result to one of three places: the
 * treasury tab, the base view model's confirmation flow, or its errorLiveData. A normal response
 * is checked for a required confirmation first, then by response code, and only a code within
 * 200–399 is mapped with formatter into tab items. A thrown HttpException is split further: with
 * handleUnauthorized, HTTP 401 or 412 goes to errorLiveData; otherwise the error body is parsed
 * with toBaseResponse and sent through the same confirmation and tab-error routing. Any progress
 * flag raised at the start is cleared in finally, on every path including the early return.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.TreasuryResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTreasuryItem

import retrofit2.HttpException

/**
 * Loads the treasuries and pushes either the mapped items or the error state to the treasury tab.
 */
suspend fun OverviewViewModel.loadTreasuries(showProgress: Boolean, baseModel: BaseViewModel, handleUnauthorized: Boolean) {
    try {
        if (showProgress) {
            baseModel.progressLiveData.value = true
        }
        treasuryRepository.getTreasures()
            .let { response ->
                val (requiresConfirmation, type) = baseModel.checkForConfirmation(response)
                if (requiresConfirmation) {
                    baseModel.handleConfirmation(response.responseMessage, type)
                } else if (response.responseCode?.toInt() !in 200..399) {
                    ErrorViewState(response, null)
                        .takeIf(ErrorViewState::isError)
                        ?.also { errorViewState ->
                            pushTreasuryTabViewState(error = errorViewState)
                        }
                } else {
                    // The !! relies on a success code coming with a body; a null body throws and
                    // is caught below as a non-HTTP failure, shown on the tab with only the
                    // throwable.
                    with(response.response!!) {
                        this.treasures
                            .map { it.mapToTreasuryItem(formatter) }
                            .also { items -> pushTreasuryTabViewState(items = items) }
                    }
                    ErrorViewState(null, null)
                        .takeIf(ErrorViewState::isError)
                        ?.also { errorViewState ->
                            pushTreasuryTabViewState(error = errorViewState)
                        }
                }
            }
    } catch (e: Throwable) {
        if (e is HttpException) {
            // With handleUnauthorized set, HTTP 401 or 412 skips the tab error and is reported
            // through errorLiveData marked as a sensitive message; the return still runs the
            // finally block.
            if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                baseModel.errorLiveData.value = BaseError(
                    message = e.message(),
                    code = e.code(), sensitiveErrorMessage = true
                )
                return
            }
            // When the error body cannot be turned into a base response, only the exception is
            // available to build the tab's error state.
            val response = e.toBaseResponse()
            if (response == null) {
                ErrorViewState(null, e)
                    .takeIf(ErrorViewState::isError)
                    ?.also { errorViewState ->
                        pushTreasuryTabViewState(error = errorViewState)
                    }
            } else {
                val (requiresConfirmation, type) = baseModel.checkForConfirmation(response)

                if ((response.responseCode?.toInt() == 401 || e.code() == 412) && handleUnauthorized) {
                    baseModel.handleError(response)
                } else if (requiresConfirmation) {
                    baseModel.handleConfirmation(response.responseMessage, type)
                } else {
                    ErrorViewState(response, e)
                        .takeIf(ErrorViewState::isError)
                        ?.also { errorViewState ->
                            pushTreasuryTabViewState(error = errorViewState)
                        }
                }
            }
        } else {
            // Any failure that is not an HttpException, including one thrown while mapping
            // treasures, reaches the tab with only the throwable.
            ErrorViewState(null, e)
                .takeIf(ErrorViewState::isError)
                ?.also { errorViewState ->
                    pushTreasuryTabViewState(error = errorViewState)
                }
        }
    } finally {
        if (showProgress) {
            baseModel.progressLiveData.value = false
        }
    }
}
