/*
 * Validates a scanned SmartPay QR string with the backend and turns the result into screen state.
 * validateQR infers the QR type from the payload's amount field, then sends the request inside a
 * coroutine. The response, or an HTTP error body, goes through confirmation, approval and error
 * handling in that order. Only a successful validation reaches validateQrLiveData, as a
 * QrScanDetails.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrRequest
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem

import androidx.lifecycle.LiveData

import java.text.DecimalFormat

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartPayQRValidatorViewModel(
    private val repository: SmartPayRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Kept private so only this class can emit, while observers see the read-only LiveData below;
     * a SingleLiveEvent value is for one-off navigation rather than persistent state.
     */
    private val qrDetailsEvent = SingleLiveEvent<QrScanDetails>()
    val validateQrLiveData: LiveData<QrScanDetails> = qrDetailsEvent

    /**
     * Formats item quantities with at most three fractional digits and no trailing zeros, so 2.50
     * becomes "2.5" and 3.0 becomes "3".
     */
    val decimalFormat = DecimalFormat("#.###")

    // The fourth ';'-separated field of the QR payload holds the amount
    private fun parseAmount(qrData: String): Double? {
        val splitQrData = qrData.split(";")

        // A payload with fewer than four fields throws on the index, and so does a non-numeric
        // field; both are caught and give null.
        return try {
            if (splitQrData.isNotEmpty()) {
                splitQrData[3].toDouble()
            } else null
        } catch (_: Exception) {
            null
        }
    }

    fun validateQR(qrData: String) {
        val amount = parseAmount(qrData)
        // A positive amount marks a ticket QR. A null, zero or negative amount falls back to an
        // account QR, so "x;y;z;12.5" gives Ticket and "x;y;z;0" gives Account.
        val qrType = if (amount != null && amount > 0) TICKET_QR_TYPE else ACCOUNT_QR_TYPE

        coroutineScope.launch {
            try {
                // Reset in the finally block, so the spinner clears on every exit, including the
                // early returns below.
                progressLiveData.value = true

                val qrResponse = repository.validateQr(
                    ValidateQrRequest(qrData, qrType, amount)
                )

                // Confirmation is checked before approval and status codes, so a response that
                // needs confirmation never reaches the success mapping.
                checkForConfirmation(qrResponse).let { (status, message) ->
                    if (status) {
                        handleConfirmation(qrResponse.responseMessage, message)
                        return@launch
                    }
                }

                if (checkForApproval(qrResponse)) {
                    approvalLiveData.value = qrResponse
                    return@launch
                }

                // A null code falls to the error branch. A non-numeric code throws and is handled
                // by the catch block. For example, "200" maps the QR details and "404" reports an
                // error.
                when (qrResponse.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A missing body throws here and is reported through handleError in the
                        // catch block.
                        val validateQrResponse = qrResponse.response!!
                        validateQrResponse.qr.also { qr ->
                            qrDetailsEvent.value = QrScanDetails(
                                amount = Amount(
                                    qr.amount.orZero(),
                                    qr.currency ?: stringProvider.localCurrency
                                ),
                                fromName = qr.fullName.orEmpty(),
                                fromIban = qr.iban.orEmpty(),
                                fromCustomerNumber = qr.customerNumber.orEmpty(),
                                referenceId = qr.referenceId.orEmpty(),
                                merchantId = qr.merchantId.orEmpty(),
                                type = qr.type.orEmpty(),
                                qrType = qrType,
                                additionalData = qr.additionalData?.map { Pair(it.key, it.value) },
                                displayData = qr.displayData?.map { Pair(it.key, it.value) },
                                items = qr.items?.map { item ->
                                    ShoppingItem(
                                        name = item.name.orEmpty(),
                                        quantity = decimalFormat.format(item.quantity).format(),
                                        amount = stringProvider.moneyFormat(
                                            item.amount.orZero(),
                                            qr.currency.orEmpty()
                                        ),
                                        vatAmount = stringProvider.moneyFormat(
                                            item.vatAmount.orZero(),
                                            qr.currency.orEmpty()
                                        ),
                                        unit = item.unit.orEmpty(),
                                        currency = qr.currency.orEmpty()
                                    )
                                },
                                merchantImage = validateQrResponse.customerImage,
                                bktCustomer = validateQrResponse.qr.bktCustomer,
                                allowesCustomer = validateQrResponse.qr.allowesCustomer
                            )
                        }
                    }
                    else -> setErrorLiveData(qrResponse)
                }
            } catch (throwable: Throwable) {
                // An HTTP error body is run through the same confirmation-then-approval cascade as
                // a normal response. Without a readable body, or for any other throwable,
                // handleError is used directly.
                if (throwable is HttpException) {
                    val errorBody = throwable.toBaseResponse()
                    if (errorBody != null) {
                        errorBody.apply {
                            checkForConfirmation(this).let { (status, errorCode) ->
                                if (status) {
                                    handleConfirmation(responseMessage, errorCode)
                                } else if (checkForApproval(this)) {
                                    approvalLiveData.value = this
                                } else handleError(this)
                            }
                        }
                    } else handleError(throwable)
                } else handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The chosen constant is sent in ValidateQrRequest and copied into QrScanDetails as qrType.
     */
    companion object {
        const val ACCOUNT_QR_TYPE = "Account"
        const val TICKET_QR_TYPE = "Ticket"
    }
}
