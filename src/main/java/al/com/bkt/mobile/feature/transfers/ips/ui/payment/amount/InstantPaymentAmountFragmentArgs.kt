/*
 * Holds the three required arguments of the instant payment amount screen and converts them to and
 * from a Bundle or a SavedStateHandle under the fixed keys "easyAddress", "searchType" and
 * "searchValue". Each writer stores a field as Parcelable if its declared class implements
 * Parcelable, otherwise as Serializable, and throws UnsupportedOperationException if the class
 * implements neither. Each reader checks the same class rule, then requires the key to be present
 * and its value to be non-null, throwing IllegalArgumentException otherwise. fromBundle reads what
 * toBundle writes, and fromSavedStateHandle reads what toSavedStateHandle writes, so a renamed key
 * must change on both sides.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount

import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * All three properties are non-null, and as a data class its equality and hash code cover all
 * three fields.
 */
data class InstantPaymentAmountFragmentArgs(
    val easyAddress: EasyAddressResult,
    val searchType: Option,
    val searchValue: IpsSearchValue
) : NavArgs {
    /**
     * Builds a new Bundle on every call. The Parcelable test runs before the Serializable test, so
     * a class that implements both is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test uses the declared class rather than the instance, so every call takes the same
        // branch for a given type.
        if (Parcelable::class.java.isAssignableFrom(EasyAddressResult::class.java)) {
            result.putParcelable("easyAddress", this.easyAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EasyAddressResult::class.java)) {
            result.putSerializable("easyAddress", this.easyAddress as Serializable)
        } else {
            // An enum class implements Serializable through java.lang.Enum, so enums take the
            // putSerializable branch and never reach this throw.
            throw UnsupportedOperationException(EasyAddressResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same Parcelable-then-Serializable choice as for easyAddress, here for the Option type
        // under the "searchType" key.
        if (Parcelable::class.java.isAssignableFrom(Option::class.java)) {
            result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Option::class.java)) {
            result.putSerializable("searchType", this.searchType as Serializable)
        } else {
            throw UnsupportedOperationException(Option::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same choice for IpsSearchValue under the "searchValue" key, the last of the three fields
        // written.
        if (Parcelable::class.java.isAssignableFrom(IpsSearchValue::class.java)) {
            result.putParcelable("searchValue", this.searchValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpsSearchValue::class.java)) {
            result.putSerializable("searchValue", this.searchValue as Serializable)
        } else {
            throw UnsupportedOperationException(IpsSearchValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same branch order, writing into a new
     * SavedStateHandle. The cast only decides which static type is passed to set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EasyAddressResult::class.java)) {
            result.set("easyAddress", this.easyAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EasyAddressResult::class.java)) {
            result.set("easyAddress", this.easyAddress as Serializable)
        } else {
            throw UnsupportedOperationException(EasyAddressResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Option::class.java)) {
            result.set("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Option::class.java)) {
            result.set("searchType", this.searchType as Serializable)
        } else {
            throw UnsupportedOperationException(Option::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(IpsSearchValue::class.java)) {
            result.set("searchValue", this.searchValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpsSearchValue::class.java)) {
            result.set("searchValue", this.searchValue as Serializable)
        } else {
            throw UnsupportedOperationException(IpsSearchValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstantPaymentAmountFragmentArgs {
            // Sets the bundle's class loader before any value is read, so the classes of
            // app-defined Parcelable or Serializable values can be resolved when the bundle is
            // unpacked.
            bundle.classLoader = InstantPaymentAmountFragmentArgs::class.java.classLoader
            val easyAddress: EasyAddressResult?
            if (bundle.containsKey("easyAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(EasyAddressResult::class.java) && !Serializable::class.java.isAssignableFrom(
                        EasyAddressResult::class.java
                    )
                ) {
                    throw UnsupportedOperationException(EasyAddressResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The nullable cast lets a stored null through to the check below, while a value
                // of an unrelated type fails here with ClassCastException.
                easyAddress = bundle.get("easyAddress") as EasyAddressResult?
                if (easyAddress == null) {
                    throw IllegalArgumentException("Argument \"easyAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"easyAddress\" is missing and does not have an android:defaultValue")
            }

            val searchType: Option?
            if (bundle.containsKey("searchType")) {
                if (!Parcelable::class.java.isAssignableFrom(Option::class.java) && !Serializable::class.java.isAssignableFrom(
                        Option::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Option::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same read-then-null-check pattern for searchType.
                searchType = bundle.get("searchType") as Option?
                if (searchType == null) {
                    throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
            }

            val searchValue: IpsSearchValue?
            if (bundle.containsKey("searchValue")) {
                if (!Parcelable::class.java.isAssignableFrom(IpsSearchValue::class.java) && !Serializable::class.java.isAssignableFrom(
                        IpsSearchValue::class.java
                    )
                ) {
                    throw UnsupportedOperationException(IpsSearchValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same read-then-null-check pattern for searchValue, the last required field.
                searchValue = bundle.get("searchValue") as IpsSearchValue?
                if (searchValue == null) {
                    throw IllegalArgumentException("Argument \"searchValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchValue\" is missing and does not have an android:defaultValue")
            }

            // Each local was proven non-null above, so Kotlin smart-casts them to the non-null
            // constructor parameters.
            return InstantPaymentAmountFragmentArgs(easyAddress, searchType, searchValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstantPaymentAmountFragmentArgs {
            val easyAddress: EasyAddressResult?
            if (savedStateHandle.contains("easyAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(EasyAddressResult::class.java) && !Serializable::class.java.isAssignableFrom(
                        EasyAddressResult::class.java
                    )
                ) {
                    throw UnsupportedOperationException(EasyAddressResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same pattern as the Bundle read: a stored null passes the cast and is rejected
                // just below.
                easyAddress = savedStateHandle.get("easyAddress") as EasyAddressResult?
                if (easyAddress == null) {
                    throw IllegalArgumentException("Argument \"easyAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"easyAddress\" is missing and does not have an android:defaultValue")
            }

            val searchType: Option?
            if (savedStateHandle.contains("searchType")) {
                if (!Parcelable::class.java.isAssignableFrom(Option::class.java) && !Serializable::class.java.isAssignableFrom(
                        Option::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Option::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                searchType = savedStateHandle.get("searchType") as Option?
                if (searchType == null) {
                    throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
            }

            val searchValue: IpsSearchValue?
            if (savedStateHandle.contains("searchValue")) {
                if (!Parcelable::class.java.isAssignableFrom(IpsSearchValue::class.java) && !Serializable::class.java.isAssignableFrom(
                        IpsSearchValue::class.java
                    )
                ) {
                    throw UnsupportedOperationException(IpsSearchValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                searchValue = savedStateHandle.get("searchValue") as IpsSearchValue?
                if (searchValue == null) {
                    throw IllegalArgumentException("Argument \"searchValue\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchValue\" is missing and does not have an android:defaultValue")
            }

            // Reaching here means all three keys were present with non-null values.
            return InstantPaymentAmountFragmentArgs(easyAddress, searchType, searchValue)
        }
    }
}
