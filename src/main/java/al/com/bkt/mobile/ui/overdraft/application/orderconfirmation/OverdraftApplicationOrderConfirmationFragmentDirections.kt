/*
 * Defines the single navigation action from order confirmation to the success screen, carrying
 * SuccessArgs under the key "successArgs". Callers get it only through the companion factory as a
 * plain NavDirections, because the constructor and the action type are private.
 */
package al.com.bkt.mobile.ui.overdraft.application.orderconfirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OverdraftApplicationOrderConfirmationFragmentDirections private constructor() {
  private data class ActionOrderConfirmationToSuccess(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_order_confirmation_to_success

    /**
     * Builds a new Bundle on each read, storing the args as Parcelable if possible, else as
     * Serializable, and throwing if neither applies.
     */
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
    fun actionOrderConfirmationToSuccess(successArgs: SuccessArgs): NavDirections =
        ActionOrderConfirmationToSuccess(successArgs)
  }
}
