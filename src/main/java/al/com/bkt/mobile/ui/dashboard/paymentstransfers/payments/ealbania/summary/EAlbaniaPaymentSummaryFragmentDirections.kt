/*
 * Builds the navigation step from the eAlbania payment summary screen to its success screen,
 * carrying one SuccessArgs value. The companion factory is the only public entry point: it wraps
 * the args in a private NavDirections. That object packs the args into a new Bundle under the key
 * "successArgs" each time its arguments property is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class EAlbaniaPaymentSummaryFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal successArgs compare equal and print their args
   * through toString.
   */
  private data class SummaryToSuccessAction(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_EAlbaniaPaymentSummaryFragment_to_EAlbaniaPaymentSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check comes before the Serializable one, so a type that implements both
        // is stored with putParcelable. These checks run only when arguments is read, so a type
        // that implements neither throws UnsupportedOperationException at navigation time, not
        // when the action is built.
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

    override fun toString(): String =
        "ActionEAlbaniaPaymentSummaryFragmentToEAlbaniaPaymentSuccessFragment(successArgs=$successArgs)"
  }

  companion object {
    fun actionEAlbaniaPaymentSummaryFragmentToEAlbaniaPaymentSuccessFragment(
      successArgs: SuccessArgs
    ): NavDirections = SummaryToSuccessAction(successArgs)
  }
}
