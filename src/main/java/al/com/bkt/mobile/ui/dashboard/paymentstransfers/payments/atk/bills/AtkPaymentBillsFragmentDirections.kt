/*
 * Builds the navigation action that takes one AtkPaymentDetail from the bills screen to the detail
 * screen. The companion factory wraps the detail in a private NavDirections object. When
 * navigation reads its arguments, the detail is packed into a Bundle under the "atkTaxDetail" key.
 * Equality and hashing depend only on that detail, so two actions built from equal details compare
 * equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AtkPaymentBillsFragmentDirections private constructor() {
  companion object {
    public fun actionAtkPaymentBillsFragmentToAtkPaymentDetailFragment(atkTaxDetail:
        AtkPaymentDetail): NavDirections = ActionAtkPaymentBillsFragmentToAtkPaymentDetailFragment(atkTaxDetail)

    private class ActionAtkPaymentBillsFragmentToAtkPaymentDetailFragment(
      private val atkTaxDetail: AtkPaymentDetail,
    ) : NavDirections {
      public override val actionId: Int =
          R.id.action_atkPaymentBillsFragment_to_atkPaymentDetailFragment

      public override val arguments: Bundle
        get() {
          // A fresh Bundle is built on every read of arguments, so callers never share or mutate
          // one instance.
          val result = Bundle()
          // The check looks at the declared class, not the runtime object, so the branch is fixed
          // by what AtkPaymentDetail implements; Parcelable wins if it implements both.
          if (Parcelable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
            result.putParcelable("atkTaxDetail", this.atkTaxDetail as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
            result.putSerializable("atkTaxDetail", this.atkTaxDetail as Serializable)
          } else {
            // Thrown on each read of arguments when the class implements neither interface.
            throw UnsupportedOperationException(AtkPaymentDetail::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionAtkPaymentBillsFragmentToAtkPaymentDetailFragment

        if (atkTaxDetail != other.atkTaxDetail) return false

        return true
      }

      public override fun hashCode(): Int {
        var result = atkTaxDetail.hashCode()
        return result
      }

      public override fun toString(): String {
        return "ActionAtkPaymentBillsFragmentToAtkPaymentDetailFragment(atkTaxDetail=$atkTaxDetail)"
      }
    }
  }
}
