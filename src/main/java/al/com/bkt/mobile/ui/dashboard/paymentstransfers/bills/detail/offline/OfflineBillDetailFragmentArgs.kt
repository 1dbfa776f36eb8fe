/*
 * Packs a biller institution and a customer ID into a Bundle or a SavedStateHandle under the keys
 * "selectedInstitution" and "customerID", and rebuilds the object from either container. The
 * writers and readers must use the same key strings. A reader throws IllegalArgumentException when
 * a key is absent or holds null. The institution is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable; if it is neither, every method throws
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OfflineBillDetailFragmentArgs(
  val selectedInstitution: BillerInstitution,
  val customerID: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the runtime object, so every instance takes the same
    // branch; Parcelable wins if the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // customerID is always written, so a Bundle from toBundle passes the key-presence check in
    // fromBundle.
    result.putString("customerID", this.customerID)
    return result
  }

  /**
   * Same type dispatch as toBundle, but the values go into a SavedStateHandle so that
   * fromSavedStateHandle can read them back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(BillerInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerID", this.customerID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfflineBillDetailFragmentArgs {
      // Sets the loader used to unmarshal a Parcelable institution from this Bundle.
      bundle.setClassLoader(OfflineBillDetailFragmentArgs::class.java.classLoader)
      val __selectedInstitution : BillerInstitution?
      if (bundle.containsKey("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          // bundle.get returns the stored value whether it was put as Parcelable or Serializable,
          // so one cast covers both branches of toBundle.
          __selectedInstitution = bundle.get("selectedInstitution") as BillerInstitution?
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the constructor
        // takes non-null values.
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __customerID : String?
      if (bundle.containsKey("customerID")) {
        // getString yields null both for a stored null and for a non-String value under this key,
        // and both cases end in the exception below.
        __customerID = bundle.getString("customerID")
        if (__customerID == null) {
          throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
      }
      return OfflineBillDetailFragmentArgs(__selectedInstitution, __customerID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfflineBillDetailFragmentArgs {
      val __selectedInstitution : BillerInstitution?
      if (savedStateHandle.contains("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(BillerInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerInstitution::class.java)) {
          // Uses the same presence-then-null checks as fromBundle, and no class loader is set on
          // this path.
          __selectedInstitution = savedStateHandle.get<BillerInstitution?>("selectedInstitution")
        } else {
          throw UnsupportedOperationException(BillerInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      val __customerID : String?
      if (savedStateHandle.contains("customerID")) {
        __customerID = savedStateHandle.get<String?>("customerID")
        if (__customerID == null) {
          throw IllegalArgumentException("Argument \"customerID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both values pass their checks, so no half-filled args object is ever
      // built.
      return OfflineBillDetailFragmentArgs(__selectedInstitution, __customerID)
    }
  }
}
