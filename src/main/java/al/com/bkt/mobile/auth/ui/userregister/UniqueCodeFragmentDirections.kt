/*
 * Builds navigation actions that carry typed arguments from the unique-code screen to the OTP
 * screen and from card types to card details. Callers use the companion factory functions, which
 * return private data classes implementing NavDirections. The navigation library then reads
 * actionId to pick the destination and arguments to pass the data. Each arguments getter packs the
 * fields into a Bundle under fixed string keys, which the destination must read back by the same
 * names.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UniqueCodeFragmentDirections private constructor() {
  /**
   * Being private, it can only be created through the companion factories, and as a data class two
   * actions with equal fields compare equal.
   */
  private data class ActionUniqueCodeToOtp(
    public val flowMode: FlowMode = FlowMode.REGISTER,
    public val tempPass: String? = "",
    public val registrationType: RegistrationType = RegistrationType.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uniqueCode_to_otp

    /**
     * The getter runs on every access and builds a new Bundle each time, so later changes to a
     * returned Bundle do not carry over.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the value. FlowMode is stored as Parcelable
        // if its class implements it, otherwise as Serializable, and the key is left out if it is
        // neither.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // The default is an empty string, but a caller may pass null, and null is then stored
        // under this key.
        result.putString("tempPass", this.tempPass)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  /**
   * cardType and customerNumber have no defaults, so every caller must supply both.
   */
  private data class ActionCardTypesToCardDetails(
    public val cardType: String,
    public val customerNumber: String,
    public val flowMode: FlowMode = FlowMode.REGISTER,
    public val cardImageUrl: String? = null,
    public val registrationType: RegistrationType = RegistrationType.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cardTypes_to_cardDetails

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("cardType", this.cardType)
        result.putString("customerNumber", this.customerNumber)
        // With the default, null is stored here and the destination must handle a missing image
        // URL.
        result.putString("cardImageUrl", this.cardImageUrl)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * For example, actionUniqueCodeToOtp() with no arguments gives flowMode REGISTER, tempPass ""
     * and registrationType UNKNOWN.
     */
    public fun actionUniqueCodeToOtp(
      flowMode: FlowMode = FlowMode.REGISTER,
      tempPass: String? = "",
      registrationType: RegistrationType = RegistrationType.UNKNOWN,
    ): NavDirections = ActionUniqueCodeToOtp(flowMode, tempPass, registrationType)

    public fun actionCardTypesToCardDetails(
      cardType: String,
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER,
      cardImageUrl: String? = null,
      registrationType: RegistrationType = RegistrationType.UNKNOWN,
    ): NavDirections = ActionCardTypesToCardDetails(cardType, customerNumber, flowMode, cardImageUrl,
        registrationType)
  }
}
