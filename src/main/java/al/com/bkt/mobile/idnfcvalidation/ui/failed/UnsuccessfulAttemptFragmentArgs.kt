/*
 * Holds the three arguments of the unsuccessful-attempt screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two instance methods write each value under a fixed string
 * key. They pick putParcelable or putSerializable by checking at runtime which interface the
 * value's class implements. The companion's two methods read the same keys back and rebuild an
 * instance. failureData and referenceData are required on read, while customerInformation falls
 * back to null. The key strings must stay identical across all four methods, or a round trip
 * rejects or loses a value.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.failed

import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Because this is a data class, equals, hashCode and copy come from these three properties, so two
 * instances with equal field values compare equal; customerInformation is the only argument with a
 * default.
 */
data class UnsuccessfulAttemptFragmentArgs(
  val failureData: FailureData,
  val referenceData: ReferenceData,
  val customerInformation: CustomerInformationData? = null
) : NavArgs {
  /**
   * Each cast below runs only after the isAssignableFrom check on the same class has succeeded;
   * the annotation silences the static warning about these casts.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.putParcelable("failureData", this.failureData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.putSerializable("failureData", this.failureData as Serializable)
    } else {
      // A class implementing neither interface cannot be put into a Bundle, so conversion stops
      // here with this exception.
      throw UnsupportedOperationException(FailureData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.putParcelable("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.putSerializable("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // No else branch follows, so when CustomerInformationData implements neither interface the key
    // is left out and fromBundle later yields null for it. A null value is still written under the
    // key, so fromBundle sees the key as present and reads null back.
    if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.putParcelable("customerInformation", this.customerInformation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.putSerializable("customerInformation", this.customerInformation as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys, type checks and exceptions, so that fromSavedStateHandle
   * can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.set("failureData", this.failureData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.set("failureData", this.failureData as Serializable)
    } else {
      throw UnsupportedOperationException(FailureData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.set("customerInformation", this.customerInformation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
      result.set("customerInformation", this.customerInformation as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnsuccessfulAttemptFragmentArgs {
      // The class loader must be set before any get call; with the default loader, unparcelling
      // one of this module's own Parcelable classes can fail with a ClassNotFoundException.
      bundle.setClassLoader(UnsuccessfulAttemptFragmentArgs::class.java.classLoader)
      // Declared nullable because a key may hold a stored null; the checks below prove it non-null
      // before the constructor call.
      val __failureData : FailureData?
      if (bundle.containsKey("failureData")) {
        if (Parcelable::class.java.isAssignableFrom(FailureData::class.java) ||
            Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
          // The cast fails with a ClassCastException if a value of another type was stored under
          // this key.
          __failureData = bundle.get("failureData") as FailureData?
        } else {
          throw UnsupportedOperationException(FailureData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, since the
        // constructor parameter is non-null.
        if (__failureData == null) {
          throw IllegalArgumentException("Argument \"failureData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failureData\" is missing and does not have an android:defaultValue")
      }
      val __referenceData : ReferenceData?
      if (bundle.containsKey("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          __referenceData = bundle.get("referenceData") as ReferenceData?
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      // There are two paths to null, and neither throws: either the key is absent, or the key is
      // present with a null value. The second happens, for example, after toBundle ran with
      // customerInformation = null.
      val __customerInformation : CustomerInformationData?
      if (bundle.containsKey("customerInformation")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          __customerInformation = bundle.get("customerInformation") as CustomerInformationData?
        } else {
          throw UnsupportedOperationException(CustomerInformationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customerInformation = null
      }
      // Smart casts turn both required locals into non-null types here, because every path that
      // leaves them null has already thrown.
      return UnsuccessfulAttemptFragmentArgs(__failureData, __referenceData, __customerInformation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnsuccessfulAttemptFragmentArgs {
      val __failureData : FailureData?
      if (savedStateHandle.contains("failureData")) {
        if (Parcelable::class.java.isAssignableFrom(FailureData::class.java) ||
            Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
          __failureData = savedStateHandle.get<FailureData?>("failureData")
        } else {
          throw UnsupportedOperationException(FailureData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The message has no trailing period, unlike the matching message in fromBundle.
        if (__failureData == null) {
          throw IllegalArgumentException("Argument \"failureData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failureData\" is missing and does not have an android:defaultValue")
      }
      val __referenceData : ReferenceData?
      if (savedStateHandle.contains("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          __referenceData = savedStateHandle.get<ReferenceData?>("referenceData")
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      val __customerInformation : CustomerInformationData?
      if (savedStateHandle.contains("customerInformation")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerInformationData::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerInformationData::class.java)) {
          __customerInformation = savedStateHandle.get<CustomerInformationData?>("customerInformation")
        } else {
          throw UnsupportedOperationException(CustomerInformationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customerInformation = null
      }
      return UnsuccessfulAttemptFragmentArgs(__failureData, __referenceData, __customerInformation)
    }
  }
}
