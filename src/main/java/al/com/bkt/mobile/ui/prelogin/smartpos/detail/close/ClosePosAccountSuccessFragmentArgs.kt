/*
 * Holds the single required argument of the close-POS success screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "successArgs". Each direction checks at runtime whether
 * SuccessArgs is Parcelable or Serializable and stores or reads it that way. If it is neither, the
 * conversion throws UnsupportedOperationException. Reading also throws IllegalArgumentException
 * when the key is absent or maps to null, so an instance built from saved data always holds a
 * non-null value.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.close

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ClosePosAccountSuccessFragmentArgs(
    val successArgs: SuccessArgs,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable(
                    "successArgs",
                    this.successArgs as Serializable,
                )
            } else {
                // The check depends only on the class and not on the value, so this throws on
                // every call whenever SuccessArgs implements neither interface.
                throw UnsupportedOperationException(
                    SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result["successArgs"] = this.successArgs as Parcelable
        } else
            if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result["successArgs"] = this.successArgs as Serializable
            } else {
                throw UnsupportedOperationException(
                    SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ClosePosAccountSuccessFragmentArgs {
            // The class loader is set so the bundle can rebuild the stored SuccessArgs object when
            // its contents are read.
            bundle.setClassLoader(ClosePosAccountSuccessFragmentArgs::class.java.classLoader)
            val successArgs: SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
                ) {
                    // Both storage forms are read back through the same untyped get and cast; a
                    // stored value of another type fails the cast with ClassCastException.
                    successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // which produces the two distinct messages.
                if (successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return ClosePosAccountSuccessFragmentArgs(successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClosePosAccountSuccessFragmentArgs {
            val successArgs: SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
                ) {
                    // The typed get here is an unchecked cast, so a stored value of another type
                    // is not caught at this line.
                    successArgs = savedStateHandle["successArgs"]
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return ClosePosAccountSuccessFragmentArgs(successArgs)
        }
    }
}
