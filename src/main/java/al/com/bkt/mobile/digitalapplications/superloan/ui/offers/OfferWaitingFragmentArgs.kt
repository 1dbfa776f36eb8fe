/*
 * Holds the single required case id passed to the waiting screen and converts it to and from a
 * Bundle or a SavedStateHandle. Writers and readers use the same "caseId" key, so renaming it on
 * one side breaks the other. Reading is strict: a missing key or a null value throws
 * IllegalArgumentException instead of yielding a null id.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfferWaitingFragmentArgs(
    val caseId: String
) : NavArgs {
    /**
     * Produces a bundle holding only the caseId entry, which is the entry fromBundle requires.
     */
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
        fun fromBundle(bundle: Bundle): OfferWaitingFragmentArgs {
            bundle.classLoader = OfferWaitingFragmentArgs::class.java.classLoader
            val __caseId : String?
            if (bundle.containsKey("caseId")) {
                __caseId = bundle.getString("caseId")
                if (__caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return OfferWaitingFragmentArgs(caseId = __caseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferWaitingFragmentArgs {
            val __caseId : String?
            if (savedStateHandle.contains("caseId")) {
                __caseId = savedStateHandle["caseId"]
                if (__caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return OfferWaitingFragmentArgs(caseId = __caseId)
        }
    }
}
