/*
 * Holds the data for a review screen and submits either an e-money add-funds request or a
 * withdrawal request built from the EMoneyModel passed to setData. `setData` must run first,
 * because both actions read `eMoneyModel` with `!!`. Each action runs in `coroutineScope` and
 * shows progress for the whole call. The repository reply is then routed to one of four outcomes:
 * a confirmation prompt, an approval, a published reference number, or an error. An HttpException
 * whose body parses goes through the same confirmation and approval checks before it is treated as
 * an error.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review

import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyAddFundsResponse
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawFundsRequest
import al.com.bkt.mobile.data.model.emoney.EMoneyWithdrawalResponse
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import java.util.TimeZone
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EMoneyReviewViewModel(
    private val eMoneyRepository: EMoneyRepository
) : BaseViewModel() {

    var eMoneyModel: EMoneyModel? = null

    /**
     * Both operations publish their reference number into this private event. Observers only get
     * the read-only LiveData view below.
     */
    private val fundsReferenceNumberEvent = SingleLiveEvent<String?>()
    val fundsReferenceNumber: LiveData<String?> = fundsReferenceNumberEvent

    /**
     * Starts at 0.0 until setData replaces it. If setData receives a null model, the field is set
     * to null.
     */
    var enteredAmount = ObservableField(0.0)

    fun setData(model: EMoneyModel?) {
        eMoneyModel = model
        enteredAmount.set(model?.enteredAmount)
    }

    fun addFunds() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // If setData was never given a non-null model, `!!` throws here. The Throwable
                // catch below handles it, so it ends in handleError(e). Both currency fields take
                // `accountCurrency`, so the amount is always in the account's own currency. A
                // missing branch is sent as an empty string.
                val request = eMoneyModel!!.run {
                    EMoneyAddFundsRequest(
                        accountNumber = selectedAccount.accountId,
                        accountBranch = selectedAccount.branch ?: "",
                        amountCcy = accountCurrency,
                        accountCcy = accountCurrency,
                        amount = eMoneyModel!!.enteredAmount,
                        eparaCustomerNumber = customerNumber
                    )
                }
                val response = eMoneyRepository.addEMoneyFunds(request)
                // Order matters: a confirmation demand wins over approval, and approval wins over
                // success. Success means a code of 200..399: "201" succeeds, while "400" goes to
                // setErrorLiveData. A null code gives null, which is not in the range, so it also
                // reaches the error branch. A non-numeric code makes toInt throw, and that is
                // handled in the catch.
                val (needConfirmation, msgType) = checkForConfirmation(response)
                when {
                    needConfirmation -> handleConfirmation(response.responseMessage, msgType)
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val eMoneyAddFundsResponse: EMoneyAddFundsResponse =
                            response.response as EMoneyAddFundsResponse
                        fundsReferenceNumberEvent.value = eMoneyAddFundsResponse.referenceNo
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // An HTTP error body can still ask for confirmation or approval, so it is routed
                // like a normal reply, but it has no success branch. If toBaseResponse yields
                // null, the raw exception is reported instead.
                if (e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        val (needConfirmation, msgType) = checkForConfirmation(baseResponse)
                        when {
                            needConfirmation -> handleConfirmation(
                                baseResponse.responseMessage,
                                msgType
                            )
                            checkForApproval(baseResponse) -> approvalLiveData.value =
                                baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every path, including exceptions, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun withdraw() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Sends the device's default zone id, for example "Europe/Tirane", as the
                // "zone-id" header with the withdrawal.
                val tz = TimeZone.getDefault()
                val headersMap = mapOf("zone-id" to tz.id)
                // Inside `run`, `enteredAmount` resolves to the model's property, not this class's
                // ObservableField. That is because the innermost receiver wins, so edits to the
                // field do not change the amount sent. A withdrawal is identified by IBAN instead
                // of account number.
                val request = eMoneyModel!!.run {
                    EMoneyWithdrawFundsRequest(
                        iban = iban,
                        currency = accountCurrency,
                        amount = enteredAmount,
                        branch = eMoneyModel!!.selectedAccount.branch ?: ""
                    )
                }
                val response = eMoneyRepository.eMoneyWithdraw(headersMap, request)
                val (needConfirmation, msgType) = checkForConfirmation(response)
                when {
                    needConfirmation -> handleConfirmation(response.responseMessage, msgType)
                    checkForApproval(response) -> approvalLiveData.value = response
                    // Uses the same precedence as addFunds. Only the success reference comes from
                    // `referenceNumber` rather than `referenceNo`.
                    response.responseCode?.toInt() in 200..399 -> {
                        val withdrawMyMoneyResponse: EMoneyWithdrawalResponse =
                            response.response as EMoneyWithdrawalResponse
                        fundsReferenceNumberEvent.value = withdrawMyMoneyResponse.referenceNumber
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // Follows the same HTTP-error routing as in addFunds.
                if (e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        val (needConfirmation, msgType) = checkForConfirmation(baseResponse)
                        when {
                            needConfirmation -> handleConfirmation(
                                baseResponse.responseMessage,
                                msgType
                            )
                            checkForApproval(baseResponse) -> approvalLiveData.value =
                                baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Clears progress whatever the outcome of the withdrawal.
                progressLiveData.value = false
            }
        }
    }
}
