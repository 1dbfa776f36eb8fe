/*
 * Builds the navigation action from the send-funds summary screen to the send-funds success
 * screen. The companion factory wraps a SuccessArgs in a private NavDirections, whose actionId
 * names the graph action and whose arguments bundle stores the value under "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class SendFundsSummaryFragmentDirections private constructor() {
  private data class SendFundsSuccessAction(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendFundsSummaryFragment_to_sendFundsSuccessFragment

    /**
     * A new Bundle is built on each read, and it throws UnsupportedOperationException if
     * SuccessArgs is neither Parcelable nor Serializable.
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

    override fun toString(): String =
      "ActionSendFundsSummaryFragmentToSendFundsSuccessFragment(successArgs=$successArgs)"
  }

  companion object {
    fun actionSendFundsSummaryFragmentToSendFundsSuccessFragment(successArgs: SuccessArgs):
        NavDirections = SendFundsSuccessAction(successArgs)
  }
}
