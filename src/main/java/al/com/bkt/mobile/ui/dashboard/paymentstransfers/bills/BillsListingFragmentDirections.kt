/*
 * Builds the navigation actions that leave the bills listing screen, each pairing a destination
 * action id with the arguments that destination receives. Callers get a NavDirections only from
 * the companion factories, because the action classes are private. Each action turns its fields
 * into a Bundle only when arguments is read. An object field goes in as Parcelable if its class is
 * Parcelable, otherwise as Serializable, otherwise reading arguments throws. Each action's equals,
 * hashCode and toString are written out by hand rather than taken from the data class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means this class cannot be created, so it only serves as a namespace for
 * the companion factories.
 */
class BillsListingFragmentDirections private constructor() {
  /**
   * Carries everything needed to open biller registration setup: the chosen biller, the customer
   * identifier and its value, the institution and the authorization operation.
   */
  private data class RegisterBillerSetupAction(
    private val selectedBiller: BillerItem,
    private val customerIdentifier: String,
    private val customerIdentificationValue: String,
    private val billerInstitution: BillerInstitution,
    private val operation: AuthorizationOperation
  ) : NavDirections {
    override val actionId: Int = R.id.action_billsListingFragment_to_registerBillerSetupFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so later reads reflect the fields as they are then
        // and share no state.
        val result = Bundle()
        // The check runs on the class at runtime, and Parcelable is tried first, so a class that
        // is both Parcelable and Serializable is always stored as Parcelable. Java enums are
        // Serializable, so an enum type takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is built, so a bad argument
          // type only fails at navigation time.
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings must match the names the destination reads its arguments by, or the
        // destination will not find them.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RegisterBillerSetupAction) return false
      if (this.selectedBiller != other.selectedBiller) return false
      if (this.customerIdentifier != other.customerIdentifier) return false
      if (this.customerIdentificationValue != other.customerIdentificationValue) return false
      if (this.billerInstitution != other.billerInstitution) return false
      if (this.operation != other.operation) return false
      return true
    }

    /**
     * Fields are folded in declaration order, using the usual multiply-by-31 scheme. For example,
     * field hashes 1, 2, 3, 4 and 5 give ((((1·31+2)·31+3)·31+4)·31+5) = 954305, wrapping on Int
     * overflow for larger values.
     */
    override fun hashCode(): Int {
      var result = this.selectedBiller.hashCode()
      result = 31 * result + this.customerIdentifier.hashCode()
      result = 31 * result + this.customerIdentificationValue.hashCode()
      result = 31 * result + this.billerInstitution.hashCode()
      result = 31 * result + this.operation.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionBillsListingFragmentToRegisterBillerSetupFragment(selectedBiller=${this.selectedBiller}, customerIdentifier=${this.customerIdentifier}, customerIdentificationValue=${this.customerIdentificationValue}, billerInstitution=${this.billerInstitution}, operation=${this.operation})"
  }

