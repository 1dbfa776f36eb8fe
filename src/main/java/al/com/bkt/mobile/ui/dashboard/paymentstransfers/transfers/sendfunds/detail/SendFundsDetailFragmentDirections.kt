/*
 * Describes the navigation step from the send-funds detail screen to the summary screen, which
 * carries one SendFundsSummaryDomainData argument. The companion factory wraps the data in a
 * private action object. The navigation component then reads that object's action id and its
 * arguments Bundle, where the value is stored under the key "data".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SendFundsDetailFragmentDirections {
  private data class ActionToSendFundsSummary(
    public val `data`: SendFundsSummaryDomainData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sendFundsDetailFragment_to_sendFundsSummaryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test checks the declared class, not the runtime instance. Parcelable is tried first,
        // so a type that implements both interfaces is stored as a Parcelable. A type with neither
        // makes this getter throw when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(SendFundsSummaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * The text shows only the data argument, so two actions with equal data print the same.
     */
    public override fun toString(): String =
        "ActionSendFundsDetailFragmentToSendFundsSummaryFragment(data=" + this.`data` + ")"
  }

  public companion object {
    public fun actionSendFundsDetailFragmentToSendFundsSummaryFragment(data:
        SendFundsSummaryDomainData): NavDirections = ActionToSendFundsSummary(data)
  }
}
