/*
 * Builds the four navigation actions that leave the confirmation screen. Each action pairs a fixed
 * R.id action id with a Bundle of its arguments. The action classes are private, so callers reach
 * them only through the companion factories, which return plain NavDirections. Three actions carry
 * DomainStepData under "domainData", using the Parcelable-then-Serializable order that
 * ConfirmationFragmentArgs uses. The branch action carries only a String under "message". The
 * arguments Bundle is rebuilt on every read, so changes a caller makes to a returned Bundle do not
 * carry over.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.confirmation

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ConfirmationFragmentDirections {
    /**
     * As a data class, two instances built with the same message are equal and have the same hash
     * code.
     */
    private data class ActionConfirmationToGoToBranchInformativeFragment(
        val message: String
    ) : NavDirections {
        /**
         * A getter with no backing field, returning the same resource id on every access.
         */
        override val actionId: Int get() =
                R.id.action_confirmation_to_go_to_branch_informative_fragment

        /**
         * A new Bundle is created on each access rather than cached.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Because message is a non-null String, the Bundle never holds null under "message".
            result.putString("message", this.message)
            return result
        }
    }

    private data class ActionConfirmationToTryAgainEidByCustomerRequest(
        val domainData: DomainStepData
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_confirmation_to_try_again_eid_by_customer_request

        override val arguments: Bundle get() {
            val result = Bundle()
            // The type is checked on the DomainStepData class, so the branch is fixed for every
            // instance. Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                result.putParcelable("domainData", this.domainData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                result.putSerializable("domainData", this.domainData as Serializable)
            } else {
                // Thrown only when DomainStepData implements neither interface, and only when
                // arguments is read, not when the action is created.
                throw UnsupportedOperationException(DomainStepData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionConfirmationToPersonalInformation(
        val domainData: DomainStepData
    ) : NavDirections {
        /**
         * Carries the same "domainData" argument as the other two DomainStepData actions; only the
         * action id differs.
         */
        override val actionId: Int get() = R.id.action_confirmation_to_personal_information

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

    private data class ActionConfirmationToWaiting(
        val domainData: DomainStepData
    ) : NavDirections {
        /**
         * Same argument packing as the other two DomainStepData actions, with its own action id.
         */
        override val actionId: Int get() = R.id.action_confirmation_to_waiting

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

    companion object {
        /**
         * Each factory wraps its parameters in a new private action instance, which callers see
         * only as NavDirections.
         */
        fun actionConfirmationToGoToBranchInformativeFragment(message: String): NavDirections =
                ActionConfirmationToGoToBranchInformativeFragment(message)

        fun actionConfirmationToTryAgainEidByCustomerRequest(domainData: DomainStepData):
                NavDirections = ActionConfirmationToTryAgainEidByCustomerRequest(domainData)

        fun actionConfirmationToPersonalInformation(domainData: DomainStepData): NavDirections =
                ActionConfirmationToPersonalInformation(domainData)

        /**
         * Constructing the action does no type check; any UnsupportedOperationException surfaces
         * later, when the navigation reads arguments.
         */
        fun actionConfirmationToWaiting(domainData: DomainStepData): NavDirections =
                ActionConfirmationToWaiting(domainData)
    }
}
