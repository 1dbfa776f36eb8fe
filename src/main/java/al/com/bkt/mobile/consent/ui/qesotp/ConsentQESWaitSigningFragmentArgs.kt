/*
 * Carries the arguments of the QES waiting screen as a NavArgs value: a title, a description, an
 * animation name and an EIDStatus. toBundle writes the four values under fixed keys, and
 * fromBundle reads the same keys back, so both must use matching key strings. fromBundle throws
 * IllegalArgumentException when a key is missing or holds null, and throws
 * UnsupportedOperationException when EIDStatus is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Navigation arguments for the QES waiting screen: its texts, its animation file and the eID
 * status; all are required.
 */
data class ConsentQESWaitSigningFragmentArgs(
  val title: String,
  val description: String,
  val animation: String,
  val status: EIDStatus
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("description", this.description)
    result.putString("animation", this.animation)
    // The cast throws ClassCastException at run time unless the status value is Serializable.
    result.putSerializable("status", this.status as Serializable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentQESWaitSigningFragmentArgs {
      // Setting the class loader lets the bundle rebuild the status object from the app's own
      // classes when it is read back.
      bundle.setClassLoader(ConsentQESWaitSigningFragmentArgs::class.java.classLoader)
      val __title = requiredString(bundle, "title")
      val __description = requiredString(bundle, "description")
      val __animation = requiredString(bundle, "animation")
      // A missing key and a key holding null are reported with different messages: the missing
      // case here, and the null case after the read.
      if (!bundle.containsKey("status")) {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __status = when {
        // The reflection check is on the class, not the value. An unsuitable EIDStatus type fails
        // for every call, while a bundle holding a null status reaches the elvis branch and throws
        // IllegalArgumentException.
        Parcelable::class.java.isAssignableFrom(EIDStatus::class.java) ||
          Serializable::class.java.isAssignableFrom(EIDStatus::class.java) ->
          @Suppress("DEPRECATION") bundle.get("status") as EIDStatus?
        else -> throw UnsupportedOperationException(EIDStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      } ?: throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
      return ConsentQESWaitSigningFragmentArgs(__title, __description, __animation, __status)
    }

    /**
     * Example: a bundle with no "title" key fails the containsKey check, while one mapping "title"
     * to null passes it and then fails on the null result of getString.
     */
    private fun requiredString(bundle: Bundle, key: String): String {
      if (!bundle.containsKey(key)) {
        throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
      }
      return bundle.getString(key)
        ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
    }
  }
}
