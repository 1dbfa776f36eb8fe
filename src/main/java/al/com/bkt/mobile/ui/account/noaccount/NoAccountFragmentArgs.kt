/*
 * Holds the two navigation arguments for the no-account screen. It converts them to and from a
 * Bundle or a SavedStateHandle under the keys "selectedCurrency" and "flow_mode". Each writer and
 * reader must use identical keys, or the round trip breaks. A value is stored as Parcelable if its
 * class implements Parcelable, otherwise as Serializable, and any other type throws
 * UnsupportedOperationException. The readers throw IllegalArgumentException for a missing key or a
 * null value, and they check the currency before the flow mode.
 */
package al.com.bkt.mobile.ui.account.noaccount

import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.account.model.Currency
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NoAccountFragmentArgs(
    val selectedCurrency: Currency,
    val flowMode: AccountCreationFlowMode
) : NavArgs {

    /**
     * Each branch is chosen by the declared class, not by the runtime value, so every call takes
     * the same branch for a given field.
     */
    fun toBundle(): Bundle = Bundle().apply {
        when {
            // The value goes in without a cast, which compiles only because Currency's declared
            // type is Parcelable, so this is the branch taken.
            Parcelable::class.java.isAssignableFrom(Currency::class.java) -> {
                putParcelable("selectedCurrency", this@NoAccountFragmentArgs.selectedCurrency)
            }
            // An enum class that does not implement Parcelable lands here, because Java enums are
            // Serializable.
            Serializable::class.java.isAssignableFrom(Currency::class.java) -> {
                putSerializable("selectedCurrency",
                        this@NoAccountFragmentArgs.selectedCurrency as Serializable
                )
            }
            else -> {
                throw UnsupportedOperationException(Currency::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        when {
            // The cast to Parcelable cannot fail here, because this branch runs only after the
            // class check has passed.
            Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java) -> {
                putParcelable("flow_mode", this@NoAccountFragmentArgs.flowMode as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java) -> {
                putSerializable("flow_mode",
                        this@NoAccountFragmentArgs.flowMode as Serializable
                )
            }
            else -> {
                throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, which accepts either kind of value through the same
     * set call. The only difference between the branches is the explicit Serializable cast.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(Currency::class.java) -> {
                set("selectedCurrency", this@NoAccountFragmentArgs.selectedCurrency)
            }
            Serializable::class.java.isAssignableFrom(Currency::class.java) -> {
                set("selectedCurrency",
                        this@NoAccountFragmentArgs.selectedCurrency as Serializable
                )
            }
            else -> {
                throw UnsupportedOperationException(Currency::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        when {
            Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java) -> {
                set("flow_mode", this@NoAccountFragmentArgs.flowMode)
            }
            Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java) -> {
                set("flow_mode",
                        this@NoAccountFragmentArgs.flowMode as Serializable
                )
            }
            else -> {
                throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        /**
         * Exposed as a static method on the class so that Java callers can reach it without the
         * companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoAccountFragmentArgs {
            // Set before any read so that Parcelable values are unmarshalled with this app's class
            // loader.
            bundle.classLoader = NoAccountFragmentArgs::class.java.classLoader
            val __selectedCurrency : Currency?
            if (bundle.containsKey("selectedCurrency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    // A value of some other type stored under this key makes this cast throw
                    // ClassCastException instead of IllegalArgumentException.
                    __selectedCurrency = bundle.get("selectedCurrency") as Currency?
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, distinct from the
                // missing-key case below.
                if (__selectedCurrency == null) {
                    throw
                    IllegalArgumentException("Argument \"selectedCurrency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"selectedCurrency\" is missing and does not have an android:defaultValue")
            }
            // Read only after selectedCurrency has succeeded, so a bundle missing both keys
            // reports selectedCurrency.
            val __flowMode : AccountCreationFlowMode?
            if (bundle.containsKey("flow_mode")) {
                if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
                    // This snake_case key must match the one written by toBundle exactly;
                    // "flowMode" would be treated as missing.
                    __flowMode = bundle.get("flow_mode") as AccountCreationFlowMode?
                } else {
                    throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowMode == null) {
                    throw
                    IllegalArgumentException("Argument \"flow_mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"flow_mode\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that leaves either
            // one null throws above.
            return NoAccountFragmentArgs(__selectedCurrency,
                __flowMode)
        }

        /**
         * Applies the same presence, type and null rules as fromBundle, with values read through
         * the handle's generic get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoAccountFragmentArgs {
            val __selectedCurrency : Currency?
            if (savedStateHandle.contains("selectedCurrency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    // The expected type comes from the declared local, because the generic read
                    // itself is unchecked.
                    __selectedCurrency = savedStateHandle["selectedCurrency"]
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedCurrency == null) {
                    throw
                    IllegalArgumentException("Argument \"selectedCurrency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"selectedCurrency\" is missing and does not have an android:defaultValue")
            }
            val __flowMode : AccountCreationFlowMode?
            if (savedStateHandle.contains("flow_mode")) {
                if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
                    __flowMode = savedStateHandle["flow_mode"]
                } else {
                    throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a null value and a missing key produce different messages.
                // Only the wording of this message differs from fromBundle's, which ends with a
                // period.
                if (__flowMode == null) {
                    throw
                    IllegalArgumentException("Argument \"flow_mode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"flow_mode\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys were present and non-null. Example: a handle built by
            // toSavedStateHandle from valid args passes every check and yields args with the same
            // two values.
            return NoAccountFragmentArgs(__selectedCurrency, __flowMode)
        }
    }
}
