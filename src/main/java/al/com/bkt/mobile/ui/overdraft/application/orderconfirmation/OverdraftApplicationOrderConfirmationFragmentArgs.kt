/*
 * Holds the overdraft application data as the one required argument of the order confirmation
 * screen, and moves it to and from a Bundle or a SavedStateHandle under the key "data". The write
 * methods store it as Parcelable first, then as Serializable, by checking the data class at
 * runtime, and throw if it is neither. The read factories check that the key exists, read the
 * value and reject a null one, so a successful read always yields non-null data. Writer and reader
 * must use the same key for a round trip to work.
 */
package al.com.bkt.mobile.ui.overdraft.application.orderconfirmation

import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OverdraftApplicationOrderConfirmationFragmentArgs(
  val `data`: OverdraftApplicationDomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a data class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      // Reached only when the data class implements neither interface, so nothing is put into the
      // bundle.
      throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
      // Keeps the same Parcelable-then-Serializable order as toBundle, so both forms hold the
      // value the same way.
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OverdraftApplicationOrderConfirmationFragmentArgs {
      // The bundle needs the app's class loader to rebuild a custom Parcelable type, and without
      // it reading "data" can fail with a class-not-found error.
      bundle.setClassLoader(OverdraftApplicationOrderConfirmationFragmentArgs::class.java.classLoader)
      val __data : OverdraftApplicationDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
          // If the stored value has some other type, this cast throws ClassCastException instead
          // of returning null.
          __data = bundle.get("data") as OverdraftApplicationDomainData?
        } else {
          throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, with a
        // different message.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return OverdraftApplicationOrderConfirmationFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OverdraftApplicationOrderConfirmationFragmentArgs {
      val __data : OverdraftApplicationDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(OverdraftApplicationDomainData::class.java)) {
          __data = savedStateHandle.get<OverdraftApplicationDomainData?>("data")
        } else {
          throw UnsupportedOperationException(OverdraftApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return OverdraftApplicationOrderConfirmationFragmentArgs(__data)
    }
  }
}
