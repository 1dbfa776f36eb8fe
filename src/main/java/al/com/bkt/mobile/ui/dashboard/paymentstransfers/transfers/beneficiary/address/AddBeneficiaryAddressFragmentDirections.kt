/*
 * Creates the two navigation actions that lead away from the address screen, toward bank detail or
 * IBAN bank detail, each carrying one AddBeneficiaryDomainData. Callers use the companion factory
 * methods and hand the returned NavDirections to navigation. The factories return private data
 * classes whose actionId picks the graph action. Their arguments getter packs the data under
 * "data" with the same Parcelable-then-Serializable choice the Args class uses.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means the class itself is never created; only its companion factories
 * are used.
 */
class AddBeneficiaryAddressFragmentDirections private constructor() {
    companion object {
        fun actionAddressToBankDetail(data: AddBeneficiaryDomainData): NavDirections =
                ActionAddressToBankDetail(data)

        fun actionAddressToIbanBankDetail(data: AddBeneficiaryDomainData): NavDirections =
                ActionAddressToIbanBankDetail(data)
    }

    /**
     * As a data class, two actions carrying equal data are equal, and the factory's return type
     * hides the concrete class from callers.
     */
    private data class ActionAddressToBankDetail(
        val data: AddBeneficiaryDomainData
    ) : NavDirections {
        override val actionId: Int = R.id.action_address_to_bank_detail

        /**
         * The getter builds a new Bundle on every read instead of caching one, so it packs
         * whatever data holds at that moment.
         */
        override val arguments: Bundle

            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionAddressToIbanBankDetail(
        val data: AddBeneficiaryDomainData
    ) : NavDirections {
        override val actionId: Int = R.id.action_address_to_iban_bank_detail

        override val arguments: Bundle

            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
