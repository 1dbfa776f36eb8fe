/*
 * Holds the five required values that open the biller setup screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write each
 * value under its key, and for the three object types they choose Parcelable over Serializable by
 * checking the declared class at runtime. fromBundle and fromSavedStateHandle read the same keys
 * back and rebuild the object through the constructor. The key strings must match exactly between
 * the writing and reading methods, because a mismatch only shows up at read time as a
 * missing-argument exception. Every argument is required and non-null, so reading stops at the
 * first absent key or null value, checked in constructor order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Implements NavArgs so navigation can hand these values to the destination; being a data class,
 * equality, hashCode and copy cover all five properties.
 */
data class RegisterBillerSetupFragmentArgs(
    public val selectedBiller: BillerItem,
    public val customerIdentifier: String,
    public val customerIdentificationValue: String,
    public val billerInstitution: BillerInstitution,
    public val operation: AuthorizationOperation
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so later changes to it do not affect this object's fields.
     * Strings go in with putString, while each object value is stored with the putter that matches
     * the interface its declared class implements.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
        // a Parcelable. The test runs on BillerItem's declared class rather than on the instance,
        // so the branch taken is the same on every call.
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
            result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
            // Java enums implement Serializable, so an enum type with no Parcelable support would
            // be stored through this branch.
            result.putSerializable("selectedBiller", this.selectedBiller as
                    Serializable)
        } else {
            // Reached only when the class implements neither interface; the throw abandons the
            // whole Bundle, so callers never receive a partly filled result.
            throw UnsupportedOperationException(BillerItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings need no interface check, and both String properties are non-null, so a null is
        // never stored under these keys.
        result.putString("customerIdentifier", this.customerIdentifier)
        result.putString("customerIdentificationValue", this.customerIdentificationValue)
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
            result.putParcelable("billerInstitution", this.billerInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
            result.putSerializable("billerInstitution", this.billerInstitution as
                    Serializable)
        } else {
            throw UnsupportedOperationException(BillerInstitution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-then-Serializable choice as for the biller, applied to the operation
        // value under the "operation" key.
        if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
            result.putParcelable("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
            result.putSerializable("operation", this.operation as Serializable)
        } else {
            throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first choice, but writes into a
     * fresh SavedStateHandle through set, so fromSavedStateHandle can read the values back.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
            result.set("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
            result.set("selectedBiller", this.selectedBiller as Serializable)
        } else {
            throw UnsupportedOperationException(BillerItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Set directly like in toBundle; the keys must stay identical to the ones
        // fromSavedStateHandle checks with contains.
        result.set("customerIdentifier", this.customerIdentifier)
        result.set("customerIdentificationValue", this.customerIdentificationValue)
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
            result.set("billerInstitution", this.billerInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
            result.set("billerInstitution", this.billerInstitution as Serializable)
        } else {
            throw UnsupportedOperationException(BillerInstitution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
            result.set("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
            result.set("operation", this.operation as Serializable)
        } else {
            throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Static factories, also callable from Java as static methods through JvmStatic, that rebuild
     * the arguments from either container and throw instead of returning a partial object.
     */
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegisterBillerSetupFragmentArgs {
            // The class loader is set before any read so that the app's own Parcelable classes can
            // be found when the Bundle is unparcelled. Without it, reading a parcelled value could
            // fail to load its class.
            bundle.setClassLoader(RegisterBillerSetupFragmentArgs::class.java.getClassLoader())
            val __selectedBiller : BillerItem?
            if (bundle.containsKey("selectedBiller")) {
                if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
                    // The untyped get returns whatever object was stored. Casting to the nullable
                    // type throws ClassCastException if some other type sits under this key, and a
                    // stored null passes through to the check below.
                    __selectedBiller = bundle.get("selectedBiller") as BillerItem?
                } else {
                    throw UnsupportedOperationException(BillerItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a Bundle holding "selectedBiller" mapped to null passes containsKey,
                // yields null here and throws, before any later key is examined.
                if (__selectedBiller == null) {
                    throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
            }
            val __customerIdentifier : String?
            if (bundle.containsKey("customerIdentifier")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, so either case ends in the exception below.
                __customerIdentifier = bundle.getString("customerIdentifier")
                if (__customerIdentifier == null) {
                    throw IllegalArgumentException("Argument \"customerIdentifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerIdentifier\" is missing and does not have an android:defaultValue")
            }
            val __customerIdentificationValue : String?
            if (bundle.containsKey("customerIdentificationValue")) {
                __customerIdentificationValue = bundle.getString("customerIdentificationValue")
                if (__customerIdentificationValue == null) {
                    throw IllegalArgumentException("Argument \"customerIdentificationValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerIdentificationValue\" is missing and does not have an android:defaultValue")
            }
            val __billerInstitution : BillerInstitution?
            if (bundle.containsKey("billerInstitution")) {
                if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
                    __billerInstitution = bundle.get("billerInstitution") as BillerInstitution?
                } else {
                    throw UnsupportedOperationException(BillerInstitution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__billerInstitution == null) {
                    throw IllegalArgumentException("Argument \"billerInstitution\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billerInstitution\" is missing and does not have an android:defaultValue")
            }
            val __operation : AuthorizationOperation?
            if (bundle.containsKey("operation")) {
                if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
                    __operation = bundle.get("operation") as AuthorizationOperation?
                } else {
                    throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operation == null) {
                    throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
            }
            // All five locals are non-null here because each branch either assigned a value and
            // passed its null check or threw. Smart casts therefore let them go to the non-null
            // constructor. The two String arguments share a type, so swapping them would still
            // compile but would mix up the values.
            return RegisterBillerSetupFragmentArgs(__selectedBiller, __customerIdentifier,
                __customerIdentificationValue, __billerInstitution, __operation)
        }

        /**
         * Reads the same keys from a SavedStateHandle. Unlike fromBundle, it does not set a class
         * loader, and its null-value messages have no trailing period.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterBillerSetupFragmentArgs {
            val __selectedBiller : BillerItem?
            if (savedStateHandle.contains("selectedBiller")) {
                if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
                    __selectedBiller = savedStateHandle.get<BillerItem?>("selectedBiller")
                } else {
                    throw UnsupportedOperationException(BillerItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedBiller == null) {
                    throw IllegalArgumentException("Argument \"selectedBiller\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedBiller\" is missing and does not have an android:defaultValue")
            }
            val __customerIdentifier : String?
            if (savedStateHandle.contains("customerIdentifier")) {
                // get is parameterised with the nullable type, so a stored null reaches the
                // explicit check below instead of failing earlier.
                __customerIdentifier = savedStateHandle.get<String?>("customerIdentifier")
                if (__customerIdentifier == null) {
                    throw IllegalArgumentException("Argument \"customerIdentifier\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerIdentifier\" is missing and does not have an android:defaultValue")
            }
            val __customerIdentificationValue : String?
            if (savedStateHandle.contains("customerIdentificationValue")) {
                __customerIdentificationValue = savedStateHandle.get<String?>("customerIdentificationValue")
                if (__customerIdentificationValue == null) {
                    throw IllegalArgumentException("Argument \"customerIdentificationValue\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerIdentificationValue\" is missing and does not have an android:defaultValue")
            }
            val __billerInstitution : BillerInstitution?
            if (savedStateHandle.contains("billerInstitution")) {
                if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
                    __billerInstitution = savedStateHandle.get<BillerInstitution?>("billerInstitution")
                } else {
                    throw UnsupportedOperationException(BillerInstitution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__billerInstitution == null) {
                    throw IllegalArgumentException("Argument \"billerInstitution\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billerInstitution\" is missing and does not have an android:defaultValue")
            }
            val __operation : AuthorizationOperation?
            if (savedStateHandle.contains("operation")) {
                if (Parcelable::class.java.isAssignableFrom(AuthorizationOperation::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthorizationOperation::class.java)) {
                    __operation = savedStateHandle.get<AuthorizationOperation?>("operation")
                } else {
                    throw UnsupportedOperationException(AuthorizationOperation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operation == null) {
                    throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in the constructor's declared order. Reordering the two Strings
            // here or in the constructor would silently swap customerIdentifier and
            // customerIdentificationValue.
            return RegisterBillerSetupFragmentArgs(__selectedBiller, __customerIdentifier,
                __customerIdentificationValue, __billerInstitution, __operation)
        }
    }
}
