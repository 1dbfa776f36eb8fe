/*
 * Builds the navigation actions that lead from the personal information screen to the KYC
 * information, confirmation and waiting-for-EID destinations. Callers go through the companion
 * factory functions, which return the private action classes only as NavDirections, and the
 * private constructor keeps the outer class from being instantiated. Each action pairs a fixed
 * action id with a Bundle built from its DomainStepData under the key "domainData". Every action
 * uses the same Parcelable-then-Serializable rule and throws UnsupportedOperationException if
 * DomainStepData is neither.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PersonalInformationFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal domainData compare equal.
   */
  private data class ActionPersonalInformationToKycInformation(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int = R.id.action_personal_information_to_kyc_information

    /**
     * The getter builds a fresh Bundle on every read instead of caching one, so each read reflects
     * the current domainData and repeats the type check.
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

  private data class ActionPersonalInformationToConfirmation(
    val domainData: DomainStepData
  ) : NavDirections {
    /**
     * Only the action id differs from the other two actions; the argument handling is identical.
     */
    override val actionId: Int = R.id.action_personal_information_to_confirmation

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

  private data class ActionPersonalInformationToWaitingForEid(
    val domainData: DomainStepData
  ) : NavDirections {
    /**
     * Carries the same single argument as the other actions, so all three destinations receive the
     * value under the same key.
     */
    override val actionId: Int = R.id.action_personal_information_to_waiting_for_eid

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
     * The declared return type is NavDirections, so callers depend only on actionId and arguments,
     * never on the private class.
     */
    fun actionPersonalInformationToKycInformation(domainData: DomainStepData): NavDirections =
        ActionPersonalInformationToKycInformation(domainData)

    fun actionPersonalInformationToConfirmation(domainData: DomainStepData): NavDirections =
        ActionPersonalInformationToConfirmation(domainData)

    fun actionPersonalInformationToWaitingForEid(domainData: DomainStepData): NavDirections =
        ActionPersonalInformationToWaitingForEid(domainData)
  }
}
