/*
 * Builds the navigation action from the requests history screen to the preferential rate details
 * screen, carrying the rate id in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history

import al.com.bkt.mobile.R

import android.os.Bundle

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only way to create the action.
 */
class RequestsHistoryFragmentDirections private constructor() {
  private data class ActionRequestsHistoryFragmentToPreferentialRateDetails(
    public val rateId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requestsHistoryFragment_to_preferentialRateDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "rateId" key must match the argument name that the details destination reads.
        result.putString("rateId", this.rateId)
        return result
      }
  }

  public companion object {
    public fun actionRequestsHistoryFragmentToPreferentialRateDetails(rateId: String): NavDirections =
        ActionRequestsHistoryFragmentToPreferentialRateDetails(rateId)
  }
}
