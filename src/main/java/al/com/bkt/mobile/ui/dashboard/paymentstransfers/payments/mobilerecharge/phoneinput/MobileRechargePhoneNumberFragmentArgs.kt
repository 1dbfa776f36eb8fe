/*
 * Carries the one required navigation argument of the phone-number screen, a
 * MobileRechargeInstitution, and converts it to and from a Bundle or a SavedStateHandle under the
 * key "selectedInstitution". The to-methods store the value as Parcelable when the type implements
 * that interface, and otherwise as Serializable. The from-methods read the same key back and throw
 * when the key is absent or holds null. Writer and reader must use the same key string, so
 * renaming it on one side alone breaks the round trip.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MobileRechargePhoneNumberFragmentArgs(
  val selectedInstitution: MobileRechargeInstitution
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the class, not the value, so every instance takes the same branch.
    // Parcelable wins when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      // Reached only when the type implements neither interface, in which case no Bundle can be
      // built at all.
      throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle, but the value goes into a SavedStateHandle, so the same branch order and
    // the same failure case apply.
    if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
      result.set("selectedInstitution", this.selectedInstitution as Serializable)
    } else {
      throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileRechargePhoneNumberFragmentArgs {
      // Setting the class loader before reading lets the stored institution be rebuilt with this
      // app's classes.
      bundle.setClassLoader(MobileRechargePhoneNumberFragmentArgs::class.java.classLoader)
      val __selectedInstitution : MobileRechargeInstitution?
      if (bundle.containsKey("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          // The cast is nullable so that a stored null reaches the explicit check below instead of
          // failing inside the cast.
          __selectedInstitution = bundle.get("selectedInstitution") as MobileRechargeInstitution?
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is still rejected, because the property cannot be null.
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without the key gives an exception rather than
        // an args object.
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      return MobileRechargePhoneNumberFragmentArgs(__selectedInstitution)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MobileRechargePhoneNumberFragmentArgs {
      // Applies the same checks as fromBundle, reading from the handle instead; no class loader is
      // set on this path.
      val __selectedInstitution : MobileRechargeInstitution?
      if (savedStateHandle.contains("selectedInstitution")) {
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          __selectedInstitution = savedStateHandle.get<MobileRechargeInstitution?>("selectedInstitution")
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedInstitution == null) {
          throw IllegalArgumentException("Argument \"selectedInstitution\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedInstitution\" is missing and does not have an android:defaultValue")
      }
      return MobileRechargePhoneNumberFragmentArgs(__selectedInstitution)
    }
  }
}
