/*
 * Describes the navigation action from the customs summary screen to the success screen, carrying
 * a SuccessArgs value under the key "successArgs". Callers get the action only through the
 * companion factory, which returns the NavDirections interface and keeps the concrete class
 * private.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CustomsSummaryFragmentDirections {
  private data class ActionCustomsSummaryToCustomsSuccess(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_customsSummary_to_customsSuccess

    /**
     * The Bundle is rebuilt on each read of this property, and it uses the same Parcelable-first
     * check, throwing if SuccessArgs implements neither interface.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    fun actionCustomsSummaryToCustomsSuccess(successArgs: SuccessArgs): NavDirections =
        ActionCustomsSummaryToCustomsSuccess(successArgs)
  }
}
