/*
 * Fetches the account balance for the overview screen and turns the result into list items for the
 * view model. The repository response first goes through a confirmation check. Then its code
 * decides between a single available-balance item and a BalanceErrorView, and whichever list
 * results is stored in itemsByType under key 2 and posted to balanceLiveData. Thrown errors are
 * sorted by type: HTTP 401/412 can be raised as a sensitive auth error, other HTTP errors are
 * parsed into a response body and checked again, and anything else becomes an error view. The
 * progress flag is raised before the call and cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem

import retrofit2.HttpException

/**
 * Callers choose whether a spinner is shown and whether 401/412 failures are reported globally;
 * with reportAuthErrors false those codes fall through to the per-item error path.
 * progressLiveData and errorLiveData are set through value, which LiveData allows only on the main
 * thread, so this must run in a main-thread coroutine.
 */
suspend fun loadBalance(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    reportAuthErrors: Boolean,
    viewModel: OverviewViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val balanceResponse = viewModel.balanceRepository.getBalances()

        // Confirmation is checked before the response code, so a response needing confirmation
        // goes to handleConfirmation even with a success code, and no balance item is posted.
        val (isConfirmationError, code) = baseViewModel.checkForConfirmation(balanceResponse)

        if (isConfirmationError) {
            baseViewModel.handleConfirmation(balanceResponse.responseMessage, code)
        } else {
            // Codes 200 through 399 count as success; a null responseCode matches no range and
            // takes the error branch.
            when (balanceResponse.responseCode?.toInt()) {
                in 200..399 -> {

                    // The !! throws if a success response has no body; that throw is caught below
                    // as a non-HTTP error and shown as a BalanceErrorView.
                    val balance = balanceResponse.response!!

                    val currencyCode = balance.currency.orEmpty()

                    // A missing total becomes 0.0, so a body without it still yields one item
                    // showing Amount(0.0, currency).
                    val availableBalance = balance.totalAvailableBalance ?: 0.0

                    val balanceItems = mutableListOf<BalanceItem>()

                    balanceItems.add(
                        BalanceItem(
                            viewModel.strings.getLocalizedTextById(al.com.bkt.localization.R.string.available_balance),
                            Amount(availableBalance, currencyCode),
                            true
                        )
                    )

                    // The list is stored before posting so the slot holds what observers receive;
                    // postValue delivers it later on the main thread.
                    viewModel.itemsByType[2] = balanceItems

                    viewModel.balanceLiveData.postValue(
                        viewModel.itemsByType[2]
                    )

                    // Built with neither response nor exception; the slot is replaced by an error
                    // view only if isError still reports an error.
                    val viewState = ErrorViewState(
                        null,
                        null
                    )

                    if (viewState.isError()) {
                        viewModel.itemsByType[2] =
                            mutableListOf<BaseRVItem>(
                                BalanceErrorView(viewState)
                            )

                        viewModel.balanceLiveData.postValue(
                            viewModel.itemsByType[2]
                        )
                    }

                }
                else -> {
                    // The failing response goes into the view state; if isError is false, the
                    // previously stored balance list stays as it was.
                    val viewState = ErrorViewState(
                        balanceResponse,
                        null
                    )

                    if (viewState.isError()) {
                        viewModel.itemsByType[2] =
                            mutableListOf<BaseRVItem>(
                                BalanceErrorView(viewState)
                            )

                        viewModel.balanceLiveData.postValue(
                            viewModel.itemsByType[2]
                        )
                    }
                }
            }
        }
    } catch (exception: Throwable) {
        if (exception is HttpException) {
            // With reportAuthErrors set, HTTP 401 or 412 goes to errorLiveData flagged as
            // sensitive, and the balance slot is left untouched.
            if ((exception.code() == 401 || exception.code() == 412) && reportAuthErrors) {
                baseViewModel.errorLiveData.value = BaseError(
                    message = exception.message(),
                    code = exception.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                // A null result means the error carried no usable body and is handled by the else
                // branch below.
                val baseResponse = exception.toBaseResponse()

                if (baseResponse != null) {
                    val (isConfirmationError, code) = baseViewModel.checkForConfirmation(
                        baseResponse
                    )

                    // Since the outer branch already takes HTTP 401 and 412 when reportAuthErrors
                    // is set, the first arm can match here only through a body responseCode of
                    // 401, which goes to handleError instead of the slot.
                    when {
                        (baseResponse.responseCode?.toInt() == 401 || exception.code() == 412) && reportAuthErrors -> baseViewModel.handleError(
                            baseResponse
                        )

                        isConfirmationError -> baseViewModel.handleConfirmation(
                            baseResponse.responseMessage,
                            code
                        )

                        else -> {
                            val viewState = ErrorViewState(
                                baseResponse,
                                exception
                            )

                            if (viewState.isError()) {
                                viewModel.itemsByType[2] =
                                    mutableListOf<BaseRVItem>(
                                        BalanceErrorView(viewState)
                                    )

                                viewModel.balanceLiveData.postValue(
                                    viewModel.itemsByType[2]
                                )
                            }
                        }
                    }
                } else {
                    val viewState = ErrorViewState(
                        null,
                        exception
                    )

                    if (viewState.isError()) {
                        viewModel.itemsByType[2] =
                            mutableListOf<BaseRVItem>(
                                BalanceErrorView(viewState)
                            )

                        viewModel.balanceLiveData.postValue(
                            viewModel.itemsByType[2]
                        )
                    }
                }
            }
        } else {
            // Every other throwable, including the !! failure above and coroutine cancellation,
            // becomes an error view here.
            val viewState = ErrorViewState(
                null,
                exception
            )

            if (viewState.isError()) {
                viewModel.itemsByType[2] =
                    mutableListOf<BaseRVItem>(
                        BalanceErrorView(viewState)
                    )

                viewModel.balanceLiveData.postValue(
                    viewModel.itemsByType[2]
                )
            }
        }
    } finally {
        // Runs on every exit path, so the spinner raised at the top is cleared whenever
        // showProgress is set.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }

}
