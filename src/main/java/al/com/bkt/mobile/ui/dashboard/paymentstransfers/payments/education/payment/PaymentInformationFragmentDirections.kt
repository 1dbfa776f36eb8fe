/*
 * Builds the navigation action from the payment information screen to the payment confirmation
 * screen. The only entry point is a factory in the companion, which wraps the review item in a
 * private NavDirections. That object then packs the item into a Bundle under the key
 * "paymentData".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The constructor is private, so the class serves only as a holder for the companion factory.
 */
class PaymentInformationFragmentDirections private constructor() {
  /**
   * Kept private so callers see only the NavDirections interface returned by the factory.
   */
  private data class ActionPaymentInformationFragmentToPaymentConfirmationFragment(
    public val paymentData: EducationPaymentReviewItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentInformationFragment_to_paymentConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, and its key must match the one the
        // confirmation screen reads.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
          result.putParcelable("paymentData", this.paymentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
          result.putSerializable("paymentData", this.paymentData as Serializable)
        } else {
          // The failure surfaces when arguments is read, not when the action is created.
          throw UnsupportedOperationException(EducationPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionPaymentInformationFragmentToPaymentConfirmationFragment(paymentData:
        EducationPaymentReviewItem): NavDirections =
        ActionPaymentInformationFragmentToPaymentConfirmationFragment(paymentData)
  }
}
