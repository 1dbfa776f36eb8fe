/*
 * Carries the transfer-flow navigation argument for the between-accounts screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "transferFlow". The write methods store
 * the value as Parcelable or as Serializable, depending on which interface TransferFlow
 * implements. The read methods accept either form, fall back to BETWEEN_MY_ACCOUNTS when the key
 * is absent and throw when the key holds null. If TransferFlow implements neither interface, the
 * write methods store nothing, so reading back yields the default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransferBetweenMyAccountsFragmentArgs(
  val transferFlow: TransferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.putParcelable("transferFlow", this.transferFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.putSerializable("transferFlow", this.transferFlow as Serializable)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.set("transferFlow", this.transferFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.set("transferFlow", this.transferFlow as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferBetweenMyAccountsFragmentArgs {
      // Setting the class loader lets Parcelable values in the bundle resolve against this app's
      // classes when they are read.
      bundle.classLoader = TransferBetweenMyAccountsFragmentArgs::class.java.classLoader
      val __transferFlow : TransferFlow?
      if (bundle.containsKey("transferFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          __transferFlow = bundle.get("transferFlow") as TransferFlow?
          if (__transferFlow == null) {
            throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
          }
        } else {
          // This is reached only when TransferFlow implements neither interface, so it fails
          // whatever value is stored under the key.
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
      }
      return TransferBetweenMyAccountsFragmentArgs(__transferFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferBetweenMyAccountsFragmentArgs {
      val __transferFlow : TransferFlow?
      if (savedStateHandle.contains("transferFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          __transferFlow = savedStateHandle["transferFlow"] as TransferFlow?
          if (__transferFlow == null) {
            throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
      }
      return TransferBetweenMyAccountsFragmentArgs(__transferFlow)
    }
  }
}
