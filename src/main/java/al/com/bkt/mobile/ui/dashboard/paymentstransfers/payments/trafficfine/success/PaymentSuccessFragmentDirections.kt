/*
 * Builds the navigation action from the payment success screen to the fine result screen and packs
 * UnpaidTrafficFines into its argument Bundle under the key "unpaidTrafficFines". The private
 * constructor and private action class leave the companion factory as the only way to create the
 * NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.UnpaidTrafficFines
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaymentSuccessFragmentDirections private constructor() {
  private data class ActionFineSuccessFragmentToFineResultFragment(
    val unpaidTrafficFines: UnpaidTrafficFines,
    ) : NavDirections {
    override val actionId: Int = R.id.action_fineSuccessFragment_to_fineResultFragment

    /**
     * A new Bundle is built on every read. Parcelable is tried before Serializable, and an
     * exception is thrown if UnpaidTrafficFines implements neither.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
                result.putParcelable("unpaidTrafficFines", this.unpaidTrafficFines as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
                result.putSerializable("unpaidTrafficFines", this.unpaidTrafficFines as Serializable)
            } else {
                throw UnsupportedOperationException(UnpaidTrafficFines::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
  }

  companion object {
    /**
     * This returns the NavDirections interface, so callers only see actionId and arguments.
     */
    fun actionFineSuccessFragmentToFineResultFragment(unpaidTrafficFines: UnpaidTrafficFines):
        NavDirections =
            ActionFineSuccessFragmentToFineResultFragment(unpaidTrafficFines)
  }
}
