/*
 * Holds the one required argument of the salary info screen, applicationValues, and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "applicationValues". When writing, the
 * value is stored as Parcelable if SuperLoanApplicationDomain implements it, otherwise as
 * Serializable, otherwise an UnsupportedOperationException is thrown. The two companion readers
 * accept either form and throw IllegalArgumentException when the key is absent or holds null, so a
 * built instance always has a value. The key text must stay identical across all four methods and
 * whatever code writes the arguments.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.salaryinfo

import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SalaryInfoFragmentArgs(
  val applicationValues: SuperLoanApplicationDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the runtime object, and Parcelable wins, so a type
    // that implements both interfaces is always stored as Parcelable.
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

  /**
   * Uses the same key and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
   * can read back what this writes.
   */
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
    fun fromBundle(bundle: Bundle): SalaryInfoFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's own Parcelable or Serializable
      // class when it is read.
      bundle.setClassLoader(SalaryInfoFragmentArgs::class.java.classLoader)
      val __applicationValues : SuperLoanApplicationDomain?
      if (bundle.containsKey("applicationValues")) {
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
          // Whatever object is stored under the key is cast here, so a value of another type fails
          // with ClassCastException rather than IllegalArgumentException.
          __applicationValues = bundle.get("applicationValues") as SuperLoanApplicationDomain?
        } else {
          throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present but mapped to null, so presence alone does not prove a value
        // exists.
        if (__applicationValues == null) {
          throw IllegalArgumentException("Argument \"applicationValues\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationValues\" is missing and does not have an android:defaultValue")
      }
      return SalaryInfoFragmentArgs(__applicationValues)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SalaryInfoFragmentArgs {
      val __applicationValues : SuperLoanApplicationDomain?
      if (savedStateHandle.contains("applicationValues")) {
        if (Parcelable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(SuperLoanApplicationDomain::class.java)) {
          // No class loader step is needed here because the handle returns the object it holds.
          __applicationValues = savedStateHandle.get<SuperLoanApplicationDomain?>("applicationValues")
        } else {
          throw UnsupportedOperationException(SuperLoanApplicationDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__applicationValues == null) {
          throw IllegalArgumentException("Argument \"applicationValues\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationValues\" is missing and does not have an android:defaultValue")
      }
      return SalaryInfoFragmentArgs(__applicationValues)
    }
  }
}
