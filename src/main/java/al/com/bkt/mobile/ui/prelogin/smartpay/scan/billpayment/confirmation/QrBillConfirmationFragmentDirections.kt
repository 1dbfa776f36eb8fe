/*
 * Builds the navigation action from the QR bill confirmation screen to the QR bill success screen,
 * carrying a SuccessArgs and a fromSmartPayMenu flag. Callers get it from the companion factory as
 * a plain NavDirections, and the navigation component reads actionId and the Bundle from it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QrBillConfirmationFragmentDirections private constructor() {
  private data class ActionQrBillConfirmationFragmentToQrBillSuccessFragment(
    public val successArgs: SuccessArgs,
    public val fromSmartPayMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_qrBillConfirmationFragment_to_qrBillSuccessFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared SuccessArgs class, so the same branch is taken for every
        // instance, and Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // Throws only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromSmartPayMenu", this.fromSmartPayMenu)
        return result
      }
  }

  public companion object {
    /**
     * fromSmartPayMenu defaults to false when omitted.
     */
    public fun actionQrBillConfirmationFragmentToQrBillSuccessFragment(
      successArgs: SuccessArgs,
      fromSmartPayMenu: Boolean = false
    ): NavDirections = ActionQrBillConfirmationFragmentToQrBillSuccessFragment(successArgs,
        fromSmartPayMenu)
  }
}
