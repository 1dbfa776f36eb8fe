/*
 * Builds the navigation directions for the two actions that leave the consent detail screen. Each
 * companion factory returns a private data class that exposes only NavDirections. That class holds
 * the action id and, on every read of arguments, packs its values into a new Bundle under fixed
 * string keys.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.mobile.consent.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factories.
 */
class ConsentDetailFragmentDirections private constructor() {
  private data class ActionConsentDetailFragmentToConsentQESOtpFragment(
    val eventId: String,
    val referenceId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_consentDetailFragment_to_consentQESOtpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("referenceId", this.referenceId)
        return result
      }
  }

  private data class ActionToQesEventApprovalLandingFragment(
    val eventName: String,
    val eventId: String?,
    val workflowId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_qesEventApprovalLandingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventName", this.eventName)
        // eventId may be null, and putString then stores null under the key, so the key is present
        // but reads back as null.
        result.putString("eventId", this.eventId)
        result.putString("workflowId", this.workflowId)
        return result
      }
  }

  companion object {
    public fun actionConsentDetailFragmentToConsentQESOtpFragment(eventId: String,
        referenceId: String): NavDirections =
        ActionConsentDetailFragmentToConsentQESOtpFragment(eventId, referenceId)

    public fun actionToQesEventApprovalLandingFragment(
      eventName: String,
      eventId: String?,
      workflowId: String
    ): NavDirections = ActionToQesEventApprovalLandingFragment(eventName, eventId, workflowId)
  }
}
