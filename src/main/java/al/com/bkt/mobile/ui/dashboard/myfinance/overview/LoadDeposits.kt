/*
 * Fetches deposits from depositRepository and turns the result into deposit state on the
 * OverviewViewModel. Confirmation and auth cases are passed to the shared BaseViewModel. Successes
 * become a list of deposit items and errors become an ErrorViewState, both published through
 * updateDepositsState. The progress flag is set only when showLoading is true and is cleared in
 * finally on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.model.dashboard.OverviewDepositResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToDepositItem
import retrofit2.HttpException

/**
 * Loads the user's deposits and publishes them, adding an open-deposit action when the user has that right.
 */
internal suspend fun OverviewViewModel.loadDeposits(
    baseViewModel: BaseViewModel,
    showLoading: Boolean,
    handleAuthErrors: Boolean
) {
    try {
        if (showLoading) {
            baseViewModel.progressLiveData.value = true
        }
        val response = depositRepository.getDeposits()
        // Confirmation is checked before the status code, so a response that asks for confirmation
        // goes to handleConfirmation even when its code is in the success range.
        val (isConfirmation, confirmationCode) = baseViewModel.checkForConfirmation(response)
        when {
            isConfirmation -> baseViewModel.handleConfirmation(response.responseMessage, confirmationCode)
            // The range is inclusive: 204 or 302 counts as success, while 400 falls through to the
            // else branch and is shown as an error state.
            response.responseCode in 200..399 -> {
                // A missing body throws a NullPointerException here, which the catch below
                // publishes as an error state with no response.
                val data = response.response!!
                val depositItems = mutableListOf<Any>()
                depositItems.addAll(data.deposits.map { it.mapToDepositItem(formatter, strings) })

                // The action item is appended after every deposit, so it sits last in the list.
                if (userRights.hasRight(Scope.OPEN_DEPOSIT)) {
                    depositItems.add(DepositActionItem(strings.actionAddDeposit))
                }

                updateDepositsState(data = depositItems)
                // This empty ErrorViewState is posted only when isError flags it.
                ErrorViewState(response = null, throwable = null)
                    .takeIf { it.isError() }
                    ?.let { updateDepositsState(errorState = it) }
            }
            else -> ErrorViewState(response = response, throwable = null)
                .takeIf { it.isError() }
                ?.let { updateDepositsState(errorState = it) }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            // With handleAuthErrors set, HTTP 401 and 412 go straight to errorLiveData as a
            // sensitive error, and the return still runs the finally block.
            if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                baseViewModel.errorLiveData.value = BaseError(code = t.code(), message = t.message(), sensitiveErrorMessage = true)
                return
            }

            val errorResponse = t.toBaseResponse()
            when {
                errorResponse == null -> ErrorViewState(response = null, throwable = t)
                    .takeIf { it.isError() }
                    ?.let { updateDepositsState(errorState = it) }
                else -> {
                    val (isConfirmation, confirmationCode) = baseViewModel.checkForConfirmation(errorResponse)
                    when {
                        (errorResponse.responseCode == 401 || t.code() == 412) && handleAuthErrors ->
                            baseViewModel.handleError(errorResponse)
                        isConfirmation -> baseViewModel.handleConfirmation(errorResponse.responseMessage, confirmationCode)
                        else -> ErrorViewState(response = errorResponse, throwable = t)
                            .takeIf { it.isError() }
                            ?.let { updateDepositsState(errorState = it) }
                    }
                }
            }
        } else {
            ErrorViewState(response = null, throwable = t)
                .takeIf { it.isError() }
                ?.let { updateDepositsState(errorState = it) }
        }
    } finally {
        if (showLoading) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
