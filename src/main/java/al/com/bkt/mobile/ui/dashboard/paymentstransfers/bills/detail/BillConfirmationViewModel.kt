/*
 * Drives the bill payment confirmation screen. A caller stores the chosen bill with setBillDetail,
 * which fills the bound observable fields, then builds a request from that detail with
 * getExecuteRequest and submits it through executeBillPayment. The payment call runs in the base
 * view model's coroutine scope with the progress flag raised around it, and publishes the parsed
 * payload on a one-shot event when the status code falls in 200..399. Other outcomes go to a
 * confirmation prompt, a sensitive error, or handleResponseErrorOrThrowable, which is usually
 * followed by a result analytics event. Every analytics event reads its fields from billDetail, so
 * setBillDetail must run first or the events carry fallback values.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event.BillPaymentConfirmationEvent
import al.com.bkt.mobile.analytics.data.Event.BillPaymentResultEvent
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gets its repository, money formatter and analytics manager through the constructor and keeps no
 * view reference, so screen state leaves only through the observable fields and live data.
 */
class BillConfirmationViewModel constructor(
    private val billRepository: BillRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Assigned only inside executeBillPayment, so reading it before the first payment attempt
     * throws UninitializedPropertyAccessException.
     */
    lateinit var request: ExecuteBillPaymentRequest

    /**
     * Holds the bill shown on screen and feeds every analytics event; until setBillDetail runs it
     * is null and the events fall back to empty text, NA, zero amount and no overdraft.
     */
    val billDetail = ObservableField<BillDetail>()
    /**
     * Both this and totalAmount are written only by setBillDetail.
     */
    val feeAmount = ObservableField<String>()
    val totalAmount = ObservableField<String>()

    /**
     * A single-delivery event, so an observer that resubscribes, for example after a configuration
     * change, does not receive the same successful payment response again.
     */
    val billPaymentSuccessEvent = SingleLiveEvent<ExecuteBillPaymentResponse>()

    /**
     * Single funnel for result events, so every outcome path reports through the same analytics
     * call.
     */
    private fun recordPaymentResult(resultEvent: BillPaymentResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * dateConfirmation defaults to null and is handed to the repository unchanged; the
     * confirmation branch further down is where the caller learns that the server wants a date
     * confirmation.
     */
    fun executeBillPayment(requestBody: ExecuteBillPaymentRequest, dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                // Raised before any network work; the finally block lowers it on success, on
                // failure and when an exception escapes the try.
                progressLiveData.value = true

                // Stored before the call so the last submitted request stays readable even when
                // the call throws.
                request = requestBody

                // Suspends until the repository answers; exceptions from here, HTTP errors
                // included, go to the catch block below.
                val response = billRepository.executeBillPayment(request, dateConfirmation)

                // The null check comes first because the range test needs a non-null code; for
                // example 201 or 302 counts as success, while 404 or a missing code goes to the
                // else branch.
                if (
                    response!!.responseCode != null &&
                    response!!.responseCode!! in 200..399
                ) {
                    // Publishes the inner response payload, not the wrapper, to the success
                    // observer.
                    billPaymentSuccessEvent.value = response!!.response!!

                    // The success event leaves out failCode and failReason, and that is what sets
                    // it apart from the failure events built further down.
                    recordPaymentResult(
                        BillPaymentResultEvent(
                            institutionName = billDetail.get()?.billerName.orEmpty(),
                            accountType = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
                            paymentType = billDetail.get()?.info.orEmpty(),
                            amount = billDetail.get()?.amount.orZero(),
                            overdraftUsage = billDetail.get()?.overdraftUsed ?: false,
                            transferDate = billDetail.get()?.transferDate?.convertTimestampToDate(
                                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                            ).NAIfNullOrEmpty
                        )
                    )

                    val errorViewState = ErrorViewState(response = null, throwable = null)

                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(baseResponse = null, throwable = null)

                        val billName = billDetail.get()?.billerName.orEmpty()
                        val accountNameSafe = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty
                        val invoiceSafe = billDetail.get()?.info.orEmpty()
                        val amount = billDetail.get()?.amount.orZero()
                        val overdraftStatus = billDetail.get()?.overdraftUsed ?: false
                        val scheduledDateSafe = billDetail.get()?.transferDate?.convertTimestampToDate(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                        ).NAIfNullOrEmpty

                        recordPaymentResult(
                            BillPaymentResultEvent(
                                institutionName = billName,
                                accountType = accountNameSafe,
                                paymentType = invoiceSafe,
                                amount = amount,
                                overdraftUsage = overdraftStatus,
                                transferDate = scheduledDateSafe,
                                failCode = errorViewState.errorCode,
                                failReason = ""
                            )
                        )
                    }

                } else {
                    // The server answered with a non-success or missing code; the error view state
                    // is built from that response, and the failure event uses the server's message
                    // as its reason, or empty text when there is none.
                    val errorViewState = ErrorViewState(response = response, throwable = null)

                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(baseResponse = response, throwable = null)

                        val billName = billDetail.get()?.billerName.orEmpty()
                        val accountNameSafe = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty
                        val invoiceSafe = billDetail.get()?.info.orEmpty()
                        val amount = billDetail.get()?.amount.orZero()
                        val overdraftStatus = billDetail.get()?.overdraftUsed ?: false
                        val scheduledDateSafe = billDetail.get()?.transferDate?.convertTimestampToDate(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                        ).NAIfNullOrEmpty


                        recordPaymentResult(
                            BillPaymentResultEvent(
                                institutionName = billName,
                                accountType = accountNameSafe,
                                paymentType = invoiceSafe,
                                amount = amount,
                                overdraftUsage = overdraftStatus,
                                transferDate = scheduledDateSafe,
                                failCode = errorViewState.errorCode,
                                failReason = response!!.responseMessage.orEmpty()
                            )
                        )
                    }
                }

            } catch (throwable: Throwable) {
                // Only HttpException is inspected further; every other throwable goes to the
                // generic branch at the end.
                when (throwable) {
                    is HttpException -> {
                        // For 401 and 412 the body is not parsed and no analytics event is
                        // recorded; the error goes straight to errorLiveData with the HTTP status
                        // message and code, marked sensitive.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        } else {
                            // Tries to read the HTTP error body as a base response; a null result
                            // means no usable body and sends control to the else branch below.
                            val baseResponse = throwable.toBaseResponse()
                            if (baseResponse != null) {
                                // The first value of the pair chooses the confirmation path, and
                                // the second is passed on to handleConfirmation together with the
                                // server message.
                                val confirmationPair = checkForConfirmation(baseResponse)
                                if (confirmationPair.first) {
                                    // This path records no result event and skips
                                    // handleResponseErrorOrThrowable, because the server is asking
                                    // the user to confirm rather than reporting a failed payment.
                                    handleConfirmation(baseResponse.responseMessage, confirmationPair.second)
                                } else {
                                    // Built from both the parsed body and the exception, so its
                                    // error code can come from whichever of them carries one.
                                    val errorViewState = ErrorViewState(
                                        response = baseResponse,
                                        throwable = throwable
                                    )

                                    if (errorViewState.isError()) {
                                        handleResponseErrorOrThrowable(
                                            baseResponse = baseResponse,
                                            throwable = throwable
                                        )

                                        val billName = billDetail.get()?.billerName.orEmpty()
                                        val accountNameSafe = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty
                                        val invoiceSafe = billDetail.get()?.info.orEmpty()
                                        val amount = billDetail.get()?.amount.orZero()
                                        val overdraftStatus = billDetail.get()?.overdraftUsed ?: false
                                        val scheduledDateSafe = billDetail.get()?.transferDate?.convertTimestampToDate(
                                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                                        ).NAIfNullOrEmpty


                                        // The fail reason prefers the server's message and falls
                                        // back to the exception's own message; for example a body
                                        // with a null responseMessage reports the HttpException
                                        // text instead.
                                        recordPaymentResult(
                                            BillPaymentResultEvent(
                                                institutionName = billName,
                                                accountType = accountNameSafe,
                                                paymentType = invoiceSafe,
                                                amount = amount,
                                                overdraftUsage = overdraftStatus,
                                                transferDate = scheduledDateSafe,
                                                failCode = errorViewState.errorCode,
                                                failReason = baseResponse.responseMessage ?: throwable.message.orEmpty()
                                            )
                                        )
                                    }
                                }
                            } else {
                                // An HTTP error whose body could not be parsed is handled the same
                                // way as a non-HTTP throwable, using only the exception.
                                val errorViewState = ErrorViewState(response = null, throwable = throwable)
                                if (errorViewState.isError()) {
                                    handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)

                                    val billName = billDetail.get()?.billerName.orEmpty()
                                    val accountNameSafe = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty
                                    val invoiceSafe = billDetail.get()?.info.orEmpty()
                                    val amount = billDetail.get()?.amount.orZero()
                                    val overdraftStatus = billDetail.get()?.overdraftUsed ?: false
                                    val scheduledDateSafe = billDetail.get()?.transferDate?.convertTimestampToDate(
                                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                                    ).NAIfNullOrEmpty


                                    recordPaymentResult(
                                        BillPaymentResultEvent(
                                            institutionName = billName,
                                            accountType = accountNameSafe,
                                            paymentType = invoiceSafe,
                                            amount = amount,
                                            overdraftUsage = overdraftStatus,
                                            transferDate = scheduledDateSafe,
                                            failCode = errorViewState.errorCode,
                                            failReason = throwable.message.orEmpty()
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Any throwable that is not an HttpException lands here and uses its own
                        // message, or empty text, as the fail reason.
                        val errorViewState = ErrorViewState(response = null, throwable = throwable)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)

                            val billName = billDetail.get()?.billerName.orEmpty()
                            val accountNameSafe = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty
                            val invoiceSafe = billDetail.get()?.info.orEmpty()
                            val amount = billDetail.get()?.amount.orZero()
                            val overdraftStatus = billDetail.get()?.overdraftUsed ?: false
                            val scheduledDateSafe = billDetail.get()?.transferDate?.convertTimestampToDate(
                                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
                            ).NAIfNullOrEmpty


                            recordPaymentResult(
                                BillPaymentResultEvent(
                                    institutionName = billName,
                                    accountType = accountNameSafe,
                                    paymentType = invoiceSafe,
                                    amount = amount,
                                    overdraftUsage = overdraftStatus,
                                    transferDate = scheduledDateSafe,
                                    failCode = errorViewState.errorCode,
                                    failReason = throwable.message.orEmpty()
                                )
                            )
                        }
                    }
                }
            } finally {
                // Runs on every exit from the try block, so the progress indicator cannot stay
                // visible after a returned response, a handled error or the confirmation path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Pure mapping from the given detail, not the observable field; it reads and changes no view
     * model state, so the caller decides which detail gets submitted.
     */
    fun getExecuteRequest(billDetail: BillDetail): ExecuteBillPaymentRequest {
        // The invoice date is converted from the bill input format to the default format, and the
        // payment date is the current device time formatted in the default locale; when no payment
        // account is set, the account number, branch and currency become empty strings.
        return ExecuteBillPaymentRequest(
            institutionName = billDetail.billerName,
            institutionId = billDetail.billerID,
            customerName = billDetail.customerName,
            customerId = billDetail.customerID,
            serviceId = billDetail.serviceID,
            invoiceNumber = billDetail.invoiceNumber,
            invoiceDate = billDetail.invoiceDate.formatStringDate(
                DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT,
                DateFormats.DEFAULT_FORMAT
            ),
            invoiceAmount = billDetail.amount,
            currency = billDetail.currency,
            paymentDate = SimpleDateFormat(DateFormats.DEFAULT_FORMAT, Locale.getDefault()).format(Date()),
            accountNumber = billDetail.paymentAccount?.number.orEmpty(),
            accountBranch = billDetail.paymentAccount?.branch.orEmpty(),
            accountCurrency = billDetail.paymentAccount?.currency.orEmpty(),
            description = billDetail.extraDetail,
            useOverdraft = billDetail.overdraftUsed

        )
    }

    /**
     * Records the confirmation step only, with no network call, using the same field fallbacks as
     * the result events so confirmation and result events line up when compared.
     */
    fun sendConfirmationEvent() {
        val billName = billDetail.get()?.billerName.orEmpty()
        val accountNameSafe = billDetail.get()?.paymentAccount?.type.accountTypeForEvents.NAIfNullOrEmpty
        val invoiceSafe = billDetail.get()?.info.orEmpty()
        val amount = billDetail.get()?.amount.orZero()
        val overdraftStatus = billDetail.get()?.overdraftUsed ?: false
        // The transfer date is formatted day first without time; a null transfer date, or a
        // conversion that yields null or empty text, is reported as NA.
        val scheduledDateSafe = billDetail.get()?.transferDate?.convertTimestampToDate(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY
        ).NAIfNullOrEmpty

        analyticsManager.recordEvent(
            BillPaymentConfirmationEvent(
                institutionName = billName,
                accountType = accountNameSafe,
                paymentType = invoiceSafe,
                amount = amount,
                overdraftUsage = overdraftStatus,
                transferDate = scheduledDateSafe
            )
        )
    }

    /**
     * Sets the bill first so the bound views and later analytics see the same detail that the fee
     * and total lines are derived from.
     */
    fun setBillDetail(item: BillDetail) {
        billDetail.set(item)

        // The fee is a fixed display string, not computed from the bill or from any server
        // response.
        feeAmount.set("0.00 ALL")

        // The total is just the bill amount formatted in the bill's currency; the fixed fee above
        // is not added, so a bill of 1500 in a given currency shows a total of that same 1500.
        totalAmount.set(stringProvider.getFormattedMoney(item.amount, item.currency))
    }
}
