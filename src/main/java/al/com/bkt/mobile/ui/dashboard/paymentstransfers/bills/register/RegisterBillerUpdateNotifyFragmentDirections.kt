/*
 * Builds the navigation action that leads from the biller update/notify screen to the biller setup
 * screen, carrying five arguments. The companion factory wraps the arguments in a private data
 * class that implements NavDirections. When the navigation library reads its arguments, that class
 * packs them into a Bundle under fixed string keys. Each object argument is stored with
 * putParcelable or putSerializable according to its declared type, and
 * UnsupportedOperationException is thrown if the type implements neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion factory.
 */
class RegisterBillerUpdateNotifyFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built from equal argument values compare equal and share a
   * hash code.
   */
  private data class ActionToRegisterBillerSetupFragment(
    public val selectedBiller: BillerItem,
    public val customerIdentifier: String,
    public val customerIdentificationValue: String,
    public val billerInstitution: BillerInstitution,
    public val operation: AuthorizationOperation
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_registerBillerSetupFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read, so changing one returned bundle does not affect later
       * reads.
       */
      @CheckResult get() {
        val result = Bundle()
        // The check uses the declared class BillerItem, not the runtime object, and Parcelable
        // wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving destination must read these same key strings, or the values arrive
        // missing.
        result.putString("customerIdentifier", this.customerIdentifier)
        result.putString("customerIdentificationValue", this.customerIdentificationValue)
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putSerializable("billerInstitution", this.billerInstitution as Serializable)
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The operation follows the same rule as the other objects: Parcelable first, then
        // Serializable, otherwise it throws.
        if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
          result.putParcelable("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
          result.putSerializable("operation", this.operation as Serializable)
        } else {
          throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToRegisterBillerSetupFragment(
      selectedBiller: BillerItem,
      customerIdentifier: String,
      customerIdentificationValue: String,
      billerInstitution: BillerInstitution,
      operation: AuthorizationOperation,
    ): NavDirections = ActionToRegisterBillerSetupFragment(selectedBiller,
        customerIdentifier, customerIdentificationValue, billerInstitution, operation)
  }
}
