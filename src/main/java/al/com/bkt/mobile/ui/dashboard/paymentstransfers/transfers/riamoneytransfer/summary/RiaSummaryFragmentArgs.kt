/*
 * Holds the two required arguments of the summary screen and moves them to and from a Bundle or a
 * SavedStateHandle under the keys "transferDetailDomain" and "accountModel". When writing, each
 * value is stored as Parcelable if its class implements it, otherwise as Serializable, and
 * UnsupportedOperationException is thrown if it implements neither. When reading, the same class
 * condition is checked, then the key must be present and its value non-null, or
 * IllegalArgumentException is thrown. Read each container back with its matching method, since
 * both sides rely on the same literal keys.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RiaSummaryFragmentArgs(
  val transferDetailDomain: RiaTransferDetailDomain,
  val accountModel: Account
) : NavArgs {
  /**
   * The suppression silences warnings on the casts below, which run only in the branch where the
   * class check has confirmed the interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime value, so every call takes the same
    // branch; Parcelable is chosen when a class implements both.
    if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
      result.putParcelable("transferDetailDomain",
          this.transferDetailDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
      result.putSerializable("transferDetailDomain",
          this.transferDetailDomain as Serializable)
    } else {
      throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same choice as above for the account, so the two values may be stored in different forms.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("accountModel", this.accountModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("accountModel", this.accountModel as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
      result.set("transferDetailDomain", this.transferDetailDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
      result.set("transferDetailDomain", this.transferDetailDomain as Serializable)
    } else {
      throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("accountModel", this.accountModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("accountModel", this.accountModel as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RiaSummaryFragmentArgs {
      // Points the bundle at this class's loader so stored app objects can be rebuilt; without it,
      // reading a custom Parcelable can fail with ClassNotFoundException.
      bundle.classLoader = RiaSummaryFragmentArgs::class.java.classLoader
      val __transferDetailDomain : RiaTransferDetailDomain?
      if (bundle.containsKey("transferDetailDomain")) {
        if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
          // The cast is nullable so a stored null reaches the explicit check below instead of
          // failing here; a value of another type still throws ClassCastException.
          __transferDetailDomain = bundle.get("transferDetailDomain") as RiaTransferDetailDomain?
        } else {
          throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from a missing key.
        if (__transferDetailDomain == null) {
          throw IllegalArgumentException("Argument \"transferDetailDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferDetailDomain\" is missing and does not have an android:defaultValue")
      }
      val __accountModel : Account?
      if (bundle.containsKey("accountModel")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // Read the same way as the transfer detail: a value of another type fails the cast, and
          // null falls through to the check below.
          __accountModel = bundle.get("accountModel") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountModel == null) {
          throw IllegalArgumentException("Argument \"accountModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountModel\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their null checks, so they are passed on as non-null.
      return RiaSummaryFragmentArgs(__transferDetailDomain, __accountModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiaSummaryFragmentArgs {
      val __transferDetailDomain : RiaTransferDetailDomain?
      if (savedStateHandle.contains("transferDetailDomain")) {
        if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
          __transferDetailDomain = savedStateHandle.get<RiaTransferDetailDomain?>("transferDetailDomain")
        } else {
          throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transferDetailDomain == null) {
          throw IllegalArgumentException("Argument \"transferDetailDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferDetailDomain\" is missing and does not have an android:defaultValue")
      }
      val __accountModel : Account?
      if (savedStateHandle.contains("accountModel")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // The typed get with a nullable type lets a stored null through to the explicit null
          // check that follows.
          __accountModel = savedStateHandle.get<Account?>("accountModel")
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountModel == null) {
          throw IllegalArgumentException("Argument \"accountModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountModel\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys exist with non-null values; every other path has thrown.
      return RiaSummaryFragmentArgs(__transferDetailDomain, __accountModel)
    }
  }
}
