/*
 * Builds the navigation action from the try-again eID screen to the waiting-for-eID destination.
 * It packs the DomainStepData into the argument bundle under "domainData", the key the args reader
 * expects. The outer class has a private constructor, so instances come only from the companion
 * factory.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TryAgainEidFragmentDirections private constructor() {
  private data class ActionTryAgainEidToWaitingForEid(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int = R.id.action_try_again_eid_to_waiting_for_eid

    /**
     * A new Bundle is built on every read, with the same Parcelable-before-Serializable order and
     * the same unsupported-type exception as the args class.
     */
    override val arguments: Bundle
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

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private data class.
     */
    fun actionTryAgainEidToWaitingForEid(domainData: DomainStepData): NavDirections =
        ActionTryAgainEidToWaitingForEid(domainData)
  }
}
