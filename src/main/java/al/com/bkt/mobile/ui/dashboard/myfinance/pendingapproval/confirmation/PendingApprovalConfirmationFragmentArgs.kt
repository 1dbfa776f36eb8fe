/*
 * Carries the two string arguments, decision and id, for the pending approval confirmation screen.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "decision" and "id".
 * The to-methods write both values, and the from-methods read them back. The from-methods throw
 * IllegalArgumentException on a missing key or a null value, so a round trip through either
 * container gives back an equal instance.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PendingApprovalConfirmationFragmentArgs(
    val decision: String,
    val id: String
) : NavArgs {
    /**
     * Writes under the same keys that fromBundle reads, so fromBundle(args.toBundle()) equals
     * args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("decision", this.decision)
        result.putString("id", this.id)
        return result
    }

    /**
     * Uses the same keys as fromSavedStateHandle, so the two calls invert each other just as the
     * Bundle pair does.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("decision", this.decision)
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingApprovalConfirmationFragmentArgs {
            bundle.classLoader = PendingApprovalConfirmationFragmentArgs::class.java.classLoader
            // Neither argument has a default, so each one needs both checks below: the key must
            // exist and its value must not be null.
            val __decision : String?
            if (bundle.containsKey("decision")) {
                __decision = bundle.getString("decision")
                // A key that is present but holds null, as after putString("decision", null),
                // passes containsKey and is rejected here rather than by the missing-key branch.
                if (__decision == null) {
                    throw IllegalArgumentException("Argument \"decision\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return PendingApprovalConfirmationFragmentArgs(__decision, __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PendingApprovalConfirmationFragmentArgs {
            // Repeats the checks in fromBundle one for one; only the null-value messages differ,
            // because these lack the trailing period.
            val __decision : String?
            if (savedStateHandle.contains("decision")) {
                __decision = savedStateHandle["decision"]
                if (__decision == null) {
                    throw IllegalArgumentException("Argument \"decision\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return PendingApprovalConfirmationFragmentArgs(__decision, __id)
        }
    }
}
