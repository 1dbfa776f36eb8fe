/*
 * Creates the NavDirections for the one action from this screen to customer details. It packs
 * domainData into the action's argument bundle under "domainData", using the same
 * Parcelable-then-Serializable rule as the args class, so the destination can read it back with
 * that key. The outer class cannot be instantiated and is used only through its companion factory.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class TryAgainEidByCustomerRequestFragmentDirections private constructor() {
  private data class ActionTryAgainEidByCustomerRequestToCustomerDetails(
    public val domainData: DomainStepData
  ) : NavDirections {
    /**
     * The NavController resolves this action id against the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_try_again_eid_by_customer_request_to_customer_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putParcelable("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putSerializable("domainData", this.domainData as Serializable)
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun
        /**
         * Declared to return NavDirections, so callers never see the private data class.
         */
        actionTryAgainEidByCustomerRequestToCustomerDetails(domainData: DomainStepData):
        NavDirections = ActionTryAgainEidByCustomerRequestToCustomerDetails(domainData)
  }
}
