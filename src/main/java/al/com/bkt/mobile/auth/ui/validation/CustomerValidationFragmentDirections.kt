/*
 * Builds the navigation actions that lead away from the customer validation screen, each pairing a
 * destination action id with the arguments that destination receives. Callers go through the
 * companion factories, which fill in defaults and return a plain NavDirections. The two
 * argument-carrying action classes are private and write their fields into a Bundle only when the
 * navigator asks for arguments. The keys written here are the names the receiving screens read, so
 * renaming a key on one side alone breaks the hand-off.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.data.authentication.CustomerType

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class CustomerValidationFragmentDirections {
  /**
   * As a data class it compares by its three fields, so two actions built from the same values are
   * equal.
   */
  private data class ActionCustomerValidationToCardTypesFragment(
    private val customerNumber: String,
    private val flowMode: FlowMode,
    private val registrationType: RegistrationType
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerValidation_to_cardTypesFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // customerNumber is a non-null String and is always written, unlike the typed values,
        // which are written only when their type is Parcelable or Serializable.
        result.putString("customerNumber", this.customerNumber)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  private data class ActionCustomerValidationToRegisterNewUser(
    private val customerNumber: String,
    private val flowMode: FlowMode,
    private val registrationType: RegistrationType,
    private val customerType: CustomerType
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerValidation_to_register_new_user

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // This action also sends the customer type under the key customerType, a different key
        // from the loginType used by CustomerValidationFragmentArgs.
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putParcelable("customerType", this.customerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          result.putSerializable("customerType", this.customerType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * This destination takes no arguments, so a stock ActionOnlyNavDirections with an empty
     * argument Bundle is enough.
     */
    fun actionCustomerValidationFragmentToNearestBranchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerValidationFragment_to_nearestBranchesFragment)

    fun actionCustomerValidationToCardTypesFragment(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER,
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections = ActionCustomerValidationToCardTypesFragment(customerNumber, flowMode,
        registrationType)

    /**
     * Example: actionCustomerValidationToRegisterNewUser("123") yields arguments customerNumber
     * "123", flowMode REGISTER, registrationType UNKNOWN and customerType RETAIL.
     */
    fun actionCustomerValidationToRegisterNewUser(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER,
      registrationType: RegistrationType = RegistrationType.UNKNOWN,
      customerType: CustomerType = CustomerType.RETAIL
    ): NavDirections = ActionCustomerValidationToRegisterNewUser(customerNumber, flowMode,
        registrationType, customerType)
  }
}
