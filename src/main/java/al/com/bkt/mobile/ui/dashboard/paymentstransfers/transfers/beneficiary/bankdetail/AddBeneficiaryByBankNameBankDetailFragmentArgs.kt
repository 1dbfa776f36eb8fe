/*
 * Moves the one required argument, "data", between a Bundle or SavedStateHandle and a typed object
 * for the bank-detail screen. Writing uses the Parcelable or Serializable form, chosen by checking
 * the AddBeneficiaryDomainData class by reflection. Reading accepts either form under the same
 * key. Both readers throw IllegalArgumentException when the key is missing or holds null. All four
 * methods throw UnsupportedOperationException if the type implements neither interface. The "data"
 * key must stay the same on the write and read sides.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddBeneficiaryByBankNameBankDetailFragmentArgs(
        val data: AddBeneficiaryDomainData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as Parcelable.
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

    /**
     * Stores the value under the same "data" key as toBundle, so fromSavedStateHandle can read it
     * back with the same rules.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeneficiaryByBankNameBankDetailFragmentArgs {
            // The Bundle needs the app's class loader before get, so it can rebuild the app's own
            // Parcelable type. Without it, unparcelling a custom class can fail with a
            // class-not-found error.
            bundle.classLoader = AddBeneficiaryByBankNameBankDetailFragmentArgs::class.java.classLoader
            val data : AddBeneficiaryDomainData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                    // get returns whichever form was stored, so one cast covers both Parcelable
                    // and Serializable. A value of some other type under "data" fails here with
                    // ClassCastException.
                    data = bundle.get("data") as AddBeneficiaryDomainData?
                } else {
                    throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null counts as an error, not as a missing value.
                // For example, a Bundle filled by putParcelable("data", null) reaches this throw.
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiaryByBankNameBankDetailFragmentArgs(data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddBeneficiaryByBankNameBankDetailFragmentArgs {
            val data : AddBeneficiaryDomainData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                    data = savedStateHandle.get("data")
                } else {
                    throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiaryByBankNameBankDetailFragmentArgs(data)
        }
    }
}
