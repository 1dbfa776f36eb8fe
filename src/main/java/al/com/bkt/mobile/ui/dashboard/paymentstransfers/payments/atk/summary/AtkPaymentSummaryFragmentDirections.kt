/*
 * Builds the navigation action that carries a SuccessArgs value from the ATK payment summary
 * screen to its success screen. Callers get it only through the companion factory, which wraps the
 * argument in a private NavDirections type. The navigation library then reads its action id and
 * asks for its arguments bundle, which is built fresh on each read under the key "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AtkPaymentSummaryFragmentDirections private constructor() {
  private class ActionAtkPaymentSummaryToSuccess(
    private val successArgs: SuccessArgs,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_atkPaymentSummaryFragment_to_atkPaymentSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // parcel; if it implements neither, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionAtkPaymentSummaryToSuccess) return false
      if (this.successArgs != other.successArgs) return false
      return true
    }

    public override fun hashCode(): Int {
      return this.successArgs.hashCode()
    }

    public override fun toString(): String {
      return "ActionAtkPaymentSummaryFragmentToAtkPaymentSuccessFragment(successArgs=${successArgs})"
    }
  }

  public companion object {
    public fun actionAtkPaymentSummaryFragmentToAtkPaymentSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionAtkPaymentSummaryToSuccess(successArgs)
  }
}
