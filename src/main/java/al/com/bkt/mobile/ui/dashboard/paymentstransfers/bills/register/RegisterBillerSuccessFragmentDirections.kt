/*
 * Builds the navigation actions that leave the register-biller success screen. One action takes no
 * arguments and goes to the bills listing. The other packs unpaid bills, a QR flag, the biller
 * institution and a total debt into a Bundle for the unpaid-bills selection screen. The
 * constructor is private, so callers get these actions only through the companion factories, typed
 * as NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

public class RegisterBillerSuccessFragmentDirections private constructor() {
  private data class ActionToUnpaidBillsSelectionFragment(
    public val unpaidBills: Array<UnpaidBill>?,
    public val isQrData: Boolean,
    public val billerInstitution: BillerInstitution,
    public val totalDebt: Float,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_unpaidBillsSelectionFragment

    /**
     * The casts are guarded by the runtime class checks below, so the compiler warning is silenced
     * rather than acted on.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
      // A new Bundle is built on every read of arguments, so it always reflects the current field
      // values.
      val result = Bundle()
      // A null array is stored under the key as a null entry, so the receiving screen must treat
      // the argument as nullable.
      result.putParcelableArray("unpaidBills", this.unpaidBills)
      result.putBoolean("isQrData", this.isQrData)
      // Parcelable is tried before Serializable. If the institution type implements neither, the
      // exception is thrown when arguments is read, not when the action is created.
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
  }

  public companion object {
    public fun actionRegisterBillerSuccessFragmentToBillsListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerBillerSuccessFragment_to_billsListingFragment)

    /**
     * totalDebt defaults to 0f, so callers that have no debt figure may omit it.
     */
    public fun actionToUnpaidBillsSelectionFragment(
      unpaidBills: Array<UnpaidBill>?,
      isQrData: Boolean,
      billerInstitution: BillerInstitution,
      totalDebt: Float = 0f,
    ): NavDirections = ActionToUnpaidBillsSelectionFragment(unpaidBills, isQrData, billerInstitution,
        totalDebt)
  }
}
