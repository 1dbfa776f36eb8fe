/*
 * Builds the navigation actions that lead away from the biller registration info screen, each
 * pairing a fixed action id with the values the destination screen reads. Callers cannot create
 * the outer class, so they use the companion factories, which wrap their arguments in private data
 * classes typed only as NavDirections. The navigation component then reads actionId and arguments
 * from that object. The arguments getter builds the Bundle on every read, so a type that fails the
 * Parcelable or Serializable checks throws only at that point, not when the action is created.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The constructor is private, so instances of the outer class are never made; only the companion
 * functions are meant to be called.
 */
class RegisterBillerInfoFragmentDirections private constructor() {
  /**
   * Carries the five values for the move to the payment setup screen; as a data class, two
   * instances with the same values compare equal.
   */
  private data class ActionInfoToSetupPayment(
    val selectedBiller: BillerItem,
    val customerIdentifier: String,
    val customerIdentificationValue: String,
    val billerInstitution: BillerInstitution,
    val operation: AuthorizationOperation
  ) : NavDirections {
    /**
     * The resource id names the navigation action; the navigation graph must define it, or
     * navigating with this object fails at runtime.
     */
    override val actionId: Int = R.id.action_info_to_setup_payment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changes made to one returned bundle
        // do not show up in the next one.
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so the cast that
        // follows always succeeds for a non-null value. Parcelable is tried before Serializable,
        // so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
        } else {
          // This is reached only when the declared type implements neither interface, and it is
          // thrown each time arguments is read.
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle keys match the parameter names, and the destination must read its values
        // under these same keys.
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
        // AuthorizationOperation goes through the same Parcelable, then Serializable, order under
        // the key "operation".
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

  /**
   * Carries the values for the move to the unpaid bill selection screen; unpaidBills may be null.
   */
  private data class ActionRegisterBillerInfoFragmentToUnpaidBillsSelectionFragment(
    val unpaidBills: Array<UnpaidBill>?,
    val isQrData: Boolean,
    val billerInstitution: BillerInstitution,
    val totalDebt: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerBillerInfoFragment_to_unpaidBillsSelectionFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Passing this array to putParcelableArray means UnpaidBill must be Parcelable, or the
        // call does not compile. A null array is stored as a null value under the key.
        result.putParcelableArray("unpaidBills", this.unpaidBills)
        result.putBoolean("isQrData", this.isQrData)
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putSerializable("billerInstitution", this.billerInstitution as Serializable)
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The value is stored as a primitive float, and the factory supplies a default of 0.0f.
        result.putFloat("totalDebt", this.totalDebt)
        return result
      }
  }

  /**
   * Carries only the institution and the customer ID for the move to the offline bill detail
   * screen.
   */
  private data class ActionRegisterBillerInfoFragmentToOfflineBillDetailFragment(
    val selectedInstitution: BillerInstitution,
    val customerID: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerBillerInfoFragment_to_offlineBillDetailFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          // The key here is "selectedInstitution", not "billerInstitution" as in the other
          // actions, so the destination must read it under this name.
          result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("customerID", this.customerID)
        return result
      }
  }

  /**
   * Carries the values for the move to the update notification screen. Unlike the payment setup
   * action, it carries an Authorization and has no customerIdentificationValue.
   */
  private data class ActionToRegisterBillerUpdateNotifyFragment(
    val selectedBiller: BillerItem,
    val customerIdentifier: String,
    val billerInstitution: BillerInstitution,
    val authorization: Authorization,
    val operation: AuthorizationOperation
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_registerBillerUpdateNotifyFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("customerIdentifier", this.customerIdentifier)
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          result.putSerializable("billerInstitution", this.billerInstitution as Serializable)
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Authorization is put in the bundle under the same rule: Parcelable first, then
        // Serializable, otherwise an exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(Authorization::class.java)) {
          result.putParcelable("authorization", this.authorization as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Authorization::class.java)) {
          result.putSerializable("authorization", this.authorization as Serializable)
        } else {
          throw UnsupportedOperationException(Authorization::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

  /**
   * Each factory returns the plain NavDirections type, so callers never see the private classes.
   * They pass the result to the navigation controller.
   */
  companion object {
    public fun actionInfoToSetupPayment(
      selectedBiller: BillerItem,
      customerIdentifier: String,
      customerIdentificationValue: String,
      billerInstitution: BillerInstitution,
      operation: AuthorizationOperation
    ): NavDirections = ActionInfoToSetupPayment(selectedBiller, customerIdentifier,
        customerIdentificationValue, billerInstitution, operation)

    /**
     * totalDebt defaults to 0.0f. For example, a call with only unpaidBills, isQrData and
     * billerInstitution produces a bundle whose "totalDebt" is 0.0.
     */
    public fun actionRegisterBillerInfoFragmentToUnpaidBillsSelectionFragment(
      unpaidBills: Array<UnpaidBill>?,
      isQrData: Boolean,
      billerInstitution: BillerInstitution,
      totalDebt: Float = 0.0f
    ): NavDirections = ActionRegisterBillerInfoFragmentToUnpaidBillsSelectionFragment(unpaidBills,
        isQrData, billerInstitution, totalDebt)

    /**
     * Both arguments are required. The customer ID is stored as a string under the key
     * "customerID".
     */
    public fun actionRegisterBillerInfoFragmentToOfflineBillDetailFragment(
      selectedInstitution: BillerInstitution,
      customerID: String
    ): NavDirections = ActionRegisterBillerInfoFragmentToOfflineBillDetailFragment(selectedInstitution,
        customerID)

    public fun actionToRegisterBillerUpdateNotifyFragment(
      selectedBiller: BillerItem,
      customerIdentifier: String,
      billerInstitution: BillerInstitution,
      authorization: Authorization,
      operation: AuthorizationOperation
    ): NavDirections = ActionToRegisterBillerUpdateNotifyFragment(selectedBiller, customerIdentifier,
        billerInstitution, authorization, operation)
  }
}
