/*
 * Carries the three values the success screen needs and converts them to and from a Bundle or a
 * SavedStateHandle under the keys successArgs, cardPosition and cardHolderName. toBundle and
 * toSavedStateHandle write all three. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException when any key is absent or holds null, so a caller must supply all
 * three. successArgs is stored through whichever of Parcelable or Serializable its class
 * implements, and UnsupportedOperationException is thrown if it implements neither.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class InstallmentDivideSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val cardPosition: Int,
    val cardHolderName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a SuccessArgs class implementing both is
        // stored with putParcelable. The check is on the declared class, so every instance takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // cardPosition goes in as a primitive int and cardHolderName as a String, matching the
        // getInt and getString reads in fromBundle.
        result.putInt("cardPosition", this.cardPosition)
        result.putString("cardHolderName", this.cardHolderName)
        return result
    }

    /**
     * This uses the same key names and the same Parcelable-first choice as toBundle, so an
     * instance written here reads back through fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["cardPosition"] = this.cardPosition
        result["cardHolderName"] = this.cardHolderName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentDivideSuccessFragmentArgs {
            // The bundle's class loader is set to this class's loader before any read, so the
            // stored successArgs can be unmarshalled into the app's own classes.
            bundle.classLoader = InstallmentDivideSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Bundle.get returns the stored object untyped, and the nullable cast accepts
                    // null. The explicit check below turns a stored null into
                    // IllegalArgumentException instead of a null in a non-null field.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __cardPosition : Int
            if (bundle.containsKey("cardPosition")) {
                // No null check is needed here because getInt returns a primitive. The containsKey
                // guard above stops it from silently yielding 0 for a missing key.
                __cardPosition = bundle.getInt("cardPosition")
            } else {
                throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
            }
            val __cardHolderName : String?
            if (bundle.containsKey("cardHolderName")) {
                // getString returns null both for a stored null and for a value of another type,
                // and the check below rejects either case.
                __cardHolderName = bundle.getString("cardHolderName")
                if (__cardHolderName == null) {
                    throw IllegalArgumentException("Argument \"cardHolderName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardHolderName\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three values were found and are non-null.
            return InstallmentDivideSuccessFragmentArgs(__successArgs, __cardPosition,
                    __cardHolderName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentDivideSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __cardPosition : Int?
            if (savedStateHandle.contains("cardPosition")) {
                // Unlike Bundle.getInt, the handle returns a boxed Int, so a stored null is
                // possible; it is rejected here rather than defaulting to 0.
                __cardPosition = savedStateHandle["cardPosition"]
                if (__cardPosition == null) {
                    throw IllegalArgumentException("Argument \"cardPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
            }
            val __cardHolderName : String?
            if (savedStateHandle.contains("cardHolderName")) {
                __cardHolderName = savedStateHandle["cardHolderName"]
                if (__cardHolderName == null) {
                    throw IllegalArgumentException("Argument \"cardHolderName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardHolderName\" is missing and does not have an android:defaultValue")
            }
            return InstallmentDivideSuccessFragmentArgs(__successArgs,
                    __cardPosition, __cardHolderName)
        }
    }
}
