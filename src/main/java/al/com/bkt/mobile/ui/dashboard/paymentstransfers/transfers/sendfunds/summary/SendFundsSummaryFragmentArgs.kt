/*
 * Carries the single required argument of the send-funds summary screen, a
 * SendFundsSummaryDomainData, and moves it into and out of a Bundle or a SavedStateHandle under
 * the key "data". Writing stores the value as Parcelable if the class implements it, otherwise as
 * Serializable, and throws UnsupportedOperationException if it implements neither. Reading goes
 * through the same type check and then requires the key to be present and its value to be
 * non-null, failing with IllegalArgumentException otherwise.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SendFundsSummaryFragmentArgs(
  val data: SendFundsSummaryDomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the runtime object, so every instance takes the same
    // branch, and Parcelable wins if the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(SendFundsSummaryDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read back
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(SendFundsSummaryDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendFundsSummaryFragmentArgs {
      // Without the app's class loader the bundle may be unable to rebuild the app's own
      // Parcelable class when it unparcels.
      bundle.setClassLoader(SendFundsSummaryFragmentArgs::class.java.classLoader)
      val __data : SendFundsSummaryDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
          // A stored value of some other type makes this cast throw ClassCastException instead of
          // returning null.
          __data = bundle.get("data") as SendFundsSummaryDomainData?
        } else {
          throw UnsupportedOperationException(SendFundsSummaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected the same way as a missing one.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a navigation that omits the argument fails here.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return SendFundsSummaryFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendFundsSummaryFragmentArgs {
      val __data : SendFundsSummaryDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(SendFundsSummaryDomainData::class.java)) {
          // The typed get performs an unchecked cast, so a wrong stored type would surface only
          // later, where the value is used as SendFundsSummaryDomainData.
          __data = savedStateHandle.get<SendFundsSummaryDomainData?>("data")
        } else {
          throw UnsupportedOperationException(SendFundsSummaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return SendFundsSummaryFragmentArgs(__data)
    }
  }
}
