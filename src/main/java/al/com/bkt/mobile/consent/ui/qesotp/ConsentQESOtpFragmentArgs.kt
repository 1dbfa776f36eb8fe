/*
 * Carries the two string arguments, eventId and referenceId, that navigation passes to the QES OTP
 * screen, and converts them to and from a Bundle or a SavedStateHandle. The writers and the
 * readers use the same literal keys, so a key renamed in one place must be renamed in all four.
 * Reading is strict: either companion factory throws IllegalArgumentException when a key is absent
 * or holds null, and there are no default values.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConsentQESOtpFragmentArgs(
  val eventId: String,
  val referenceId: String
) : NavArgs {
  /**
   * Produces the bundle that fromBundle reads back; both values are always written, so a round
   * trip never reaches the missing-key error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("eventId", this.eventId)
    result.putString("referenceId", this.referenceId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["eventId"] = this.eventId
    result["referenceId"] = this.referenceId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentQESOtpFragmentArgs {
      bundle.setClassLoader(ConsentQESOtpFragmentArgs::class.java.classLoader)
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __referenceId : String?
      if (bundle.containsKey("referenceId")) {
        __referenceId = bundle.getString("referenceId")
        if (__referenceId == null) {
          throw IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceId\" is missing and does not have an android:defaultValue")
      }
      return ConsentQESOtpFragmentArgs(__eventId, __referenceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentQESOtpFragmentArgs {
      val __eventId : String?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __referenceId : String?
      if (savedStateHandle.contains("referenceId")) {
        __referenceId = savedStateHandle["referenceId"]
        if (__referenceId == null) {
          throw IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceId\" is missing and does not have an android:defaultValue")
      }
      return ConsentQESOtpFragmentArgs(__eventId, __referenceId)
    }
  }
}
