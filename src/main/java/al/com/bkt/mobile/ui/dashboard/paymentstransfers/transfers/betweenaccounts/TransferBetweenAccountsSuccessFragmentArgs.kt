/*
 * Carries the arguments of the transfer-between-accounts success destination and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "successArgs" and "transferFlow". The
 * writers choose between the Parcelable and Serializable forms by checking the declared class at
 * runtime. The readers check that the key exists, cast the stored value and reject nulls.
 * successArgs is required, while a missing transferFlow key falls back to BETWEEN_MY_ACCOUNTS, so
 * toBundle output reads back through fromBundle, and toSavedStateHandle output through
 * fromSavedStateHandle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only successArgs must be supplied; transferFlow defaults to BETWEEN_MY_ACCOUNTS, the same value
 * the readers use when its key is absent.
 */
data class TransferBetweenAccountsSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val transferFlow: TransferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every call takes the same branch,
    // and Parcelable wins when a type implements both.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike successArgs there is no else branch, so if TransferFlow were neither Parcelable nor
    // Serializable the key would be left out and readers would use the default.
    if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.putParcelable("transferFlow", this.transferFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.putSerializable("transferFlow", this.transferFlow as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle, storing the same keys and forms in a SavedStateHandle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.set("transferFlow", this.transferFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.set("transferFlow", this.transferFlow as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): TransferBetweenAccountsSuccessFragmentArgs {
      // The Bundle needs this app's class loader to unparcel app-defined classes such as
      // SuccessArgs when get is called.
      bundle.setClassLoader(TransferBetweenAccountsSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // bundle.get returns the stored value whichever way it was written, so one cast serves
          // both the Parcelable and the Serializable case.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected, so a returned instance always holds a
        // non-null successArgs.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing successArgs key throws at once, so every navigation to this screen must pass
        // it.
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __transferFlow : TransferFlow?
      if (bundle.containsKey("transferFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          __transferFlow = bundle.get("transferFlow") as TransferFlow?
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null for transferFlow is an error, not a request for the default; only an
        // absent key yields BETWEEN_MY_ACCOUNTS.
        if (__transferFlow == null) {
          throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Example: a Bundle holding only successArgs yields an instance whose transferFlow is
        // BETWEEN_MY_ACCOUNTS, matching the constructor default.
        __transferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
      }
      return TransferBetweenAccountsSuccessFragmentArgs(__successArgs, __transferFlow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferBetweenAccountsSuccessFragmentArgs {
      // Same rules as fromBundle. successArgs must be present and non-null, a null under either
      // key throws, and a missing transferFlow key gives the default.
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __transferFlow : TransferFlow?
      if (savedStateHandle.contains("transferFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transferFlow == null) {
          throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        __transferFlow = TransferFlow.BETWEEN_MY_ACCOUNTS
      }
      return TransferBetweenAccountsSuccessFragmentArgs(__successArgs, __transferFlow)
    }
  }
}
