/*
 * Backs an e-invoice payment summary screen: it loads the charge options for the account currency,
 * records the user's pick, then executes the payment. Both network calls run in coroutineScope and
 * keep progressLiveData true for the whole call. Each reply is checked in a fixed order:
 * confirmation first, then approval, then a success code of 200..399, and otherwise it is reported
 * as an error. An HttpException is turned into a base response when possible and goes through the
 * same checks; any other throwable goes straight to handleError. Both calls read data, which is
 * lateinit and must be assigned before either call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EInvoiceSummaryViewModel(private val repository: FiscalizationRepository) : BaseViewModel() {

    /**
     * Holds the charges mapped to options and is exposed read-only as chargeList;
     * setSelectedCharge indexes into its current value.
     */
    private val chargeOptionsLiveData = MutableLiveData<List<Option>>()
    /**
     * Carries the successful execute result and is exposed read-only as executeResponse.
     */
    private val executeResponseEvent = SingleLiveEvent<FiscalizationPaymentExecuteResponse>()

    lateinit var data: EInvoiceSummaryModel
    /**
     * Stays null until setSelectedCharge runs, and then executePayment sends an empty charge code.
     */
    var selectedCharge: Option? = null
        private set

    val chargeList: LiveData<List<Option>> = chargeOptionsLiveData
    val executeResponse: LiveData<FiscalizationPaymentExecuteResponse> = executeResponseEvent

    fun getChargeOptions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                repository.getChargeOptions(data.accountCurrency).let {
                    // A confirmation reply wins over an approval reply, and both are handled
                    // before the response code is looked at.
                    val (isConfirmation, confirmationType) = checkForConfirmation(it)
                    if (isConfirmation) {
                        handleConfirmation(it.responseMessage, confirmationType)
                    } else if (checkForApproval(it)) {
                        approvalLiveData.value = it
                    } else {
                        // Only 2xx and 3xx response codes count as success
                        val responseCode = it.responseCode
                        // For example, "204" passes and "400" goes to setErrorLiveData; a
                        // non-numeric code makes toInt throw, which the catch below sends to
                        // handleError.
                        if (responseCode != null && responseCode.toInt() in 200..399) {
                            val response = it.response!!
                            // Each charge entry becomes one option built from its key and value.
                            // postValue means the list is set asynchronously.
                            chargeOptionsLiveData.postValue(response.charges.map { charge ->
                                Option(charge.key, charge.value)
                            })
                        } else {
                            setErrorLiveData(it)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // An HTTP error body can still carry a confirmation or approval request, so it
                    // is parsed and checked the same way as a normal reply.
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (isConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        // No readable body could be parsed, so the raw exception is reported.
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on success, error and exception alike, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The arguments are positional, so their order must match the request constructor.
                val request = FiscalizationPaymentExecuteRequest(
                    data.accountNumber,
                    data.useOverdraft,
                    data.accountCurrency,
                    data.sellerNipt,
                    selectedCharge?.code ?: "",
                    data.iban,
                    data.eInvoiceAmount,
                    data.eInvoiceCurrency,
                    data.eInvoiceFic,
                    data.accountBranch,
                    data.amount.value,
                    data.description,
                    data.sellerName,
                    data.eInvoiceDateTime
                )
                repository.paymentExecute(request).let {
                    val (isConfirmation, confirmationType) = checkForConfirmation(it)
                    if (isConfirmation) {
                        handleConfirmation(it.responseMessage, confirmationType)
                    } else if (checkForApproval(it)) {
                        approvalLiveData.value = it
                    } else {
                        // Only 2xx and 3xx response codes count as success
                        val responseCode = it.responseCode
                        if (responseCode != null && responseCode.toInt() in 200..399) {
                            // This local name shadows the data property for the rest of this
                            // block.
                            val data = it.response!!
                            executeResponseEvent.postValue(data)
                        } else {
                            setErrorLiveData(it)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (isConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedCharge(position: Int) {
        // position must be a valid index into the current options list, or get throws. While no
        // list has been set yet, selectedCharge becomes null.
        selectedCharge = chargeOptionsLiveData.value?.get(position)
    }
}
