/*
 * Builds the navigation action from the TV contract information screen to the recharge details
 * screen, carrying four arguments. Both the outer constructor and the action class are private, so
 * callers can only get the action from the companion factory, typed as NavDirections. The
 * navigation component reads actionId to choose the destination and arguments to fill it. The
 * Bundle keys written there must match the ones the destination reads.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

class TvContractInformationInputFragmentDirections private constructor() {
    /**
     * Keeps the four values exactly as given and builds a Bundle from them only when arguments is
     * read.
     */
    private class TvContractToTcRechargeDetailsAction(
            private val selectedInstitution: MobileRechargeInstitution,
            private val mobileNumber: String,
            private val contractNumber: String,
            private val offerList: Array<Offer>
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentTvContractInformation_to_tcRechargeDetailsFragment

        /**
         * A new Bundle is created on each read, so changes to a returned Bundle do not affect the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
                    result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
                    result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
                } else {
                    throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("mobileNumber", this.mobileNumber)
                result.putString("contractNumber", this.contractNumber)
                // The Offer items are written as a Parcelable array, which requires Offer to be
                // Parcelable.
                result.putParcelableArray("offerList", this.offerList)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TvContractToTcRechargeDetailsAction) return false
            if (selectedInstitution != other.selectedInstitution) return false
            if (mobileNumber != other.mobileNumber) return false
            if (contractNumber != other.contractNumber) return false
            if (offerList != other.offerList) return false
            return true
        }

        /**
         * Combines the field hashes with multiplier 31 and hashes offerList by content; for
         * example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap
         * on Int overflow.
         */
        override fun hashCode(): Int {
            var result = selectedInstitution.hashCode()
            result = 31 * result + mobileNumber.hashCode()
            result = 31 * result + contractNumber.hashCode()
            result = 31 * result + offerList.contentHashCode()
            return result
        }

        /**
         * Prints the array through contentToString so its elements appear instead of an object
         * reference.
         */
        override fun toString(): String {
            return "ActionFragmentTvContractInformationToTcRechargeDetailsFragment(selectedInstitution=$selectedInstitution, mobileNumber=$mobileNumber, contractNumber=$contractNumber, offerList=${offerList.contentToString()})"
        }
    }

    companion object {
        /**
         * Returns the action as NavDirections, which hides the private class behind the interface.
         */
        fun actionFragmentTvContractInformationToTcRechargeDetailsFragment(
                selectedInstitution: MobileRechargeInstitution,
                mobileNumber: String,
                contractNumber: String,
                offerList: Array<Offer>
        ): NavDirections = TvContractToTcRechargeDetailsAction(selectedInstitution,
                mobileNumber, contractNumber, offerList)
    }
}
