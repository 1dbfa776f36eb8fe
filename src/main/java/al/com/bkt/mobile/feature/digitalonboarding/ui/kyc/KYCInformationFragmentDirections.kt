/*
 * Builds the navigation actions that lead from the KYC information screen to either the personal
 * information screen or the customer details input screen. Each action carries DomainStepData
 * under the same "domainData" key used by KYCInformationFragmentArgs. The outer constructor and
 * both action classes are private, so callers create actions only through the companion factories
 * and see them only as NavDirections. Each action stores the argument with the
 * Parcelable-then-Serializable rule and throws UnsupportedOperationException if neither applies.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.kyc

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class KYCInformationFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions built with equal domainData compare equal.
     */
    private data class ActionKycInformationToPersonalInformation(
        private val domainData: DomainStepData
    ) : NavDirections {
        /**
         * This resource id must match an action defined for this screen in the navigation graph,
         * or navigating with it fails.
         */
        override val actionId: Int = R.id.action_kyc_information_to_personal_information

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

    private data class ActionKycInformationToCustomerDetailsInput(
        private val domainData: DomainStepData
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_kyc_information_to_customer_details_input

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
        fun actionKycInformationToPersonalInformation(
            domainData: DomainStepData
        ): NavDirections = ActionKycInformationToPersonalInformation(domainData)

        fun actionKycInformationToCustomerDetailsInput(
            domainData: DomainStepData
        ): NavDirections = ActionKycInformationToCustomerDetailsInput(domainData)
    }
}
