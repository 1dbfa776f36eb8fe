/*
 * Builds the navigation action from the Visa Plus confirmation screen to its success screen. A
 * private action class pairs the action id from the navigation resources with a SuccessArgs packed
 * into a Bundle under "successArgs". Callers get only a NavDirections from the companion factory.
 * The private constructor keeps the outer class from being instantiated.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class VisaPlusTransferConfirmationFragmentDirections private constructor() {
  private data class ActionVisaPlusTransferConfirmationFragmentToVisaPlusTransferSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_visaPlusTransferConfirmationFragment_to_visaPlusTransferSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the action; it wraps the given SuccessArgs without copying
     * it.
     */
    fun actionVisaPlusTransferConfirmationFragmentToVisaPlusTransferSuccessFragment(successArgs:
        SuccessArgs): NavDirections =
        ActionVisaPlusTransferConfirmationFragmentToVisaPlusTransferSuccessFragment(successArgs)
  }
}
