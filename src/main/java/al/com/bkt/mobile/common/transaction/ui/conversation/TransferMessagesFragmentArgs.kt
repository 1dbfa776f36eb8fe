/*
 * Carries the single required conversationId navigation argument of the transfer messages screen,
 * converting it to and from a Bundle or a SavedStateHandle under the same key. The to methods
 * write the value, and the from factories read it back. The factories reject a missing key or a
 * null value with IllegalArgumentException, so an args instance built by them always holds a
 * non-null id.
 */
package al.com.bkt.mobile.common.transaction.ui.conversation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferMessagesFragmentArgs(
    val conversationId: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("conversationId", conversationId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("conversationId", conversationId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferMessagesFragmentArgs {
            // Sets the class loader before reading, so the bundle is unparcelled with this
            // module's classes.
            bundle.setClassLoader(TransferMessagesFragmentArgs::class.java.classLoader)
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return TransferMessagesFragmentArgs(__conversationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferMessagesFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                // Unlike fromBundle, this path sets no class loader; a key that is present but
                // holds null still fails rather than producing an args object.
                __conversationId = savedStateHandle["conversationId"]
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return TransferMessagesFragmentArgs(__conversationId)
        }
    }
}
