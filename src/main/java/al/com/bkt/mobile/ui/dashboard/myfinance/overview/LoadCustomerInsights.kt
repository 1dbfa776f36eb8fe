/*
 * Fetches customer insights and turns them into the list stored under itemsByType key 1 and posted
 * through transactionsLiveData. On success, invitations come first and money requests follow in
 * the order given by MoneyRequestDateComparator; on failure a TransactionItemErrorView replaces
 * the list. Alongside the list it keeps hasInsights and insightsCount in step, so this source adds
 * one to the shared count while it has items and takes it back when it becomes empty or fails.
 * Exception handling follows the balance loader, but a success response is not checked for
 * confirmation and a parsed body with code 401 is not routed to handleError.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToInvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem

import retrofit2.HttpException

/**
 * showProgress drives progressLiveData and reportAuthErrors decides whether HTTP 401/412 is raised
 * through errorLiveData. Progress and counter updates use value, so callers must be on the main
 * thread.
 */
suspend fun loadCustomerInsights(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    reportAuthErrors: Boolean,
    viewModel: OverviewViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val customerInsightsResponse = viewModel.overviewRepository.getCustomerInsights()

        // Only the response code decides success here: 200 through 399 builds the list, and a null
        // code takes the error branch.
        when (customerInsightsResponse.responseCode?.toInt()) {
            in 200..399 -> {
                // A success response without a body throws here and ends up in the non-HTTP catch
                // branch as an error view.
                val insights = customerInsightsResponse.response!!

                // Insert invitations
                val customerInsights = mutableListOf<BaseRVItem>()

                // A null invitations list adds nothing; each invitation is mapped with the
                // localized strings.
                insights.invitations?.let {
                    customerInsights.addAll(
                        it.map {
                                invitation ->
                            invitation.mapToInvitationItem(viewModel.strings)
                        }.toMutableList()
                    )
                }

                // Insert transactions
                val transactions =
                    insights.moneyRequestList?.sortedWith(
                        MoneyRequestDateComparator<Any>()
                    )

                // A null moneyRequestList adds nothing, so with neither list present the slot is
                // set to an empty list.
                customerInsights.addAll(
                    transactions?.map {
                            transaction ->
                        transaction.mapToTransactionItem()
                    } ?: mutableListOf()
                )

                viewModel.itemsByType[1] = customerInsights

                // hasInsights records whether this source currently counts toward insightsCount,
                // so the count moves once per change rather than on every load. For example, with
                // the count at 1 and hasInsights false, a non-empty result raises it to 2; a later
                // empty result brings it back to 1, and repeated empty results leave it there.
                if (customerInsights.isNotEmpty() && !viewModel.hasInsights) {
                    viewModel.hasInsights = true
                    viewModel.insightsCount = viewModel.insightsCount.inc()
                    // The count is set at once while the list below is posted, so observers may
                    // see the new count before the new list.
                    viewModel.insightsCountLiveData.value = viewModel.insightsCount
                }

                if (customerInsights.isEmpty() && viewModel.hasInsights) {
                    viewModel.hasInsights = false
                    viewModel.insightsCount = viewModel.insightsCount.dec()
                    viewModel.insightsCountLiveData.value = viewModel.insightsCount
                }


                viewModel.transactionsLiveData.postValue(
                    viewModel.itemsByType[1]
                )

                // Built with no response and no exception; the list is swapped for an error view
                // only if isError reports an error.
                val viewState = ErrorViewState(
                    null,
                    null
                )

                if (viewState.isError()) {
                    viewModel.itemsByType[1] =
                        mutableListOf<BaseRVItem>(
                            TransactionItemErrorView(viewState)
                        )

                    viewModel.transactionsLiveData.postValue(
                        viewModel.itemsByType[1]
                    )

                    // An error view withdraws this source's contribution, so the count is left as
                    // if this source had no items.
                    if (viewModel.hasInsights) {
                        viewModel.hasInsights = false
                        viewModel.insightsCount = viewModel.insightsCount.dec()
                        viewModel.insightsCountLiveData.value = viewModel.insightsCount
                    }
                }
            }

            else -> {
                // The failing response goes into the view state; if isError is false, the previous
                // list and count are kept.
                val viewState = ErrorViewState(
                    customerInsightsResponse,
                    null
                )

                if (viewState.isError()) {
                    viewModel.itemsByType[1] =
                        mutableListOf<BaseRVItem>(
                            TransactionItemErrorView(viewState)
                        )

                    viewModel.transactionsLiveData.postValue(
                        viewModel.itemsByType[1]
                    )

                    if (viewModel.hasInsights) {
                        viewModel.hasInsights = false
                        viewModel.insightsCount = viewModel.insightsCount.dec()
                        viewModel.insightsCountLiveData.value = viewModel.insightsCount
                    }
                }
            }
        }
    } catch (exception: Throwable) {
        if (exception is HttpException) {
            // With reportAuthErrors set, HTTP 401 and 412 go to errorLiveData and neither the list
            // nor the count changes.
            if ((exception.code() == 401 || exception.code() == 412) && reportAuthErrors) {
                baseViewModel.errorLiveData.value = BaseError(
                    message = exception.message(),
                    code = exception.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                // Other HTTP errors are parsed into a body; a confirmation request in it goes to
                // handleConfirmation, otherwise body and exception feed an error view.
                val baseResponse = exception.toBaseResponse()

                if (baseResponse != null) {
                    val (isConfirmationError, code) = baseViewModel.checkForConfirmation(
                        baseResponse
                    )

                    when {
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
                                viewModel.itemsByType[1] =
                                    mutableListOf<BaseRVItem>(
                                        TransactionItemErrorView(viewState)
                                    )

                                viewModel.transactionsLiveData.postValue(
                                    viewModel.itemsByType[1]
                                )

                                if (viewModel.hasInsights) {
                                    viewModel.hasInsights = false
                                    viewModel.insightsCount = viewModel.insightsCount.dec()
                                    viewModel.insightsCountLiveData.value = viewModel.insightsCount
                                }
                            }
                        }
                    }
                } else {
                    // With no parseable body, the exception alone drives the error view.
                    val viewState = ErrorViewState(
                        null,
                        exception
                    )

                    if (viewState.isError()) {
                        viewModel.itemsByType[1] =
                            mutableListOf<BaseRVItem>(
                                TransactionItemErrorView(viewState)
                            )

                        viewModel.transactionsLiveData.postValue(
                            viewModel.itemsByType[1]
                        )

                        if (viewModel.hasInsights) {
                            viewModel.hasInsights = false
                            viewModel.insightsCount = viewModel.insightsCount.dec()
                            viewModel.insightsCountLiveData.value = viewModel.insightsCount
                        }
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
                viewModel.itemsByType[1] =
                    mutableListOf<BaseRVItem>(
                        TransactionItemErrorView(viewState)
                    )

                viewModel.transactionsLiveData.postValue(
                    viewModel.itemsByType[1]
                )

                if (viewModel.hasInsights) {
                    viewModel.hasInsights = false
                    viewModel.insightsCount = viewModel.insightsCount.dec()
                    viewModel.insightsCountLiveData.value = viewModel.insightsCount
                }
            }
        }
    } finally {
        // Clears the spinner on every exit path when showProgress is set.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }

}
