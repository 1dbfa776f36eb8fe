/*
 * Carries the detail screen's single required argument, an InstantPaymentAccount, to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store it under the key
 * "ipsAccount", and fromBundle and fromSavedStateHandle read that same key back. All four methods
 * check at runtime whether the type is Parcelable or Serializable and throw
 * UnsupportedOperationException if it is neither. The readers also reject a missing key or a null
 * value with IllegalArgumentException, so the key and the type check must stay in step across the
 * four methods.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list.detail

import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstantPaymentAccountDetailFragmentArgs(
  val ipsAccount: InstantPaymentAccount,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
      result.putParcelable("ipsAccount", this.ipsAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
      result.putSerializable("ipsAccount", this.ipsAccount as Serializable)
    } else {
      throw UnsupportedOperationException(InstantPaymentAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
      result.set("ipsAccount", this.ipsAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
      result.set("ipsAccount", this.ipsAccount as Serializable)
    } else {
      throw UnsupportedOperationException(InstantPaymentAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstantPaymentAccountDetailFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the account class from
      // this module when it unparcels.
      bundle.classLoader = InstantPaymentAccountDetailFragmentArgs::class.java.classLoader
      val __ipsAccount : InstantPaymentAccount?
      if (bundle.containsKey("ipsAccount")) {
        if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
          // bundle.get returns whichever form was stored, and the nullable cast covers both the
          // Parcelable and the Serializable case.
          __ipsAccount = bundle.get("ipsAccount") as InstantPaymentAccount?
        } else {
          throw UnsupportedOperationException(InstantPaymentAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, separately from the missing-key case
        // below.
        if (__ipsAccount == null) {
          throw IllegalArgumentException("Argument \"ipsAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ipsAccount\" is missing and does not have an android:defaultValue")
      }
      return InstantPaymentAccountDetailFragmentArgs(__ipsAccount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstantPaymentAccountDetailFragmentArgs {
      val __ipsAccount : InstantPaymentAccount?
      if (savedStateHandle.contains("ipsAccount")) {
        if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
          // Unlike fromBundle, no class loader is assigned before this read.
          __ipsAccount = savedStateHandle.get<InstantPaymentAccount?>("ipsAccount")
        } else {
          throw UnsupportedOperationException(InstantPaymentAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ipsAccount == null) {
          throw IllegalArgumentException("Argument \"ipsAccount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ipsAccount\" is missing and does not have an android:defaultValue")
      }
      // The earlier null check is what allows a non-null InstantPaymentAccount to be passed to the
      // constructor here.
      return InstantPaymentAccountDetailFragmentArgs(__ipsAccount)
    }
  }
}
