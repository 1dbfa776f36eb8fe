/*
 * Carries the one required overdraftId argument of the overdraft application status screen,
 * writing it into a Bundle or SavedStateHandle and reading it back. Each reader checks first that
 * the key is present and then that its value is non-null, and throws IllegalArgumentException if
 * either check fails.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OverdraftApplicationStatusFragmentArgs(
        val overdraftId: String
) : NavArgs {
    /**
     * Both writers use the same "overdraftId" key that the readers look up, so a value written
     * here comes back unchanged through the matching reader.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("overdraftId", this.overdraftId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("overdraftId", this.overdraftId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdraftApplicationStatusFragmentArgs {
            // The class loader is set before any read so that the bundle's values are unparcelled
            // with this module's classes.
            bundle.classLoader = OverdraftApplicationStatusFragmentArgs::class.java.classLoader
            val __overdraftId : String?
            if (bundle.containsKey("overdraftId")) {
                __overdraftId = bundle.getString("overdraftId")
                // A key that is present but holds null is rejected with its own message, apart
                // from a missing key.
                if (__overdraftId == null) {
                    throw IllegalArgumentException("Argument \"overdraftId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"overdraftId\" is missing and does not have an android:defaultValue")
            }
            return OverdraftApplicationStatusFragmentArgs(__overdraftId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OverdraftApplicationStatusFragmentArgs {
            val __overdraftId : String?
            if (savedStateHandle.contains("overdraftId")) {
                // Checking contains() first is needed because this indexed get returns null both
                // for a missing key and for a stored null.
                __overdraftId = savedStateHandle["overdraftId"]
                if (__overdraftId == null) {
                    throw IllegalArgumentException("Argument \"overdraftId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"overdraftId\" is missing and does not have an android:defaultValue")
            }
            return OverdraftApplicationStatusFragmentArgs(__overdraftId)
        }
    }
}
