/*
 * Carries the single required caseId argument of the loan detail screen and writes it to, or reads
 * it from, a Bundle or a SavedStateHandle under the key "caseId". Both readers throw
 * IllegalArgumentException when the key is absent or is mapped to null. Because of that, any
 * instance they return holds a non-null caseId. The writers store the value unchanged, so a round
 * trip through either container returns an equal instance.
 */
package al.com.bkt.mobile.ui.applications.loans

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanApplicationDetailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): LoanApplicationDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = LoanApplicationDetailFragmentArgs::class.java.classLoader
            val __caseId : String?
            if (bundle.containsKey("caseId")) {
                __caseId = bundle.getString("caseId")
                if (__caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return LoanApplicationDetailFragmentArgs(__caseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoanApplicationDetailFragmentArgs {
            val __caseId : String?
            if (savedStateHandle.contains("caseId")) {
                __caseId = savedStateHandle["caseId"]
                if (__caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return LoanApplicationDetailFragmentArgs(__caseId)
        }
    }
}
