/*
 * Carries the arguments for the event-action success screen: a required SuccessArgs value and an
 * isMandatory flag that defaults to false. toBundle and toSavedStateHandle write both values under
 * the keys "successArgs" and "isMandatory". fromBundle and fromSavedStateHandle read them back
 * from the same keys. At run time the code checks the SuccessArgs class itself, not the instance,
 * to choose a Parcelable or Serializable path, and throws if it is neither. On read, a missing or
 * null successArgs is rejected, while a missing isMandatory becomes false.
 */
package al.com.bkt.mobile.consent.ui.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Equality and copy come from the data class, so two instances with the same SuccessArgs and flag
 * compare equal.
 */
data class EventActionSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val isMandatory: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a SuccessArgs type that implements both interfaces is
        // always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These key strings must match the ones the readers in the companion object look up, or
        // the round trip loses the value.
        result.putBoolean("isMandatory", this.isMandatory)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and type checks, but stores the values in a
        // SavedStateHandle instead of a Bundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isMandatory", this.isMandatory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventActionSuccessFragmentArgs {
            // The class loader is set before any get call so the stored SuccessArgs object can be
            // rebuilt from this class's loader.
            bundle.classLoader = EventActionSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The value comes back untyped and is cast. A key that is present but holds
                    // null passes the cast and is rejected just below.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        throw IllegalArgumentException(
                                "Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            var __isMandatory : Boolean
            // For example, a Bundle holding only "successArgs" yields isMandatory = false.
            if (bundle.containsKey("isMandatory")) {
                __isMandatory = bundle.getBoolean("isMandatory")
            } else {
                __isMandatory = false
            }
            return EventActionSuccessFragmentArgs(__successArgs, __isMandatory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EventActionSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs =
                            savedStateHandle.get<SuccessArgs?>("successArgs")
                    if (__successArgs == null) {
                        throw IllegalArgumentException(
                                "Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __isMandatory : Boolean?
            if (savedStateHandle.contains("isMandatory")) {
                // Unlike fromBundle, a key that is present but holds null is an error here rather
                // than being read as false.
                __isMandatory = savedStateHandle.get<Boolean>("isMandatory")
                if (__isMandatory == null) {
                    throw IllegalArgumentException(
                            "Argument \"isMandatory\" of type boolean does not support null values")
                }
            } else {
                __isMandatory = false
            }
            // Both values have been checked for null by this point, so they can be passed to the
            // non-null constructor parameters.
            return EventActionSuccessFragmentArgs(__successArgs, __isMandatory)
        }
    }
}
