/*
 * Holds the state of the QR bill payment confirmation screen. The caller sets the scanned bill and
 * the chosen account, then calls executePayment. That method builds an ExecutePaymentRequest,
 * sends it through the repository inside handleAsync with progress shown, and posts the response
 * to a single-shot event.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import androidx.lifecycle.LiveData

class InvoicePaymentConfirmationViewModel(
  private val smartPayRepository: SmartPayRepository,
  private val stringProvider: StringProvider
) : BaseViewModel() {

  /**
   * Assigned only inside executePayment, and replaced on each call, so reading it before the first
   * call throws UninitializedPropertyAccessException.
   */
  lateinit var request: ExecutePaymentRequest
    private set

  /**
   * Should be set before executePayment; missing account and bill fields fall back to empty
   * strings.
   */
  var scanDetails: QrScanDetails? = null
  var selectedAccount: QrGenerateAccount? = null

  /**
   * The mutable source stays private, so observers get read-only LiveData.
   */
  private val paymentSuccessEventSource = SingleLiveEvent<ExecutePaymentResponse>()
  val paymentSuccessEvent: LiveData<ExecutePaymentResponse> = paymentSuccessEventSource

  /**
   * The amount value uses !!, so a null scanDetails or amount throws inside the execute block.
   * toIban, description and merchantId are sent empty, useOverdraft is true, fromCustomerNumber
   * becomes receiverNipt, and merchantId becomes institutionId. postValue lets the result be
   * delivered from a background thread.
   */
  fun executePayment() {
    // Builds the request from the selected account and the scanned bill, then submits it
    handleAsync(showProgress = true, execute = {
      val accountNo = selectedAccount?.accountNo ?: ""
      val currency = selectedAccount?.currency ?: ""
      val branchCode = selectedAccount?.branchCode ?: ""
      val amountValue = scanDetails?.amount?.value!!
      val amountCurrency = scanDetails?.amount?.currency ?: ""
      val referenceId = scanDetails?.referenceId ?: ""
      val fromCustomerNumber = scanDetails?.fromCustomerNumber
      val merchantId = scanDetails?.merchantId

      request = ExecutePaymentRequest(
        accountNo,
        currency,
        branchCode,
        toIban = "",
        amount = amountValue,
        currency = amountCurrency,
        useOverdraft = true,
        description = "",
        referenceId = referenceId,
        "BPT",
        merchantId = "",
        qrType = "ExternalQr",
        receiverNipt = fromCustomerNumber,
        institutionId = merchantId
      )

      smartPayRepository.makePayment(request)
    }, result = {
      paymentSuccessEventSource.postValue(it)
    })
  }

  /**
   * Passes the key straight to StringProvider.getLocalizedText.
   */
  fun getLocalizedValueForKey(key: String): String = stringProvider.getLocalizedText(key)
}
