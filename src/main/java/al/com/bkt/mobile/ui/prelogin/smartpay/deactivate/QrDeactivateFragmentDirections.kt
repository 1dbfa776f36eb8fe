/*
 * Supplies the deactivate screen's one outgoing navigation: a NavDirections that holds the action
 * id leading to the success screen, plus a SuccessArgs value. The fragment passes this object to
 * NavController.navigate.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class QrDeactivateFragmentDirections private constructor() {
  private data class ActionQrDeactivateFragmentToQrDeactivateSuccessFragment(
    public val successArgs: SuccessArgs,
  ) : NavDirections {
    /**
     * navigate uses this id to choose the destination. The destination must read its argument
     * under the same "successArgs" key.
     */
    public override val actionId: Int =
        R.id.action_qrDeactivateFragment_to_qrDeactivateSuccessFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments. SuccessArgs is stored as Parcelable if
        // possible, else as Serializable; otherwise the read throws UnsupportedOperationException.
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

  public companion object {
    /**
     * The data class is private, so callers can reach it only through this factory, typed as
     * NavDirections.
     */
    public fun actionQrDeactivateFragmentToQrDeactivateSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionQrDeactivateFragmentToQrDeactivateSuccessFragment(successArgs)
  }
}
