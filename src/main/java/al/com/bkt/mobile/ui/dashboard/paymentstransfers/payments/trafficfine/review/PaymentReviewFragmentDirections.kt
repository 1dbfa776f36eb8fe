/*
 * Builds the navigation action that leads from the payment review screen to the payment success
 * screen. The private constructor leaves the companion factory as the only entry point, and it
 * returns the action only as NavDirections. The private data class pairs a fixed action id with a
 * Bundle that is rebuilt from its four fields each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaymentReviewFragmentDirections private constructor() {
    private data class ActionPaymentReviewToPaymentSuccess(
      val successArgs: SuccessArgs,
      val plateNumber: String?,
      val chassisNumber: String?,
      val isFromRegister: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentReview_to_paymentSuccess

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // successArgs uses the same Parcelable-first check on its declared class, and
                // throws when the type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The strings are stored as given, nulls included. When the factory defaults are
                // used, both hold the four-letter text "null" rather than a null reference.
                result.putString("plateNumber", this.plateNumber)
                result.putString("chassisNumber", this.chassisNumber)
                result.putBoolean("isFromRegister", this.isFromRegister)
                return result
            }
    }

    companion object {
        fun actionPaymentReviewToPaymentSuccess(
            successArgs: SuccessArgs,
            plateNumber: String? = "null",
            chassisNumber: String? = "null",
            isFromRegister: Boolean = false
        ): NavDirections =
                ActionPaymentReviewToPaymentSuccess(successArgs, plateNumber, chassisNumber,
                        isFromRegister)
    }
}
