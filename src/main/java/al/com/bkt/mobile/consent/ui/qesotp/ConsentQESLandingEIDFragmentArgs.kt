/*
 * Navigation arguments for the eID landing screen, stored under the keys "eventId" and
 * "workflowId". They can be written to and rebuilt from either a Bundle or a SavedStateHandle.
 * Both keys must be present when reading, or an IllegalArgumentException is thrown. eventId may
 * hold null, but a null workflowId is also rejected.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConsentQESLandingEIDFragmentArgs(
    val eventId: String?,
    val workflowId: String
) : NavArgs {
  /**
   * Both keys are always written, even when eventId is null. A round trip of eventId = null
   * therefore passes fromBundle's presence check and comes back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("eventId", this.eventId)
    result.putString("workflowId", this.workflowId)
    return result
  }

  /**
   * Mirrors toBundle, so fromSavedStateHandle accepts its output for the same reason.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    result.set("workflowId", this.workflowId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentQESLandingEIDFragmentArgs {
      // Gives the bundle this class's loader before it reads any values.
      bundle.setClassLoader(ConsentQESLandingEIDFragmentArgs::class.java.classLoader)
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __workflowId : String?
      if (bundle.containsKey("workflowId")) {
        __workflowId = bundle.getString("workflowId")
        // A key that is present but holds null is accepted for eventId and rejected here for
        // workflowId.
        if (__workflowId == null) {
          throw IllegalArgumentException("Argument \"workflowId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      return ConsentQESLandingEIDFragmentArgs(__eventId, __workflowId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentQESLandingEIDFragmentArgs {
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
      return ConsentQESLandingEIDFragmentArgs(__eventId, __workflowId)
    }
  }
}
