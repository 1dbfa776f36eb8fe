/*
 * Builds the navigation directions that lead away from the waiting-for-EID screen to four
 * destinations. Each companion function wraps its argument in a private data class implementing
 * NavDirections. That class pairs a fixed action id with a Bundle that is rebuilt every time
 * arguments is read. Three actions carry a DomainStepData under the key "domainData", and the
 * branch-informative action carries a String under "message". The private constructor leaves the
 * companion functions as the only way to get these directions.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.waitingforeid

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class WaitingForEIDFragmentDirections private constructor() {
  companion object {
    fun actionWaitingForEidToTryAgainEid(domainData: DomainStepData): NavDirections =
        ActionWaitingForEidToTryAgainEid(domainData)

    fun actionWaitingForEidToPersonalInformation(domainData: DomainStepData):
        NavDirections = ActionWaitingForEidToPersonalInformation(domainData)

    fun actionWaitingForEidToGoToBranchInformative(message: String): NavDirections =
        ActionWaitingForEidToGoToBranchInformative(message)

    fun actionWaitingForEIDFragmentToConfirmationFragment(domainData: DomainStepData):
        NavDirections = ActionWaitingForEIDFragmentToConfirmationFragment(domainData)
  }

  /**
   * As a data class, two instances holding equal domainData are equal and share a hash code.
   */
  private data class ActionWaitingForEidToTryAgainEid(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_waiting_for_eid_to_try_again_eid

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type test is made on the declared class DomainStepData, not on the runtime object.
      // Parcelable is tried first, so a class implementing both interfaces is always stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
        result.putParcelable("domainData", this.domainData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
        result.putSerializable("domainData", this.domainData as Serializable)
      } else {
        // This is raised when arguments is read, not when the direction is created, so a
        // DomainStepData implementing neither interface fails only at that point.
        throw UnsupportedOperationException(DomainStepData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionWaitingForEidToPersonalInformation(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_waiting_for_eid_to_personal_information

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Uses the same Parcelable-then-Serializable choice as the try-again action, under the same
      // "domainData" key.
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

  private data class ActionWaitingForEidToGoToBranchInformative(
    val message: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_waiting_for_eid_to_go_to_branch_informative

    override val arguments: Bundle get() {
      val result = Bundle()
      // No type check is needed here, since putString takes the String directly.
      result.putString("message", this.message)
      return result
    }
  }

  private data class ActionWaitingForEIDFragmentToConfirmationFragment(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_waitingForEIDFragment_to_confirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
}
