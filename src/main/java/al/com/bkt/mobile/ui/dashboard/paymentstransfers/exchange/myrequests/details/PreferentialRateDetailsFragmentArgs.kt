/*
 * Carries the one required string, rateId, into the preferential rate details screen and converts
 * it to and from the two containers Navigation uses, a Bundle and a SavedStateHandle. The two
 * writers and the two readers all use the literal key "rateId", so that key must stay identical in
 * all four methods or a round trip fails.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreferentialRateDetailsFragmentArgs(
    val rateId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rateId", this.rateId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
                "rateId",
                this.rateId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferentialRateDetailsFragmentArgs {
            bundle.setClassLoader(PreferentialRateDetailsFragmentArgs::class.java.classLoader)
            val __rateId : String?
            if (bundle.containsKey("rateId")) {
                __rateId = bundle.getString("rateId")
                // A key that is present but holds null is rejected just like a missing key, so
                // every instance built here holds a non-null rateId.
                if (__rateId == null) {
                    throw IllegalArgumentException("Argument \"rateId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value to fall back on, so a caller that omits rateId gets an
                // IllegalArgumentException rather than an empty id.
                throw IllegalArgumentException("Required argument \"rateId\" is missing and does not have an android:defaultValue")
            }
            return PreferentialRateDetailsFragmentArgs(__rateId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PreferentialRateDetailsFragmentArgs {
            val __rateId : String?
            if (savedStateHandle.contains("rateId")) {
                // The generic get takes its type from the declared String? of __rateId, and the
                // null check below enforces the same rule as fromBundle.
                __rateId = savedStateHandle["rateId"]
                if (__rateId == null) {
                    throw IllegalArgumentException("Argument \"rateId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rateId\" is missing and does not have an android:defaultValue")
            }
            return PreferentialRateDetailsFragmentArgs(__rateId)
        }
    }
}
