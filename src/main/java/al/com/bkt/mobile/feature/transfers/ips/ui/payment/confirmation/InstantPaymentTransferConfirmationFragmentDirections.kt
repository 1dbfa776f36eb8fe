/*
 * Provides the one navigation action from the confirmation screen to the instant payment success
 * screen. The action carries SuccessArgs and a reference number. Callers obtain it only through
 * the companion factory, because the outer constructor and the action class are private. The
 * navigation controller then reads actionId and arguments from the returned NavDirections.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstantPaymentTransferConfirmationFragmentDirections private constructor() {
  private data class ActionInstantPaymentTransferConfirmationFragmentToInstantPaymentTransferSuccessFragment(
    val successArgs: SuccessArgs,
    val refNumber: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_instantPaymentTransferConfirmationFragment_to_instantPaymentTransferSuccessFragment

    /**
     * A new Bundle is built on every access. SuccessArgs is stored as Parcelable first, otherwise
     * as Serializable, and the getter throws if SuccessArgs implements neither. refNumber is
     * stored as a plain string.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("refNumber", this.refNumber)
        return result
      }
  }

  companion object {
    fun actionInstantPaymentTransferConfirmationFragmentToInstantPaymentTransferSuccessFragment(
      successArgs: SuccessArgs,
      refNumber: String
    ): NavDirections =
        ActionInstantPaymentTransferConfirmationFragmentToInstantPaymentTransferSuccessFragment(successArgs,
        refNumber)
  }
}