  /**
   * Passes a possibly null array of bills to the screen that shows more bills.
   */
  private data class ShowMoreBillsAction(
    private val billItems: Array<BillItem>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_billsListingFragment_to_showMoreBillsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is stored as a null entry under "billItems", so the key is still present.
        // Passing the array to putParcelableArray only compiles because BillItem is Parcelable.
        result.putParcelableArray("billItems", this.billItems)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShowMoreBillsAction) return false
      if (this.billItems != other.billItems) return false
      return true
    }

    /**
     * Arrays.hashCode hashes the array's elements, and gives 0 for a null array.
     */
    override fun hashCode(): Int = Arrays.hashCode(this.billItems)

    override fun toString(): String =
        "ActionBillsListingFragmentToShowMoreBillsFragment(billItems=${Arrays.toString(this.billItems)})"
  }

  /**
   * Opens unpaid bill selection with the bills, a flag saying whether the data came from a QR
   * code, the institution and a total debt.
   */
  private data class UnpaidBillsSelectionAction(
    private val unpaidBills: Array<UnpaidBill>?,
    private val isQrData: Boolean,
    private val billerInstitution: BillerInstitution,
    private val totalDebt: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_billsListingFragment_to_unpaidBillsSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array and the boolean are stored directly. Only billerInstitution needs the runtime
        // Parcelable/Serializable check.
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
        result.putFloat("totalDebt", this.totalDebt)
        return result
      }

    override fun hashCode(): Int {
      var result = Arrays.hashCode(this.unpaidBills)
      result = 31 * result + this.isQrData.hashCode()
      result = 31 * result + this.billerInstitution.hashCode()
      // Float.hashCode is based on the float's bit pattern, so 0.0f and -0.0f hash differently.
      result = 31 * result + this.totalDebt.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnpaidBillsSelectionAction) return false
      if (this.unpaidBills != other.unpaidBills) return false
      if (this.isQrData != other.isQrData) return false
      if (this.billerInstitution != other.billerInstitution) return false
      // compareTo is used here instead of ==, so NaN equals NaN and 0.0f does not equal -0.0f.
      // This keeps equals consistent with the bit-based hashCode above.
      if (this.totalDebt.compareTo(other.totalDebt) != 0) return false
      return true
    }

    override fun toString(): String =
        "ActionBillsListingFragmentToUnpaidBillsSelectionFragment(unpaidBills=${Arrays.toString(this.unpaidBills)}, isQrData=${this.isQrData}, billerInstitution=${this.billerInstitution}, totalDebt=${this.totalDebt})"
  }

  /**
   * Opens the bill detail screen for a single BillDetail, stored under the key "unpaidBill".
   */
  private data class BillDetailAction(
    private val unpaidBill: BillDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_to_bill_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillDetail::class.java)) {
          result.putParcelable("unpaidBill", this.unpaidBill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillDetail::class.java)) {
          result.putSerializable("unpaidBill", this.unpaidBill as Serializable)
        } else {
          throw UnsupportedOperationException(BillDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BillDetailAction) return false
      if (this.unpaidBill != other.unpaidBill) return false
      return true
    }

    override fun hashCode(): Int = this.unpaidBill.hashCode()

    override fun toString(): String = "ActionListingToBillDetail(unpaidBill=${this.unpaidBill})"
  }

  /**
   * Opens the biller detail screen. It uses the same "selectedBiller" key and storage rule as the
   * registration setup action.
   */
  private data class BillerDetailAction(
    private val selectedBiller: BillerItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_to_biller_detail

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
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BillerDetailAction) return false
      if (this.selectedBiller != other.selectedBiller) return false
      return true
    }

    override fun hashCode(): Int = this.selectedBiller.hashCode()

    override fun toString(): String =
        "ActionListingToBillerDetail(selectedBiller=${this.selectedBiller})"
  }

  /**
   * Opens registration selection for an institution type, with an optional customer id.
   */
  private data class RegisterSelectionAction(
    private val institutionType: InstitutionType,
    private val customerId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_listing_to_register_selection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          result.putParcelable("institutionType", this.institutionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          result.putSerializable("institutionType", this.institutionType as Serializable)
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts a null value, so a null customerId is stored as a null entry rather
        // than being left out.
        result.putString("customerId", this.customerId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RegisterSelectionAction) return false
      if (this.institutionType != other.institutionType) return false
      if (this.customerId != other.customerId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.institutionType.hashCode()
      // A null customerId contributes 0, so the hash becomes 31 × the institutionType hash.
      result = 31 * result + (this.customerId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionListingToRegisterSelection(institutionType=${this.institutionType}, customerId=${this.customerId})"
  }

  /**
   * Each factory only wraps its parameters in the matching private action. No argument is checked
   * until the Bundle is built.
   */
  companion object {
    fun actionBillsListingFragmentToRegisterBillerSetupFragment(
      selectedBiller: BillerItem,
      customerIdentifier: String,
      customerIdentificationValue: String,
      billerInstitution: BillerInstitution,
      operation: AuthorizationOperation
    ): NavDirections = RegisterBillerSetupAction(
      selectedBiller,
      customerIdentifier,
      customerIdentificationValue,
      billerInstitution,
      operation
    )

    fun actionBillsListingFragmentToShowMoreBillsFragment(billItems: Array<BillItem>?):
        NavDirections = ShowMoreBillsAction(billItems)

    /**
     * totalDebt defaults to 0f when the caller leaves it out, so the destination then receives 0.0
     * under "totalDebt".
     */
    fun actionBillsListingFragmentToUnpaidBillsSelectionFragment(
      unpaidBills: Array<UnpaidBill>?,
      isQrData: Boolean,
      billerInstitution: BillerInstitution,
      totalDebt: Float = 0f
    ): NavDirections = UnpaidBillsSelectionAction(unpaidBills, isQrData, billerInstitution,
        totalDebt)

    /**
     * The parameter is named unpaidBill to match the Bundle key, although its type is BillDetail.
     */
    fun actionListingToBillDetail(unpaidBill: BillDetail): NavDirections =
        BillDetailAction(unpaidBill)

    fun actionListingToBillerDetail(selectedBiller: BillerItem): NavDirections =
        BillerDetailAction(selectedBiller)

    fun actionListingToRegisterSelection(institutionType: InstitutionType,
        customerId: String? = "null"): NavDirections = RegisterSelectionAction(institutionType,
        customerId)
  }
}
