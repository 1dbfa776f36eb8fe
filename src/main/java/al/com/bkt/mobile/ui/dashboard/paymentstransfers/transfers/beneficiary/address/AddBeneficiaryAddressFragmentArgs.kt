/*
 * Holds the one required "data" argument of the address screen and turns it into, or rebuilds it
 * from, a Bundle or a SavedStateHandle, always under the key "data". When writing, it checks the
 * declared class AddBeneficiaryDomainData at runtime and stores the value as Parcelable, else as
 * Serializable, else throws UnsupportedOperationException. When reading, the key must be present
 * and hold a non-null value, or IllegalArgumentException is thrown. So fromBundle and
 * fromSavedStateHandle only succeed on containers built by toBundle, toSavedStateHandle or a
 * writer using the same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class AddBeneficiaryAddressFragmentArgs(
    val data: AddBeneficiaryDomainData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as
        // Parcelable. The test is on the declared class, not on the instance, so every call takes
        // the same branch.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
            // The same Parcelable-then-Serializable order as toBundle is used, so both containers
            // hold the value under the same key and interface.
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
        fun fromBundle(bundle: Bundle): AddBeneficiaryAddressFragmentArgs {
            // The Bundle gets this class's class loader before anything is read, so that
            // unparcelling a stored AddBeneficiaryDomainData can resolve the app's own classes.
            bundle.classLoader = AddBeneficiaryAddressFragmentArgs::class.java.classLoader
            val __data : AddBeneficiaryDomainData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // just below. A value of another type under "data" fails this cast with
                    // ClassCastException.
                    __data = bundle.get("data") as AddBeneficiaryDomainData?
                } else {
                    throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported with a different message from a
                // missing key. This keeps the non-null constructor parameter from ever receiving
                // null.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiaryAddressFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddBeneficiaryAddressFragmentArgs {
            val __data : AddBeneficiaryDomainData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the value is read straight
                    // from the handle under "data".
                    __data = savedStateHandle.get<AddBeneficiaryDomainData?>("data")
                } else {
                    throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This is the same null rule as in fromBundle, so both read paths accept and
                // reject the same inputs.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AddBeneficiaryAddressFragmentArgs(__data)
        }
    }
}
