/*
 * Holds the two values this screen needs, the current exchange-rate text and the preferential rate
 * item, and moves them in and out of a Bundle or a SavedStateHandle. Both forms use the same keys,
 * "exchangeRate" and "preferentialRateInfo", so a value written by toBundle or toSavedStateHandle
 * can be read back by the matching factory. Both readers reject a missing key or a null value with
 * IllegalArgumentException. The item's type must be Parcelable or Serializable, which every path
 * checks at runtime by reflection on the class, throwing UnsupportedOperationException otherwise.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both fields are non-null, so equality as a data class compares the text and the item together.
 */
data class PreferentialInformationFragmentArgs(
    val exchangeRate: String,
    val preferentialRateInfo: PreferentialRateInformationItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferentialInformationFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the item's app-defined
            // class can be found when the stored object is rebuilt.
            bundle.classLoader = PreferentialInformationFragmentArgs::class.java.classLoader
            val __exchangeRate : String?
            if (bundle.containsKey("exchangeRate")) {
                __exchangeRate = bundle.getString("exchangeRate")
                if (__exchangeRate == null) {
                    throw IllegalArgumentException("Argument \"exchangeRate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeRate\" is missing and does not have an android:defaultValue")
            }
            val __preferentialRateInfo : PreferentialRateInformationItem?
            if (bundle.containsKey("preferentialRateInfo")) {
                // The check is made on the declared class, not on the stored value, so its result
                // is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
                    // The cast allows null, which is rejected just below. A stored value of
                    // another type throws ClassCastException here instead of
                    // IllegalArgumentException.
                    __preferentialRateInfo =
                            bundle.get("preferentialRateInfo") as PreferentialRateInformationItem?
                } else {
                    throw UnsupportedOperationException(PreferentialRateInformationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__preferentialRateInfo == null) {
                    throw IllegalArgumentException("Argument \"preferentialRateInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferentialRateInfo\" is missing and does not have an android:defaultValue")
            }
            return PreferentialInformationFragmentArgs(__exchangeRate, __preferentialRateInfo)
        }

        /**
         * Follows the same rules as fromBundle, but reads from a SavedStateHandle, so no class
         * loader needs to be set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PreferentialInformationFragmentArgs {
            val __exchangeRate : String?
            if (savedStateHandle.contains("exchangeRate")) {
                __exchangeRate = savedStateHandle["exchangeRate"]
                if (__exchangeRate == null) {
                    throw IllegalArgumentException("Argument \"exchangeRate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeRate\" is missing and does not have an android:defaultValue")
            }
            val __preferentialRateInfo : PreferentialRateInformationItem?
            if (savedStateHandle.contains("preferentialRateInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
                    // The value's type comes from the declared variable, with no explicit type
                    // check before the null test.
                    __preferentialRateInfo =
                            savedStateHandle["preferentialRateInfo"]
                } else {
                    throw UnsupportedOperationException(PreferentialRateInformationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__preferentialRateInfo == null) {
                    throw IllegalArgumentException("Argument \"preferentialRateInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferentialRateInfo\" is missing and does not have an android:defaultValue")
            }
            return PreferentialInformationFragmentArgs(__exchangeRate, __preferentialRateInfo)
        }
    }
    /**
     * Builds a new Bundle on each call. If the item is both Parcelable and Serializable,
     * Parcelable wins because it is tested first.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The key must match the one fromBundle reads, or reading the bundle back fails with a
        // missing-argument error.
        __result.putString("exchangeRate", this.exchangeRate)
        if (Parcelable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
            __result.putParcelable("preferentialRateInfo",
                    this.preferentialRateInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
            __result.putSerializable("preferentialRateInfo",
                    this.preferentialRateInfo as Serializable)
        } else {
            throw UnsupportedOperationException(PreferentialRateInformationItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle key for key and puts the Parcelable case first in the same way, so
     * fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["exchangeRate"] = this.exchangeRate
        if (Parcelable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
            __result["preferentialRateInfo"] =
                    this.preferentialRateInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
            __result["preferentialRateInfo"] =
                    this.preferentialRateInfo as Serializable
        } else {
            throw UnsupportedOperationException(PreferentialRateInformationItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
