/*
 * Holds the three navigation arguments for the event-approval landing screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys eventName, eventId and workflowId. The
 * to-methods write every field, including a null eventId. The from-methods require all three keys
 * to be present and rebuild the same values, so a round trip gives an equal data class. A missing
 * key, or a null stored under eventName or workflowId, raises IllegalArgumentException.
 */
package al.com.bkt.mobile.consent.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * eventId is the only nullable field: its key must still exist, but the value under it may be
 * null.
 */
data class ConsentQESLandingEventApprovalFragmentArgs(
    val eventName: String,
    val eventId: String?,
    val workflowId: String,
) : NavArgs {
    /**
     * Writes eventId even when it is null, so the key is present and fromBundle's presence check
     * passes.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("eventName", this.eventName)
        it.putString("eventId", this.eventId)
        it.putString("workflowId", this.workflowId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["eventName"] = this.eventName
        it["eventId"] = this.eventId
        it["workflowId"] = this.workflowId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentQESLandingEventApprovalFragmentArgs {
            // Sets the class loader before any value is read, so unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = ConsentQESLandingEventApprovalFragmentArgs::class.java.classLoader
            val __eventName : String
            if (bundle.containsKey("eventName")) {
                // A key that is present but holds null is rejected because eventName is non-null.
                // For example, putString("eventName", null) makes this throw, while a bundle from
                // toBundle passes.
                __eventName = bundle.getString("eventName") ?: throw IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                // Null is accepted here, so a bundle mapping eventId to null yields args with
                // eventId == null.
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __workflowId : String
            if (bundle.containsKey("workflowId")) {
                __workflowId = bundle.getString("workflowId") ?: throw IllegalArgumentException("Argument \"workflowId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
            }
            return ConsentQESLandingEventApprovalFragmentArgs(__eventName, __eventId, __workflowId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConsentQESLandingEventApprovalFragmentArgs {
            // Declared nullable because reading the handle returns a nullable value. The null
            // check below narrows it to String before the constructor call.
            val __eventName : String?
            if (savedStateHandle.contains("eventName")) {
                __eventName = savedStateHandle["eventName"]
                if (__eventName == null) {
                    throw IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __workflowId : String?
            if (savedStateHandle.contains("workflowId")) {
                __workflowId = savedStateHandle["workflowId"]
                if (__workflowId == null) {
                    throw IllegalArgumentException("Argument \"workflowId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
            }
            return ConsentQESLandingEventApprovalFragmentArgs(__eventName, __eventId, __workflowId)
        }
    }
}
