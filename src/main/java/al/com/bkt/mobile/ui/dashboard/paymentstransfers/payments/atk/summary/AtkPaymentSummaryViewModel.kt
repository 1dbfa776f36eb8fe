/*
 * Drives the ATK payment summary screen. setReviewItem fills the state with the item and its
 * account's display model, and executePayment turns that state into a request and sends it through
 * the repository. Success is emitted as a one-off event, while progress, approval and error
 * outcomes go through the LiveData and helpers inherited from BaseViewModel. HTTP error bodies get
 * the same confirmation and approval checks as normal responses.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AtkPaymentSummaryViewModel(
    private val repository: AtkPaymentRepository,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(AtkPaymentSummaryUiState())
    val uiState: StateFlow<AtkPaymentSummaryUiState>
        get() = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so a success event emitted while nothing is collecting is not kept
     * for a later collector.
     */
    private val _uiEvent = MutableSharedFlow<AtkPaymentSummaryUiEvent>()
    val uiEvent: SharedFlow<AtkPaymentSummaryUiEvent>
        get() = _uiEvent.asSharedFlow()

    /**
     * Set just before the repository call, so it holds the last request sent even when that call
     * fails.
     */
    var request: AtkPaymentRequest? = null

    fun setReviewItem(item: AtkPaymentReviewItem) {
        _uiState.update { it.copy(
            reviewItem = item,
            selectedAccountModel = toSelectedAccount(item.selectedAccount)
        ) }
    }

    /**
     * A null account gives null; otherwise the balance text comes from the string provider, and
     * the icon is given both as a resource chosen by account type and as a URL built from the
     * three icon sizes.
     */
    private fun toSelectedAccount(
        account: Account?
    ): SelectedAccountModel? = account?.let {
        SelectedAccountModel(
            accountName = it.description.orEmpty(),
            accountBalance = stringProvider.getAvailableBalance(
                it.availableBalance.orZero(),
                it.currency.orEmpty()
            ),
            accountImageResId = drawableProvider.getTransferAccountIconRes(it.type.orEmpty()),
            accountImageUrl = IconPath(it.smallIconUrl, it.mediumIconUrl, it.bigIconUrl).toAccountIcon()
        )
    }

    /**
     * Returns null without launching anything when there is no review item, otherwise Unit once
     * the work has started; the result does not tell whether the payment succeeded.
     */
    fun executePayment(dateConfirmation: Boolean? = null): Unit? =
        _uiState.value.paymentRequest?.run {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    request = this@run
                    val response = repository.executePayment(this@run, dateConfirmation)
                    // Checked in this order: a confirmation request wins over an approval request,
                    // and only a response needing neither is judged by its status code.
                    val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                    if (needsConfirmation) {
                        handleConfirmation(response.responseMessage, confirmationType)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        val responseCode = response.responseCode
                        // Codes from 200 up to 399 count as success, so 302 emits the event while
                        // 400 or a null code goes to the error path.
                        if (responseCode != null && responseCode.toInt() in 200 until 400) {
                            // A successful code with a null body throws here, and the catch block
                            // then treats it as a non-HTTP error.
                            val paymentResponse = response.response!!
                            viewModelScope.launch {
                                _uiEvent.emit(
                                    AtkPaymentSummaryUiEvent.PaymentSuccess(
                                        paymentResponse.referenceNumber
                                    )
                                )
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                } catch (e: Throwable) {
                    // HTTP errors may still carry a confirmation or approval request in their body
                    val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } finally {
                    // Runs after success, error or a thrown exception alike, so the progress
                    // indicator is cleared on every exit path.
                    progressLiveData.value = false
                }
            }
            Unit
        }
}
