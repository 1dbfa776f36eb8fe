/*
 * Builds the two navigation actions that leave the unpaid-bills selection screen, one to
 * register-biller selection and one to bill detail. Each action pairs a fixed action id from R.id
 * with an argument Bundle. Callers get actions only through the companion factories, because the
 * outer constructor and both action classes are private. Value equality comes from the data
 * classes, so two actions with equal arguments compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UnpaidBillsSelectionFragmentDirections private constructor() {
  /**
   * customerId defaults to the four-character string "null", not to a null reference. Omitting it
   * therefore puts the text "null" into the Bundle.
   */
  private data class ActionUnpaidBillsSelectionFragmentToRegisterBillerSelectionFragment(
    val institutionType: InstitutionType,
    val customerId: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_unpaidBillsSelectionFragment_to_registerBillerSelectionFragment

    /**
     * A new Bundle is built on every read of arguments, so changes to one result do not affect
     * later reads.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is preferred when InstitutionType implements both interfaces. If it
        // implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          result.putParcelable("institutionType", this.institutionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          result.putSerializable("institutionType", this.institutionType as Serializable)
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null customerId is stored as a null string under the key.
        result.putString("customerId", this.customerId)
        return result
      }
  }

  private data class ActionUnpaidBillsSelectionFragmentToBillDetailFragment(
    val unpaidBill: BillDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_unpaidBillsSelectionFragment_to_billDetailFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // BillDetail is placed under the key "unpaidBill", and the receiving screen must read that
        // same key.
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
  }

  companion object {
    /**
     * The default here repeats the action class's "null" string default.
     */
    fun actionUnpaidBillsSelectionFragmentToRegisterBillerSelectionFragment(
      institutionType: InstitutionType,
      customerId: String? = "null"
    ): NavDirections =
        ActionUnpaidBillsSelectionFragmentToRegisterBillerSelectionFragment(institutionType,
        customerId)

    fun actionUnpaidBillsSelectionFragmentToBillDetailFragment(unpaidBill: BillDetail): NavDirections
        = ActionUnpaidBillsSelectionFragmentToBillDetailFragment(unpaidBill)
  }
}
