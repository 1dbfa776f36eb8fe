/*
 * Carries the single required selectedInstitution argument of the TV contract information screen
 * between navigation and the screen. toBundle and toSavedStateHandle write it under the key
 * "selectedInstitution", and fromBundle and fromSavedStateHandle read it back from that same key,
 * so the key string must match in all four. Each path checks the MobileRechargeInstitution class
 * at runtime to choose Parcelable or Serializable storage. Every reader throws rather than return
 * an instance with a missing or null value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the institution chosen earlier in the flow; the property is non-null, so any instance
 * built here always has a value.
 */
data class TvContractInformationInputFragmentArgs(
        val selectedInstitution: MobileRechargeInstitution
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; the cast cannot fail because the branch has already confirmed the
        // interface.
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
        } else {
            // Reached only if the type implements neither interface, in which case no Bundle is
            // returned.
            throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle, with the same key and branch order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.set("selectedInstitution", this.selectedInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.set("selectedInstitution", this.selectedInstitution as Serializable)
        } else {
            throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvContractInformationInputFragmentArgs {
            // Sets the loader the Bundle uses to resolve the stored class when it unpacks the
            // value; without it, reading a Parcelable may fail to find the application's class.
            bundle.classLoader = TvContractInformationInputFragmentArgs::class.java.classLoader
            val __selectedInstitution : MobileRechargeInstitution?
            if (bundle.containsKey("selectedInstitution")) {
                if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) || Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
                    // The cast to the nullable type lets a stored null reach the explicit check
                    // below instead of failing in the cast.
                    __selectedInstitution = bundle.get("selectedInstitution") as MobileRechargeInstitution?
                    if (__selectedInstitution == null) {
                        throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a present-but-null value are reported as separate
                // IllegalArgumentException messages.
                throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
            }
            return TvContractInformationInputFragmentArgs(__selectedInstitution)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvContractInformationInputFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the value is read directly by key,
            // with the same null and missing-key checks.
            val __selectedInstitution : MobileRechargeInstitution?
            if (savedStateHandle.contains("selectedInstitution")) {
                if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) || Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
                    __selectedInstitution = savedStateHandle.get<MobileRechargeInstitution?>("selectedInstitution")
                    if (__selectedInstitution == null) {
                        throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
            }
            return TvContractInformationInputFragmentArgs(__selectedInstitution)
        }
    }
}
