/*
 * Holds the single required caseId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both directions use the same key, "caseId". Each factory throws
 * IllegalArgumentException when the key is absent or holds null, so an instance built from either
 * source has a non-null caseId.
 */
package al.com.bkt.mobile.ui.applications.creditcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreditCardApplicationStatusFragmentArgs(
    val caseId: String,
) : NavArgs {
    /**
     * Writes under the key fromBundle reads, so toBundle followed by fromBundle yields an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("caseId", this.caseId)
        return result
    }

    /**
     * Mirrors toBundle, producing a handle that fromSavedStateHandle accepts.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("caseId", this.caseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardApplicationStatusFragmentArgs {
            bundle.setClassLoader(CreditCardApplicationStatusFragmentArgs::class.java.classLoader)
            val __caseId : String?
            if (bundle.containsKey("caseId")) {
                __caseId = bundle.getString("caseId")
                // A key that is present but null gets its own message, separate from a missing
                // key.
                if (__caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            // Both null paths have thrown by here, so __caseId is smart-cast to a non-null String.
            return CreditCardApplicationStatusFragmentArgs(__caseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardApplicationStatusFragmentArgs {
            val __caseId : String?
            if (savedStateHandle.contains("caseId")) {
                // Unlike fromBundle, no class loader is set before reading.
                __caseId = savedStateHandle["caseId"]
                if (__caseId == null) {
                    throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caseId\" is missing and does not have an android:defaultValue")
            }
            return CreditCardApplicationStatusFragmentArgs(__caseId)
        }
    }
}
