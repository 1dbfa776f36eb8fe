/*
 * Runs one account statement download. It shows progress, sends a download-started notification,
 * fetches the report from the repository, and then routes the result to live data, error handling,
 * download notifications and analytics events. execute is the entry point. handleResponse branches
 * on the returned responseCode, while handleFailure handles anything thrown, including errors
 * raised inside handleResponse. Progress on baseModel is set before the request and cleared in
 * finally, so it is reset on success, failure and cancellation. Error events carry errorName and
 * the error dates, success events carry successName and the success dates, and null dates are sent
 * as empty strings.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class AccountStatementReportRequest(
    private val showProgress: Boolean,
    private val baseModel: BaseViewModel,
    private val handleHttpErrors: Boolean,
    private val model: TransactionsViewModel,
    private val accountNumber : String,
    private val branchCode : String,
    private val fromDate : String,
    private val toDate : String,
    private val errorName: String,
    private val errorStartDate: String?,
    private val errorEndDate: String?,
    private val successName: String,
    private val successStartDate: String?,
    private val successEndDate: String?
) {
    /**
     * Assigns LiveData values directly, which LiveData allows only on the main thread, so this
     * must run on a main-thread dispatcher.
     */
    suspend fun execute() {
        try {
            if (showProgress) {
                baseModel.progressLiveData.value = true
            }
            // Sent before the request whether or not showProgress is set.
            model.downloadNotificationManager.sendDownloadStartedNotification()
            val response = model.accountRepository.getAccountStatementReport(
                accountNumber,
                branchCode,
                fromDate,
                toDate
            )
            handleResponse(response)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            handleFailure(throwable)
        } finally {
            if (showProgress) {
                baseModel.progressLiveData.value = false
            }
        }
    }

    /**
     * Chooses the outcome from responseCode: null or a code outside 200..399 takes an error
     * branch, and anything else publishes the report.
     */
    private fun handleResponse(response: BaseResponse<*>) {
        // A null code is handled like a non-success code; anything is reported only when
        // ErrorViewState says isError.
        if (response.responseCode == null){
            val state = ErrorViewState(response, null)

            if (state.isError()) {
                model.handleResponseErrorOrThrowable(response, null)
                model.downloadNotificationManager.sendDownloadFailedNotification()
                // Falls back to "Unknown error" when the response carries no message.
                val errorDescription = response.responseMessage ?: "Unknown error"
                model.recordGetAccountStatementResult(
                    Event.GetAccountStatementResultEvent(
                        errorName,
                        errorStartDate ?: "",
                        errorEndDate ?: "",
                        state.errorCode,
                        errorDescription
                    )
                )
            }
        } else{
            // 200 until 400 covers 200..399, so a code of 302 counts as success and 400 does not.
            if (response.responseCode!!.toInt() in 200 until 400) {
                // If the body is null or not a ReportResponse, this throws inside execute's try,
                // so handleFailure reports it and the success event below is not recorded.
                model.accountStatementReportLiveData.value = response.response!! as ReportResponse
                model.recordGetAccountStatementResult(
                    Event.GetAccountStatementResultEvent(
                        successName,
                        successStartDate ?: "",
                        successEndDate ?: ""
                    )
                )
                val state = ErrorViewState(null, null)

                if (state.isError()) {
                    model.handleResponseErrorOrThrowable(null, null)
                    model.downloadNotificationManager.sendDownloadFailedNotification()
                    model.recordGetAccountStatementResult(
                        Event.GetAccountStatementResultEvent(
                            errorName,
                            errorStartDate ?: "",
                            errorEndDate ?: "",
                            state.errorCode,
                            "Unknown error"
                        )
                    )
                }
            } else {
                // Non-success code, for example 500: reported the same way as a null code.
                val state = ErrorViewState(response, null)

                if (state.isError()) {
                    model.handleResponseErrorOrThrowable(response, null)
                    model.downloadNotificationManager.sendDownloadFailedNotification()
                    val errorDescription = response.responseMessage ?: "Unknown error"
                    model.recordGetAccountStatementResult(
                        Event.GetAccountStatementResultEvent(
                            errorName,
                            errorStartDate ?: "",
                            errorEndDate ?: "",
                            state.errorCode,
                            errorDescription
                        )
                    )
                }
            }
        }

    }

    /**
     * Takes one of three paths: an auth error through baseModel, a confirmation prompt, or the
     * usual error report with a failed notification and an analytics event.
     */
    private fun handleFailure(throwable: Throwable) {
        if (throwable is HttpException) {
            // 401 and 412 go to errorLiveData only when handleHttpErrors is true; otherwise they
            // are treated like any other HTTP error. This branch sends no failed notification and
            // no event.
            if ((throwable.code() == 401 || throwable.code() == 412) && handleHttpErrors) {
                baseModel.errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
            } else {
                // A null result means there is no response to work with, so the throwable-only
                // branch below is used.
                val response = throwable.toBaseResponse()

                if (response != null) {
                    // When the first value of the pair is true, the error becomes a confirmation
                    // prompt built from the response message, and no failure notification or event
                    // is sent.
                    val confirmationData = baseModel.checkForConfirmation(response)

                    if (confirmationData.first) {
                        baseModel.handleConfirmation(response.responseMessage, confirmationData.second)
                    } else {
                        val state = ErrorViewState(response, throwable)

                        if (state.isError()) {
                            model.handleResponseErrorOrThrowable(response, throwable)
                            model.downloadNotificationManager.sendDownloadFailedNotification()
                            // Prefers the server message, then the exception message, then
                            // "Unknown error".
                            val errorDescription = response.responseMessage ?: throwable.message ?: "Unknown error"
                            model.recordGetAccountStatementResult(
                                Event.GetAccountStatementResultEvent(
                                    errorName,
                                    errorStartDate ?: "",
                                    errorEndDate ?: "",
                                    state.errorCode,
                                    errorDescription
                                )
                            )
                        }
                    }
                } else {
                    val state = ErrorViewState(null, throwable)

                    if (state.isError()) {
                        model.handleResponseErrorOrThrowable(null, throwable)
                        model.downloadNotificationManager.sendDownloadFailedNotification()
                        val errorDescription = throwable.message ?: "Unknown error"
                        model.recordGetAccountStatementResult(
                            Event.GetAccountStatementResultEvent(
                                errorName,
                                errorStartDate ?: "",
                                errorEndDate ?: "",
                                state.errorCode,
                                errorDescription
                            )
                        )
                    }
                }
            }
        } else {
            // Non-HTTP failures, including exceptions thrown while handling a successful response.
            val state = ErrorViewState(null, throwable)

            if (state.isError()) {
                model.handleResponseErrorOrThrowable(null, throwable)
                model.downloadNotificationManager.sendDownloadFailedNotification()
                val errorDescription = throwable.message ?: "Unknown error"
                model.recordGetAccountStatementResult(
                    Event.GetAccountStatementResultEvent(
                        errorName,
                        errorStartDate ?: "",
                        errorEndDate ?: "",
                        state.errorCode,
                        errorDescription
                    )
                )
            }
        }
    }
}
