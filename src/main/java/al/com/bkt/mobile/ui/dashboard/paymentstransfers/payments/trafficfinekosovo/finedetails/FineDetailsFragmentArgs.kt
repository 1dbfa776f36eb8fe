/*
 * Holds the one required FineDetails navigation argument and moves it in and out of a Bundle or
 * SavedStateHandle under the key "fineDetails". Writing checks at runtime whether FineDetails is
 * Parcelable, then Serializable, and stores it in that form. Any other type throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null, so a built instance always has non-null details.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class FineDetailsFragmentArgs(
  val fineDetails: FineDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FineDetails::class.java)) {
      result.putParcelable("fineDetails", this.fineDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FineDetails::class.java)) {
      result.putSerializable("fineDetails", this.fineDetails as Serializable)
    } else {
      throw UnsupportedOperationException(FineDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same type checks as toBundle, but the value is placed in a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FineDetails::class.java)) {
      result.set("fineDetails", this.fineDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FineDetails::class.java)) {
      result.set("fineDetails", this.fineDetails as Serializable)
    } else {
      throw UnsupportedOperationException(FineDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FineDetailsFragmentArgs {
      // The bundle gets this class's class loader so a Parcelable FineDetails can be rebuilt from
      // its stored form when read.
      bundle.setClassLoader(FineDetailsFragmentArgs::class.java.classLoader)
      val __fineDetails : FineDetails?
      if (bundle.containsKey("fineDetails")) {
        if (Parcelable::class.java.isAssignableFrom(FineDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(FineDetails::class.java)) {
          __fineDetails = bundle.get("fineDetails") as FineDetails?
        } else {
          throw UnsupportedOperationException(FineDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected separately from a missing key, and each case
        // has its own message.
        if (__fineDetails == null) {
          throw IllegalArgumentException("Argument \"fineDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fineDetails\" is missing and does not have an android:defaultValue")
      }
      return FineDetailsFragmentArgs(__fineDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FineDetailsFragmentArgs {
      val __fineDetails : FineDetails?
      if (savedStateHandle.contains("fineDetails")) {
        if (Parcelable::class.java.isAssignableFrom(FineDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(FineDetails::class.java)) {
          // No class loader is set here; the value is read from the handle and cast to FineDetails
          // on assignment.
          __fineDetails = savedStateHandle["fineDetails"]
        } else {
          throw UnsupportedOperationException(FineDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fineDetails == null) {
          throw IllegalArgumentException("Argument \"fineDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fineDetails\" is missing and does not have an android:defaultValue")
      }
      return FineDetailsFragmentArgs(__fineDetails)
    }
  }
}
