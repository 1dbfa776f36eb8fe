/*
 * Carries the single required argument of the no-account screen, an AccountCreationFlowMode stored
 * under the key "flow_mode", and converts it to and from a Bundle or a SavedStateHandle. Writing
 * picks the storage form from the argument's class, trying Parcelable before Serializable, and
 * reading accepts either form. Failures raise exceptions instead of falling back to a default. A
 * missing key or a null value raises IllegalArgumentException, and a class that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException.
 */
package al.com.bkt.mobile.cards.credit.ui.application.noaccount

import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NoAccountFragmentArgs(
    val flowMode: AccountCreationFlowMode
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the value, so every call takes the same
        // branch; a class that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
            result.putParcelable("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
            result.putSerializable("flow_mode", this.flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
            result.set("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
            result.set("flow_mode", this.flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoAccountFragmentArgs {
            // Setting the class loader lets the bundle resolve the flow mode's own class when it
            // unpacks stored values.
            bundle.setClassLoader(NoAccountFragmentArgs::class.java.classLoader)
            val __flowMode : AccountCreationFlowMode?
            if (bundle.containsKey("flow_mode")) {
                if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)
                        || Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
                    // A stored value of some other type fails this cast with a ClassCastException,
                    // not the IllegalArgumentException below.
                    __flowMode = bundle.get("flow_mode") as AccountCreationFlowMode?
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flow_mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow_mode\" is missing and does not have an android:defaultValue")
            }
            return NoAccountFragmentArgs(__flowMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoAccountFragmentArgs {
            val __flowMode : AccountCreationFlowMode?
            if (savedStateHandle.contains("flow_mode")) {
                if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)
                        || Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
                    __flowMode = savedStateHandle["flow_mode"]
                    if (__flowMode == null) {
                        throw IllegalArgumentException("Argument \"flow_mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow_mode\" is missing and does not have an android:defaultValue")
            }
            return NoAccountFragmentArgs(__flowMode)
        }
    }
}
