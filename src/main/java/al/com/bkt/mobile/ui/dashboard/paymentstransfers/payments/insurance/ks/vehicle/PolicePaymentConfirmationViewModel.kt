/*
 * Holds the review data for a Kosovo vehicle insurance payment, records an analytics event when
 * that data arrives, and runs the payment request. setReviewItem must be called before anything
 * reads paymentReviewItem, because the lateinit field is uninitialised until then and
 * recordConfirmationEvent depends on it. executePayment passes the repository call to handleAsync
 * and publishes the response through successEvent, a single-fire event for the screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem

class PolicePaymentConfirmationViewModel(
  private val repository: UnirefRepository,
  private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

  ///// Main variables /////
  lateinit var paymentReviewItem: PolicePaymentReviewItem

  ///// Ui state ///////////
  val successEvent = SingleLiveEvent<TplKosovoExecuteResponse>()

  ///// Actions ////////////
  fun executePayment(tplKosovoExecuteRequest: TplKosovoExecuteRequest) {
    // Shows progress while the request runs; a 2xx/3xx response is published as success.
    handleAsync(showProgress = true, execute = { repository.executeUnirefTpl(tplKosovoExecuteRequest) }, result = {
      successEvent.value = it
    })
  }

  ///// Functions //////////
  fun setReviewItem(item: PolicePaymentReviewItem) {
    paymentReviewItem = item
    // The event is recorded on every call, so setting an item twice logs the confirmation twice.
    recordConfirmationEvent()
  }

  private fun recordConfirmationEvent() = with(paymentReviewItem) {
    // The two dates are read with different input formats, issueDate with
    // QUEUE_TICKET_INPUT_FORMAT and billDate with DEFAULT_FORMAT, so each field must arrive in its
    // own format.
    analyticsManager.recordEvent(
      Event.InsurancePoliceConfirmationEvent(
      insuranceCompanyName,
      issueDate.formatStringDate(DateFormats.QUEUE_TICKET_INPUT_FORMAT,
        DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT),
      selectedAccount.type.accountTypeForEvents,
      amount.value,
      amount.currency,
      billDate.formatStringDate(DateFormats.DEFAULT_FORMAT,
        DateFormats.BILL_OUTPUT_FORMAT)
    ))
  }
}
