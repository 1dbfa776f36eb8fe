/*
 * Holds the three arguments of the validation screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "nfcData", "customerInformation" and "referenceData". Before
 * each write, the class of every value is checked at run time. Parcelable types are stored as
 * parcelables, then Serializable types as serializables, and any other type throws
 * UnsupportedOperationException. Reading back requires all three keys to be present, and nfcData
 * and referenceData must be non-null, while customerInformation may be null. The key strings are
 * repeated in every writer and reader, so renaming one means changing all four methods.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.validation

import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.NfcExtractedData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * customerInformation is the only nullable argument. A null value is still written under its key
 * and accepted when read, but a missing key fails.
 */
data class NFCDataValidationFragmentArgs(
    val nfcData: NfcExtractedData,
    val customerInformation: CustomerInformationData?,
    val referenceData: ReferenceData
) : NavArgs {
    /**
     * The suppression covers the casts of the data types to Parcelable or Serializable. The
     * isAssignableFrom test in front of each cast decides which branch runs, so only the matching
     * cast executes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is always written
        // as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
            result.putParcelable("nfcData", this.nfcData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
            result.putSerializable("nfcData", this.nfcData as Serializable)
        } else {
            throw UnsupportedOperationException(NfcExtractedData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
            // The nullable cast lets a null customerInformation be stored as a null entry, keeping
            // the key present so that fromBundle does not report it missing.
            result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
            result.putSerializable("customerInformation", this.customerInformation as Serializable?)
        } else {
            throw UnsupportedOperationException(CustomerInformationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
            result.putParcelable("referenceData", this.referenceData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
            result.putSerializable("referenceData", this.referenceData as Serializable)
        } else {
            throw UnsupportedOperationException(ReferenceData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks, order and keys as toBundle, but writes into a fresh
     * SavedStateHandle, so both forms can be read back by the matching from method.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
            result.set("nfcData", this.nfcData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
            result.set("nfcData", this.nfcData as Serializable)
        } else {
            throw UnsupportedOperationException(NfcExtractedData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
            result.set("customerInformation", this.customerInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
            result.set("customerInformation", this.customerInformation as Serializable?)
        } else {
            throw UnsupportedOperationException(CustomerInformationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
            result.set("referenceData", this.referenceData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
            result.set("referenceData", this.referenceData as Serializable)
        } else {
            throw UnsupportedOperationException(ReferenceData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NFCDataValidationFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class, so that parcelable
            // or serializable values of these app types can be resolved when they are unpacked.
            bundle.classLoader = NFCDataValidationFragmentArgs::class.java.classLoader
            val __nfcData : NfcExtractedData?
            if (bundle.containsKey("nfcData")) {
                // A value is read only for a type that could have been written. The nullable cast
                // then lets a stored null through, and the check below rejects it. A value of
                // another type stored under the key ends in a ClassCastException here.
                if (Parcelable::class.java.isAssignableFrom(NfcExtractedData::class.java) ||
                        Serializable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
                    __nfcData = bundle.get("nfcData") as NfcExtractedData?
                } else {
                    throw UnsupportedOperationException(NfcExtractedData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a bundle mapping "nfcData" to null passes containsKey but fails
                // here with IllegalArgumentException. A bundle with no "nfcData" entry fails in
                // the else branch instead.
                if (__nfcData == null) {
                    throw IllegalArgumentException("Argument \"nfcData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nfcData\" is missing and does not have an android:defaultValue")
            }
            val __customerInformation : CustomerInformationData?
            if (bundle.containsKey("customerInformation")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
                    __customerInformation = bundle.get("customerInformation") as CustomerInformationData?
                } else {
                    throw UnsupportedOperationException(CustomerInformationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
            }
            val __referenceData : ReferenceData?
            if (bundle.containsKey("referenceData")) {
                if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
                    __referenceData = bundle.get("referenceData") as ReferenceData?
                } else {
                    throw UnsupportedOperationException(ReferenceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__referenceData == null) {
                    throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys exist and both required values are non-null. The
            // two checked locals are smart-cast to their non-null types for the constructor.
            return NFCDataValidationFragmentArgs(__nfcData, __customerInformation, __referenceData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NFCDataValidationFragmentArgs {
            val __nfcData : NfcExtractedData?
            if (savedStateHandle.contains("nfcData")) {
                if (Parcelable::class.java.isAssignableFrom(NfcExtractedData::class.java) ||
                        Serializable::class.java.isAssignableFrom(NfcExtractedData::class.java)) {
                    __nfcData = savedStateHandle["nfcData"]
                } else {
                    throw UnsupportedOperationException(NfcExtractedData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__nfcData == null) {
                    throw IllegalArgumentException("Argument \"nfcData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nfcData\" is missing and does not have an android:defaultValue")
            }
            val __customerInformation : CustomerInformationData?
            if (savedStateHandle.contains("customerInformation")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
                    // As with the Bundle, a present but null customerInformation is accepted.
                    __customerInformation = savedStateHandle["customerInformation"]
                } else {
                    throw UnsupportedOperationException(CustomerInformationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerInformation\" is missing and does not have an android:defaultValue")
            }
            val __referenceData : ReferenceData?
            if (savedStateHandle.contains("referenceData")) {
                if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
                    __referenceData = savedStateHandle["referenceData"]
                } else {
                    throw UnsupportedOperationException(ReferenceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Without this check, a null stored under "referenceData" would reach the
                // constructor, whose parameter is non-null.
                if (__referenceData == null) {
                    throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
            }
            return NFCDataValidationFragmentArgs(__nfcData, __customerInformation, __referenceData)
        }
    }
}
