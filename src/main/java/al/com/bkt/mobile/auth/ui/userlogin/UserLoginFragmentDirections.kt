/*
 * Builds the navigation actions that leave the user login screen, each one a NavDirections value
 * that pairs a destination action id with a Bundle of arguments. Callers use only the companion
 * factory functions, which fill in defaults and hand back private data classes typed as
 * NavDirections; navigation then reads actionId and arguments from them. Each arguments getter
 * builds a new Bundle on every read. It writes strings and booleans directly and picks
 * putParcelable or putSerializable for typed values by checking at run time which interface the
 * value's declared class implements. No state is kept between calls.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.auth.ui.recovery.RecoveryMethods
import al.com.bkt.mobile.data.authentication.CustomerType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion object as the only entry point, and no instance of
 * this outer class is ever created.
 */
class UserLoginFragmentDirections private constructor() {
  /**
   * Stores the remembered-login flag under the key rememberMe, while the other actions here use
   * remember, so the receiving screen must read this exact key.
   */
  private data class ActionToSoftOtpPinFragment(
    val rememberMe: Boolean,
    val tempPass: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_softOtpPinFragment

    /**
     * A fresh Bundle is built on each access from the immutable fields, so repeated reads give
     * equal but separate bundles.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("rememberMe", this.rememberMe)
        // A null tempPass is written as a null entry, not left out, so the key is present either
        // way.
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  /**
   * Because this is a data class, two actions with equal pin, flowMode, remember and tempPass
   * compare equal and share a hash code.
   */
  private data class ActionUserLoginFragmentToSoftOtpLoadingFragment(
    public val pin: String,
    public val flowMode: FlowMode,
    public val remember: Boolean = false,
    public val tempPass: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLoginFragment_to_softOtpLoadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pin", this.pin)
        // The test is made on FlowMode's class, not on the runtime value, so every call takes the
        // same branch. Parcelable is tried first, so a type that implements both interfaces goes
        // through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        } else {
          // Only this action and the recovery action throw when a type fits neither interface. The
          // failure shows up when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("remember", this.remember)
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  /**
   * The class itself declares no defaults; a bare factory call supplies RECOVER_PASSWORD and
   * RETAIL.
   */
  private data class ActionUserLoginFragmentToCustomerValidation(
    public val flowMode: FlowMode,
    public val loginType: CustomerType
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLoginFragment_to_customerValidation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        // CustomerType gets the same Parcelable-then-Serializable check as FlowMode, and the
        // result is stored under loginType rather than customerType.
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putParcelable("loginType", this.loginType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putSerializable("loginType", this.loginType as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * currentPass is carried as a plain string, and the factory defaults it to an empty string, so a
   * caller that skips it still sends a key with "" as its value.
   */
  private data class ActionOtpToNewPassword(
    public val flowMode: FlowMode,
    public val currentPass: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otp_to_newPassword

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        result.putString("currentPass", this.currentPass)
        return result
      }
  }

  /**
   * Example: actionUserLoginToOtp() with no arguments gives flowMode LOGIN, remember false,
   * tempPass "" and registrationType UNKNOWN. The bundle then holds remember=false and tempPass=""
   * next to the two typed entries.
   */
  private data class ActionUserLoginToOtp(
    public val flowMode: FlowMode,
    public val remember: Boolean = false,
    public val tempPass: String? = "",
    public val registrationType: RegistrationType = RegistrationType.UNKNOWN
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        result.putBoolean("remember", this.remember)
        result.putString("tempPass", this.tempPass)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RegistrationType::class.java))
            {
          result.putSerializable("registrationType", this.registrationType as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * customerNumber has no default here or in the factory, so every caller must supply it. The
   * other three values are all typed entries written under their own parameter names.
   */
  private data class ActionUserLoginToRegister(
    public val customerNumber: String,
    public val flowMode: FlowMode,
    public val registrationType: RegistrationType,
    public val customerType: CustomerType
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_register

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RegistrationType::class.java))
            {
          result.putSerializable("registrationType", this.registrationType as java.io.Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putParcelable("customerType", this.customerType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putSerializable("customerType", this.customerType as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * This action matches the register action without customerType. Its factory defaults flowMode to
   * RECOVER_PASSWORD, while the register factory defaults to REGISTER.
   */
  private data class ActionUserLoginToCardTypes(
    public val customerNumber: String,
    public val flowMode: FlowMode,
    public val registrationType: RegistrationType
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_cardTypes

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RegistrationType::class.java))
            {
          result.putSerializable("registrationType", this.registrationType as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * recoveryMethods is required and, like FlowMode in the soft OTP loading action, must be
   * Parcelable or Serializable, or reading arguments throws.
   */
  private data class ActionUserLoginToRecover(
    public val customerNumber: String,
    public val recoveryMethods: RecoveryMethods,
    public val flowMode: FlowMode = FlowMode.REGISTER
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_recover

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        // The class check runs before the value is cast, so the cast on either branch matches the
        // interface just confirmed.
        if (Parcelable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
          result.putParcelable("recoveryMethods", this.recoveryMethods as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
          result.putSerializable("recoveryMethods", this.recoveryMethods as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(RecoveryMethods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Key names match the OTP action (flowMode, remember, tempPass), but there is no
   * registrationType.
   */
  private data class ActionUserLoginToSmartFnp(
    public val flowMode: FlowMode,
    public val remember: Boolean = false,
    public val tempPass: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_smart_fnp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as java.io.Serializable)
        }
        result.putBoolean("remember", this.remember)
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  /**
   * Each factory wraps its parameters in the matching private data class and returns it as
   * NavDirections, so callers only pass the result on to navigation and never see the fields.
   */
  public companion object {
    /**
     * tempPass defaults to "" here even though the class declares no default. An explicit null
     * still reaches the bundle as a null entry.
     */
    public fun actionToSoftOtpPinFragment(rememberMe: Boolean, tempPass: String? = ""):
        NavDirections = ActionToSoftOtpPinFragment(rememberMe, tempPass)

    /**
     * pin and flowMode are required, while remember and tempPass fall back to false and "".
     */
    public fun actionUserLoginFragmentToSoftOtpLoadingFragment(
      pin: String,
      flowMode: FlowMode,
      remember: Boolean = false,
      tempPass: String? = ""
    ): NavDirections = ActionUserLoginFragmentToSoftOtpLoadingFragment(pin, flowMode, remember,
        tempPass)

    public fun actionUserLoginFragmentToCustomerValidation(
      flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
      loginType: CustomerType = CustomerType.RETAIL
    ): NavDirections = ActionUserLoginFragmentToCustomerValidation(flowMode, loginType)

    /**
     * Both parameters have defaults, so a bare call sends RECOVER_PASSWORD and an empty
     * currentPass.
     */
    public fun actionOtpToNewPassword(flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
        currentPass: String = ""): NavDirections = ActionOtpToNewPassword(flowMode, currentPass)

    /**
     * Every parameter has a default, so the OTP action can be built with no arguments at all, as
     * in the example on the class.
     */
    public fun actionUserLoginToOtp(
      flowMode: FlowMode = FlowMode.LOGIN,
      remember: Boolean = false,
      tempPass: String? = "",
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections = ActionUserLoginToOtp(flowMode, remember, tempPass, registrationType)

    /**
     * Only customerNumber must be given. A call such as actionUserLoginToRegister("123") sends
     * REGISTER, UNKNOWN and RETAIL with it.
     */
    public fun actionUserLoginToRegister(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER,
      registrationType: RegistrationType = RegistrationType.UNKNOWN,
      customerType: CustomerType = CustomerType.RETAIL
    ): NavDirections = ActionUserLoginToRegister(customerNumber, flowMode, registrationType,
        customerType)

    /**
     * The default RegistrationType.UNKNOWN matches the other factories that take a registration
     * type.
     */
    public fun actionUserLoginToCardTypes(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections = ActionUserLoginToCardTypes(customerNumber, flowMode, registrationType)

    /**
     * The flowMode default of REGISTER matches the class's own default, so both give the same
     * result whichever one is relied on.
     */
    public fun actionUserLoginToRecover(
      customerNumber: String,
      recoveryMethods: RecoveryMethods,
      flowMode: FlowMode = FlowMode.REGISTER
    ): NavDirections = ActionUserLoginToRecover(customerNumber, recoveryMethods, flowMode)

    /**
     * flowMode defaults to LOGIN, the same as the OTP factory, so the two differ in a default call
     * only by their action id and the registrationType entry.
     */
    public fun actionUserLoginToSmartFnp(
      flowMode: FlowMode = FlowMode.LOGIN,
      remember: Boolean = false,
      tempPass: String? = ""
    ): NavDirections = ActionUserLoginToSmartFnp(flowMode, remember, tempPass)
  }
}
