/*
 * Builds the navigation action from the PIN entry screen to the PIN confirmation screen and packs
 * the entered PIN and the allocation data into its argument Bundle. The private data class can
 * only be obtained through the companion factory.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QRSoftOtpPinFragmentDirections {
  private data class ActionToQRSoftOtpConfirmPinFragment(
    val pin: String,
    val allocateData: AllocateData
  ) : NavDirections {
    override val actionId: Int = R.id.action_QRSoftOtpPinFragment_to_QRSoftOtpConfirmPinFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pin", this.pin)
        // The check is made on the AllocateData class, not on the instance, so the same branch is
        // taken for every call, and the cast below holds only because the class implements the
        // interface.
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
          result.putParcelable("allocateData", this.allocateData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
          result.putSerializable("allocateData", this.allocateData as Serializable)
        } else {
          // This is thrown when the arguments are read during navigation, not when the directions
          // object is created.
          throw UnsupportedOperationException(AllocateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionQRSoftOtpPinFragmentToQRSoftOtpConfirmPinFragment(pin=" + pin +
            ", allocateData=" + allocateData + ")"
  }

  companion object {
    fun actionQRSoftOtpPinFragmentToQRSoftOtpConfirmPinFragment(pin: String,
        allocateData: AllocateData): NavDirections = ActionToQRSoftOtpConfirmPinFragment(pin,
        allocateData)
  }
}
