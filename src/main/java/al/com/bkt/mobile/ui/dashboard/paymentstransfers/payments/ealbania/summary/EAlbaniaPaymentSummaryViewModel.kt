package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.Sender
import al.com.bkt.mobile.data.model.payment.ealbania.TransactionData
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EAlbaniaPaymentSummaryViewModel(
  private val repository: EAlbaniaPaymentRepository,
  private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

  private val executeResponseEvent = SingleLiveEvent<EAlbaniaPaymentExecuteResponse>()
  val executeResponse: LiveData<EAlbaniaPaymentExecuteResponse> = executeResponseEvent

  lateinit var summaryData: SummaryData
    private set

  lateinit var ssn: String
    private set

  /**
   * setData must have run first, or reading the lateinit summaryData or ssn throws.
   */
  fun executePayment() {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        val request = EAlbaniaPaymentExecuteRequest(
                summaryData.order.externalId,
                ssn,
                Sender(
                        summaryData.selectedAccount?.accountId ?: "",
                        summaryData.selectedAccount?.branch ?: "",
                        summaryData.currency
                ),
                TransactionData(
                        summaryData.useOverdraft,
                        summaryData.description
                )
        )
        val response = repository.executePayment(request)
        val responseCode = response.responseCode
        // Codes from 200 to 399 count as success
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
          // A success code with a null response body throws here, which falls through to the
          // generic catch branch below.
          executeResponseEvent.value = response.response!!
          recordResultEvent()
          // An ErrorViewState built with neither a response nor a throwable, so this branch runs
          // only if that state still reports an error.
          val state = ErrorViewState(null, null)
          if (state.isError()) {
            handleResponseErrorOrThrowable(null, null)
            recordResultEvent(state.errorCode, "Unknown error")
          }
        } else {
          val state = ErrorViewState(response, null)
          if (state.isError()) {
            handleResponseErrorOrThrowable(response, null)
            recordResultEvent(state.errorCode, response.responseMessage ?: "Unknown error")
          }
        }
      } catch (t: Throwable) {
        // A 401 or 412 sets an error that asks the user to confirm logout, and records no
        // analytics event.
        if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
          errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
        } else {
          val response = if (t is HttpException) t.toBaseResponse() else null
          if (response != null) {
            // A confirmation response is handed to the confirmation flow instead of being shown as
            // an error, and no result event is recorded for it.
            val (handleAsConfirmation, confirmationType) = checkForConfirmation(response)
            if (handleAsConfirmation) {
              handleConfirmation(response.responseMessage, confirmationType)
            } else {
              val state = ErrorViewState(response, t)
              if (state.isError()) {
                handleResponseErrorOrThrowable(response, t)
                // The recorded message is taken from the server message, then the exception
                // message, then "Unknown error".
                recordResultEvent(state.errorCode, response.responseMessage ?: t.message
                ?: "Unknown error")
              }
            }
          } else {
            val state = ErrorViewState(null, t)
            if (state.isError()) {
              handleResponseErrorOrThrowable(null, t)
              recordResultEvent(state.errorCode, t.message ?: "Unknown error")
            }
          }
        }
      } finally {
        // Progress is cleared on every path, including when an exception is thrown.
        progressLiveData.value = false
      }
    }
  }

  /**
   * Records the payment result; both values stay null when the payment succeeded.
   */
  private fun recordResultEvent(errorCode: Int? = null, errorMessage: String? = null) {
    with(summaryData) {
      analyticsManager.recordEvent(Event.EAlbaniaResultEvent(selectedAccount?.branch ?: "", selectedAccount?.type.accountTypeForEvents, currency, useOverdraft, errorCode, errorMessage))
    }
  }

  fun sendConfirmationEvent() {
    with(summaryData) {
      val orderStatus = order.status.value
      val orderDate = order.date
      val orderEntityId = order.institutionCode
      val orderEntityName = order.treasuryBranch
      val orderSubEntity = order.organizationName
      // The liability amounts are joined with the default ", " separator, for example "10.0, 5.5".
      val orderLiabilities = order.liabilities.joinToString { it.amount.toString() }
      val selectedAccountType = selectedAccount?.type?.accountTypeForEvents.NAIfNullOrEmpty
      val orderAmount = order.amount.value
      val amountCurrency = order.amount.currency
      val amountDescription = description
      analyticsManager.recordEvent(Event.EAlbaniaConfirmationEvent(orderStatus, orderDate, orderEntityId, orderEntityName, orderSubEntity, orderLiabilities, selectedAccountType, orderAmount, amountCurrency, amountDescription))
    }

  }

  /**
   * Setting the data also records the confirmation event, so each call records it again.
   */
  fun setData(summaryData: SummaryData, ssn: String) {
    this.summaryData = summaryData
    this.ssn = ssn
    sendConfirmationEvent()
  }
}
