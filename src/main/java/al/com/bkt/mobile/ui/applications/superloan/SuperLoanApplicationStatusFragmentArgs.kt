/*
 * Carries the one required navigation argument, caseId, for the super loan application status
 * screen, and converts it to and from a Bundle or a SavedStateHandle under the key "caseId". Both
 * readers throw IllegalArgumentException when the key is missing or holds null, so any instance
 * they build has a non-null caseId.
 */
package al.com.bkt.mobile.ui.applications.superloan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SuperLoanApplicationStatusFragmentArgs(
    val caseId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("caseId", this.caseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuperLoanApplicationStatusFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = SuperLoanApplicationStatusFragmentArgs::class.java.classLoader
            val caseId : String?
            if (bundle.containsKey("caseId")) {
                caseId = bundle.getString("caseId")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return SuperLoanApplicationStatusFragmentArgs(caseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SuperLoanApplicationStatusFragmentArgs {
            val caseId : String?
            if (savedStateHandle.contains("caseId")) {
                // The value is read as String? through the declared type of caseId.
                caseId = savedStateHandle["caseId"]
                if (caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            // A value is only reached here after both the presence check and the null check have
            // passed.
            return SuperLoanApplicationStatusFragmentArgs(caseId)
        }
    }
}
