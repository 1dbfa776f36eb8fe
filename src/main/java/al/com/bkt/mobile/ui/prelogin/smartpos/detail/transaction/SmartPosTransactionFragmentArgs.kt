/*
 * Carries the one required string argument, identifier, for the SmartPOS transaction screen. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key "identifier".
 * Both factory methods throw IllegalArgumentException when the key is absent or its value is null,
 * so an instance always holds a non-null identifier. The writers use the same key, so toBundle
 * followed by fromBundle gives back an equal instance.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmartPosTransactionFragmentArgs(
    val identifier: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identifier", this.identifier)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["identifier"] = this.identifier
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartPosTransactionFragmentArgs {
            // The class loader is set before the first read, because Bundle uses it when
            // unparcelling its contents.
            bundle.setClassLoader(SmartPosTransactionFragmentArgs::class.java.classLoader)
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves __identifier null has already thrown, so the compiler treats
            // it as a non-null String here.
            return SmartPosTransactionFragmentArgs(__identifier)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SmartPosTransactionFragmentArgs {
            val __identifier : String?
            if (savedStateHandle.contains("identifier")) {
                // This is an unchecked generic read that takes its type from the declared String?
                // variable.
                __identifier = savedStateHandle["identifier"]
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            return SmartPosTransactionFragmentArgs(__identifier)
        }
    }
}
