/*
 * Builds the navigation action that leads from the vehicle registration screen to the fine success
 * screen. Callers use the companion factory, which returns a private NavDirections that holds the
 * success data, plate, chassis and register flag. The navigation controller reads actionId and
 * arguments from it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RegisterVehicleFragmentDirections private constructor() {
  private data class ActionRegisterVehicleToFineSuccess(
    private val successArgs: SuccessArgs,
    private val plateNumber: String?,
    private val chassisNumber: String?,
    private val isFromRegister: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerVehicle_to_fineSuccess

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SuccessArgs is checked at runtime, Parcelable first and then Serializable. If it is
        // neither, the exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("plateNumber", this.plateNumber)
        result.putString("chassisNumber", this.chassisNumber)
        result.putBoolean("isFromRegister", this.isFromRegister)
        return result
      }
  }

  companion object {
    /**
     * Plate and chassis default to the four-character text "null", not to a null reference, and
     * that text is what the bundle carries when the caller omits them.
     */
    fun actionRegisterVehicleToFineSuccess(
      successArgs: SuccessArgs,
      plateNumber: String? = "null",
      chassisNumber: String? = "null",
      isFromRegister: Boolean = false
    ): NavDirections = ActionRegisterVehicleToFineSuccess(successArgs, plateNumber, chassisNumber,
        isFromRegister)
  }
}
