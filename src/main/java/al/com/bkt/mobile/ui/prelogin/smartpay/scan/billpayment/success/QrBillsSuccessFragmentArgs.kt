/*
 * Carries the navigation arguments for the QR bill-payment success screen: a required SuccessArgs
 * and a fromSmartPayMenu flag that defaults to false. toBundle and toSavedStateHandle write both
 * values under the keys "successArgs" and "fromSmartPayMenu". fromBundle and fromSavedStateHandle
 * read them back under the same keys, so the four methods must keep those strings in step. Each
 * method first checks by reflection that SuccessArgs is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when
 * successArgs is absent or null.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/*
Data class implementing NavArgs and holding QrBillsSuccessFragmentArgs
 */
data class QrBillsSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val fromSmartPayMenu: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a SuccessArgs that is both Parcelable and Serializable
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                throw UnsupportedOperationException("""${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.""")
            }

            result.putSerializable("successArgs", this.successArgs as Serializable)
        }

        // The flag is always written, so fromBundle restores the stored value instead of falling
        // back to false.
        result.putBoolean("fromSmartPayMenu", this.fromSmartPayMenu)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result["successArgs"] = this.successArgs as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                throw UnsupportedOperationException("""${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.""")
            }

            result["successArgs"] = this.successArgs as Serializable
        }

        result["fromSmartPayMenu"] = this.fromSmartPayMenu
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrBillsSuccessFragmentArgs {
            // Unparcelling needs a class loader that can find SuccessArgs; without it, reading a
            // custom Parcelable from the bundle can fail with a class-not-found error.
            bundle.classLoader = QrBillsSuccessFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("successArgs")) {
                throw IllegalArgumentException("""Required argument "successArgs" is missing and does not have an android:defaultValue""")
            } else {
                val successArg: SuccessArgs
                // Ensure SuccessArgs class supports either Parcelable or Serializable
                if (
                    isParcelableOrSerializable(SuccessArgs::class.java)
                ) {
                    // A key that is present but holds null is rejected here, and a value of the
                    // wrong type fails the cast with ClassCastException.
                    successArg = bundle.get("successArgs") as SuccessArgs?
                        ?: throw IllegalArgumentException("""Argument "successArgs" is marked as non-null but was passed a null value.""")
                } else {
                    throw UnsupportedOperationException("""${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.""")
                }

                val fromSmartPayMenu: Boolean
                // A missing key yields false, the same default as the constructor, so a bundle
                // without the flag gives fromSmartPayMenu = false.
                if (bundle.containsKey("fromSmartPayMenu")) {
                    fromSmartPayMenu = bundle.getBoolean("fromSmartPayMenu")
                } else {
                    fromSmartPayMenu = false
                }

                return QrBillsSuccessFragmentArgs(
                    successArgs = successArg,
                    fromSmartPayMenu = fromSmartPayMenu
                )
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrBillsSuccessFragmentArgs {
            val successArg: SuccessArgs?
            val fromSmartPayMenu: Boolean

            if (!savedStateHandle.contains("successArgs")) {
                throw IllegalArgumentException("""Required argument "successArgs" is missing and does not have an android:defaultValue""")
            } else {
                if (
                    Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
                ) {
                    // The element type is inferred from successArg, and a stored null is turned
                    // into IllegalArgumentException.
                    successArg = savedStateHandle["successArgs"]
                            ?: throw IllegalArgumentException("""Argument "successArgs" is marked as non-null but was passed a null value""")
                } else {
                    throw UnsupportedOperationException("""${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.""")
                }
            }

            fromSmartPayMenu = if (savedStateHandle.contains("fromSmartPayMenu")) {
                // A key present with a null value throws IllegalArgumentException, while an absent
                // key gives false.
                requireNotNull(savedStateHandle["fromSmartPayMenu"]) {
                    "Argument \"fromSmartPayMenu\" of type boolean does not support null values"
                }
            } else {
                false
            }

            return QrBillsSuccessFragmentArgs(successArg, fromSmartPayMenu)
        }

        // Helper function to check if class is either Parcelable or Serializable
        private fun <T> isParcelableOrSerializable(clazz: Class<T>): Boolean {
            // isAssignableFrom is true for the interface itself and for any class that implements
            // it, directly or through a supertype.
            return Parcelable::class.java.isAssignableFrom(clazz) || Serializable::class.java.isAssignableFrom(clazz)
        }
    }

}
