/*
 * Builds the navigation directions that leave the customer validation screen in the recovery flow.
 * Each companion factory returns a NavDirections that pairs a navigation action id with the
 * arguments that action carries. The four private classes keep the customer number and the chosen
 * mode values in read-only fields, and they turn those fields into a Bundle whenever arguments is
 * read. The nearest-branches route carries no data, so it uses ActionOnlyNavDirections. No call
 * order is required, because each object is complete once its factory returns.
 */
package al.com.bkt.mobile.auth.ui.recovery

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.data.authentication.CustomerType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class CustomerValidationFragmentRecoveryDirections {
  companion object {
    /**
     * The result carries only the action id and attaches no arguments.
     */
    fun actionCustomerValidationFragmentToNearestBranchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerValidationFragment_to_nearestBranchesFragment)

    /**
     * Flow mode defaults to RECOVER_PASSWORD and registration type defaults to UNKNOWN. A caller
     * that passes only the customer number therefore gets those two values in the bundle.
     */
    fun actionCustomerValidationToCardTypesFragment(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections =
        ActionCustomerValidationToCardTypesFragment(customerNumber,flowMode,registrationType)

    /**
     * The customer type is stored under the key loginType, not customerType, and falls back to
     * RETAIL when it is omitted.
     */
    fun actionCustomerValidationToInformation(customerNumber: String,
                                              loginType: CustomerType = CustomerType.RETAIL): NavDirections = ActionCustomerValidationToInformation(customerNumber,loginType)

    /**
     * The default flow mode here is REGISTER, unlike the card-types route. recoveryMethods has no
     * default and must always be supplied.
     */
    fun actionCustomerValidationToRecoverUser(customerNumber: String, recoveryMethods:
    RecoveryMethods, flowMode: FlowMode = FlowMode.REGISTER): NavDirections =
    ActionCustomerValidationToRecoverUser(customerNumber,recoveryMethods,flowMode)

    /**
     * All four values reach the bundle, and omitted ones fall back to REGISTER, UNKNOWN and
     * RETAIL.
     */
    fun actionCustomerValidationToRegisterNewUser(customerNumber: String,
        flowMode: FlowMode = FlowMode.REGISTER, registrationType: RegistrationType =
            RegistrationType.UNKNOWN, customerType: CustomerType = CustomerType.RETAIL):
        NavDirections = ActionCustomerValidationToRegisterNewUser(customerNumber,
        flowMode,registrationType,customerType)
  }

  /**
   * Holds the arguments for the card-types action. The fields are private vals, so an instance
   * does not change after its factory builds it.
   */
  private class ActionCustomerValidationToCardTypesFragment(
    private val customerNumber: String,
    private val flowMode: FlowMode,
    private val registrationType: RegistrationType
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerValidation_to_cardTypesFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned bundle do not reach
     * this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen by checking the declared class at runtime, trying Parcelable
        // first and then Serializable. If FlowMode is neither, the flowMode key is left out and no
        // error is raised.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // The customer number is a plain String and is always written, even when it is empty. The
        // receiving screen sees each value only under the exact key string used here.
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }

    /**
     * Equality compares the three fields by value, so directions built from equal inputs are
     * equal. A null or an object of another class returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionCustomerValidationToCardTypesFragment) return false
      if (customerNumber != other.customerNumber) return false
      if (flowMode != other.flowMode) return false
      if (registrationType != other.registrationType) return false
      return true
    }

    /**
     * Field hashes are combined with the multiplier 31 in the same order that equals compares
     * them. For example, hashes 1, 2 and 3 give 31*1+2=33 and then 31*33+3=1026, and larger
     * results wrap on Int overflow.
     */
    override fun hashCode(): Int {
      var result = customerNumber.hashCode()
      result = 31 * result + flowMode.hashCode()
      result = 31 * result + registrationType.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCustomerValidationToCardTypesFragment(customerNumber=${customerNumber}, flowMode=${flowMode}, registrationType=${registrationType})"
  }

  private class ActionCustomerValidationToInformation(
    private val customerNumber: String,
    private val loginType: CustomerType
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerValidation_to_information

    /**
     * loginType is written before customerNumber. The Bundle ignores write order, so only the key
     * strings matter to the destination.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putParcelable("loginType", this.loginType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putSerializable("loginType", this.loginType as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionCustomerValidationToInformation) return false
      if (customerNumber != other.customerNumber) return false
      if (loginType != other.loginType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = customerNumber.hashCode()
      result = 31 * result + loginType.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCustomerValidationToInformation(customerNumber=${customerNumber}, loginType=${loginType})"
  }

  private class ActionCustomerValidationToRecoverUser(
    private val customerNumber: String,
    private val recoveryMethods: RecoveryMethods,
    private val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerValidation_to_recover_user

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        // RecoveryMethods is the only type in this class whose fallback throws. If it implements
        // neither interface, reading arguments raises UnsupportedOperationException instead of
        // leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
          result.putParcelable("recoveryMethods", this.recoveryMethods as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
          result.putSerializable("recoveryMethods", this.recoveryMethods as Serializable)
        } else {
          throw UnsupportedOperationException(RecoveryMethods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * recoveryMethods is compared with its own equals. Whether two directions match therefore
     * depends on how RecoveryMethods defines equality.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionCustomerValidationToRecoverUser) return false
      if (customerNumber != other.customerNumber) return false
      if (recoveryMethods != other.recoveryMethods) return false
      if (flowMode != other.flowMode) return false
      return true
    }

    /**
     * The hash follows constructor order: customerNumber, then recoveryMethods, then flowMode. Any
     * field added to equals must also be added here, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
      var result = customerNumber.hashCode()
      result = 31 * result + recoveryMethods.hashCode()
      result = 31 * result + flowMode.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCustomerValidationToRecoverUser(customerNumber=${customerNumber}, recoveryMethods=${recoveryMethods}, flowMode=${flowMode})"
  }

  /**
   * Carries the most arguments of the four actions: the customer number, flow mode, registration
   * type and customer type.
   */
  private class ActionCustomerValidationToRegisterNewUser(
    private val customerNumber: String,
    private val flowMode: FlowMode,
    private val registrationType: RegistrationType,
    private val customerType: CustomerType
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerValidation_to_register_new_user

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        // Here a CustomerType is written under the key customerType, whereas the information
        // action stores its CustomerType under loginType.
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putParcelable("customerType", this.customerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putSerializable("customerType", this.customerType as Serializable)
        }
        return result
      }

    /**
     * All four fields must match, so a difference in customerType alone makes two directions
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionCustomerValidationToRegisterNewUser) return false
      if (customerNumber != other.customerNumber) return false
      if (flowMode != other.flowMode) return false
      if (registrationType != other.registrationType) return false
      if (customerType != other.customerType) return false
      return true
    }

    /**
     * The hash extends the same 31-based chain with a fourth term for customerType.
     */
    override fun hashCode(): Int {
      var result = customerNumber.hashCode()
      result = 31 * result + flowMode.hashCode()
      result = 31 * result + registrationType.hashCode()
      result = 31 * result + customerType.hashCode()
      return result
    }

    /**
     * The text includes every field's value, the customer number included.
     */
    override fun toString(): String =
        "ActionCustomerValidationToRegisterNewUser(customerNumber=${customerNumber}, flowMode=${flowMode}, registrationType=${registrationType}, customerType=${customerType})"
  }
}
