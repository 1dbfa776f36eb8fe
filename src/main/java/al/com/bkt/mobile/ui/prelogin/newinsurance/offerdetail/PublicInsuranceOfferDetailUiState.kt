/*
 * Holds the offer-detail screen's state: the payment data, the chosen quote, the FAQ loading flag,
 * error view and FAQ list. Every field has a default, so an empty state can be built with no
 * arguments.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

data class PublicInsuranceOfferDetailUiState(
  val paymentData: InsurancePaymentDomain? = null,
  val selectedQuote: Quote? = null,
  val faqLoadingState: Boolean = false,
  val faqErrorViewState: ErrorViewState = ErrorViewState(null, null),
  val quoteFaqs: List<FAQ> = listOf()
) {

  /**
   * The safe-call chain gives a nullable Boolean that is null when paymentData or
   * missingInformationInput is null, and isTrue turns it into this non-null result.
   */
  val filledMissingInfo: Boolean
    get() = paymentData?.missingInformationInput?.isNotEmpty().isTrue()

}
