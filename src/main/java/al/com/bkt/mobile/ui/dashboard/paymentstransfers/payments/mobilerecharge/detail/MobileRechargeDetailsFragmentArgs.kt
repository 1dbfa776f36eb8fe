/*
 * Holds the two required navigation arguments for the mobile recharge details screen, an
 * institution and a previously used recharge, and converts them to and from a Bundle or a
 * SavedStateHandle. Both write paths store the values under the keys "instutiton" and "recharge",
 * and both read paths look up those same keys, so the key strings must stay identical in all four
 * methods. Each value is stored as Parcelable or Serializable, chosen by its declared class.
 * Reading throws when a key is missing or holds null, because neither argument has a default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MobileRechargeDetailsFragmentArgs(
    val instutiton: MobileRechargeInstitution,
    val recharge: PreviouslyUsedRecharge
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is written
        // as Parcelable. An enum class passes the Serializable test, because Java enums implement
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.putParcelable("instutiton", this.instutiton as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.putSerializable("instutiton", this.instutiton as Serializable)
        } else {
            // This is reached only when the class implements neither interface, and since the
            // check is on the class it throws on every call, whatever the values are.
            throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
            result.putParcelable("recharge", this.recharge as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
            result.putSerializable("recharge", this.recharge as Serializable)
        } else {
            throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key. A handle built here can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.set("instutiton", this.instutiton as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
            result.set("instutiton", this.instutiton as Serializable)
        } else {
            throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
            result.set("recharge", this.recharge as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
            result.set("recharge", this.recharge as Serializable)
        } else {
            throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileRechargeDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal this app's own
            // Parcelable or Serializable classes. Without it, reading custom types can fail with a
            // class-not-found error.
            bundle.classLoader = MobileRechargeDetailsFragmentArgs::class.java.classLoader
            val __institution : MobileRechargeInstitution?
            if (bundle.containsKey("instutiton")) {
                if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
                        Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
                    // Bundle.get returns an untyped object. If another type is stored under this
                    // key, the cast throws ClassCastException here instead of the
                    // IllegalArgumentException below.
                    __institution = bundle.get("instutiton") as MobileRechargeInstitution?
                } else {
                    throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is also true for a key that was explicitly put with null, so
                // presence and non-null are checked separately.
                if (__institution == null) {
                    throw IllegalArgumentException("Argument \"instutiton\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absence is an error rather than a default, so the caller must always supply both
                // keys.
                throw IllegalArgumentException("Required argument \"instutiton\" is missing and does not have an android:defaultValue")
            }
            // The recharge follows exactly the same rules as the institution: presence, storable
            // type, then non-null.
            val __recharge : PreviouslyUsedRecharge?
            if (bundle.containsKey("recharge")) {
                if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
                    __recharge = bundle.get("recharge") as PreviouslyUsedRecharge?
                } else {
                    throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__recharge == null) {
                    throw IllegalArgumentException("Argument \"recharge\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recharge\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that would leave
            // either one null throws first.
            return MobileRechargeDetailsFragmentArgs(__institution, __recharge)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileRechargeDetailsFragmentArgs {
            val __institution : MobileRechargeInstitution?
            if (savedStateHandle.contains("instutiton")) {
                if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
                        Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
                    __institution = savedStateHandle.get<MobileRechargeInstitution?>("instutiton")
                } else {
                    throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__institution == null) {
                    throw IllegalArgumentException("Argument \"instutiton\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instutiton\" is missing and does not have an android:defaultValue")
            }
            // Same sequence for the recharge. Its error messages differ from fromBundle's only by
            // the missing trailing period.
            val __recharge : PreviouslyUsedRecharge?
            if (savedStateHandle.contains("recharge")) {
                if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
                    __recharge = savedStateHandle.get<PreviouslyUsedRecharge?>("recharge")
                } else {
                    throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__recharge == null) {
                    throw IllegalArgumentException("Argument \"recharge\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recharge\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were present and non-null, giving the same result
            // fromBundle would give for the equivalent Bundle.
            return MobileRechargeDetailsFragmentArgs(__institution, __recharge)
        }
    }
}
