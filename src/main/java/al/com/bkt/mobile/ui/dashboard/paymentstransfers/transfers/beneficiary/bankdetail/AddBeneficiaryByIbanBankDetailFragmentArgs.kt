/*
 * Holds the single required navigation argument, data, for the bank detail screen, and converts it
 * to and from a Bundle or a SavedStateHandle under the key "data". Writing stores the value as
 * Parcelable when the type implements it, otherwise as Serializable, and throws
 * UnsupportedOperationException if neither applies. Reading throws IllegalArgumentException when
 * the key is missing or holds null, so a built instance always has non-null data. Because every
 * conversion uses the same key, what toBundle writes is what fromBundle reads.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddBeneficiaryByIbanBankDetailFragmentArgs(
    val data: AddBeneficiaryDomainData
) : NavArgs {
    /**
     * Parcelable is checked first, so a type implementing both interfaces is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This follows the same Parcelable-then-Serializable rule as toBundle, so both stored forms
     * hold the same value under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeneficiaryByIbanBankDetailFragmentArgs {
            // The class loader is set so that a Parcelable stored in the bundle can have its class
            // resolved when it is read back.
            bundle.setClassLoader(AddBeneficiaryByIbanBankDetailFragmentArgs::class.java.classLoader)
            val __data: AddBeneficiaryDomainData?
            if (bundle.containsKey("data")) {
                // The type check runs before the nullable cast, so an unsupported type fails with
                // UnsupportedOperationException rather than a cast error.
                if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) || Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                    __data = bundle.get("data") as AddBeneficiaryDomainData?
                } else {
                    throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected separately from a missing key, and
                // each case has its own message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiaryByIbanBankDetailFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddBeneficiaryByIbanBankDetailFragmentArgs {
            val __data: AddBeneficiaryDomainData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) || Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                    __data = savedStateHandle.get("data")
                } else {
                    throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiaryByIbanBankDetailFragmentArgs(__data)
        }
    }
}
