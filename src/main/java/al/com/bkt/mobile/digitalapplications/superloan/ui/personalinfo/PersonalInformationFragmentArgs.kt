/*
 * Wraps one required SuperLoanApplicationDomain under the key "applicationValues" and converts it
 * between this data class, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle choose
 * the storage form from the declared type. fromBundle and fromSavedStateHandle check that the key
 * exists, read the value and cast it, then reject null. Any of these paths throws
 * UnsupportedOperationException if the declared type implements neither Parcelable nor
 * Serializable, so changing that type's interfaces changes which branch every method takes.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.personalinfo

import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PersonalInformationFragmentArgs(
  val applicationValues: SuperLoanApplicationDomain
) : NavArgs {
  /**
   * The casts are guarded at runtime by the isAssignableFrom test on the declared class, which is
   * why the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If SuperLoanApplicationDomain implements Parcelable, for example, putParcelable stores it
    // and the Serializable test is never reached, even if that interface is also implemented.
    if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
      result.putParcelable("applicationValues", this.applicationValues as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
      result.putSerializable("applicationValues", this.applicationValues as Serializable)
    } else {
      throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
      result.set("applicationValues", this.applicationValues as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
      result.set("applicationValues", this.applicationValues as Serializable)
    } else {
      throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalInformationFragmentArgs {
      // Setting this class's loader on the bundle lets unparcelling find the
      // SuperLoanApplicationDomain class when the stored object is read back.
      bundle.classLoader = PersonalInformationFragmentArgs::class.java.classLoader
      val __applicationValues : SuperLoanApplicationDomain?
      if (bundle.containsKey("applicationValues")) {
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
          // bundle.get returns an untyped value, so a wrong type stored under "applicationValues"
          // surfaces as a ClassCastException rather than the argument errors below.
          __applicationValues = bundle.get("applicationValues") as SuperLoanApplicationDomain?
        } else {
          throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name + " must implement " +
              "Parcelable or Serializable or must be an Enum.")
        }
        // Because the property is non-null, an explicit null is refused here instead of being
        // passed to the constructor.
        if (__applicationValues == null) {
          throw IllegalArgumentException("Argument \"applicationValues\" is marked as non-null but was " +
              "passed a null value.")
        }
      } else {
        // The argument has no fallback, so a bundle without "applicationValues" always ends here.
        throw IllegalArgumentException("Required argument \"applicationValues\" is missing and does " +
            "not have an android:defaultValue")
      }
      return PersonalInformationFragmentArgs(__applicationValues)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PersonalInformationFragmentArgs {
      val __applicationValues : SuperLoanApplicationDomain?
      if (savedStateHandle.contains("applicationValues")) {
        // The handle is read with the same key and the same type test; unlike fromBundle, no class
        // loader is set first.
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
          __applicationValues =
              savedStateHandle.get<SuperLoanApplicationDomain?>("applicationValues")
        } else {
          throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name + " must implement " +
              "Parcelable or Serializable or must be an Enum.")
        }
        if (__applicationValues == null) {
          throw IllegalArgumentException("Argument \"applicationValues\" is marked as non-null but was " +
              "passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationValues\" is missing and does " +
            "not have an android:defaultValue")
      }
      return PersonalInformationFragmentArgs(__applicationValues)
    }
  }
}
