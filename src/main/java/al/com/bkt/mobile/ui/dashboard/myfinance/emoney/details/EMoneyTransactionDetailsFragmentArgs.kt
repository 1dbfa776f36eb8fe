/*
 * Carries the required, non-null EMoneyTransactionItem argument for the transaction details screen
 * and moves it into and out of a Bundle or a SavedStateHandle under the key "transactionItem".
 * This is the same key that EMoneyDetailsFragmentDirections writes when opening this screen. Each
 * direction checks at run time whether EMoneyTransactionItem is Parcelable or Serializable, stores
 * it as Parcelable when both hold, and throws UnsupportedOperationException when neither does.
 * Reading is stricter than in EMoneyDetailsFragmentArgs: a missing key and a stored null both
 * throw IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EMoneyTransactionDetailsFragmentArgs(
  val transactionItem: EMoneyTransactionItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
      result.putParcelable("transactionItem", this.transactionItem)
    } else if (Serializable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
      // Because the property is non-null, a plain Serializable cast is enough here, unlike the
      // nullable cast in EMoneyDetailsFragmentArgs.
      result.putSerializable("transactionItem", this.transactionItem as Serializable)
    } else {
      throw UnsupportedOperationException(EMoneyTransactionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
      result.set("transactionItem", this.transactionItem)
    } else if (Serializable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
      result.set("transactionItem", this.transactionItem as Serializable)
    } else {
      throw UnsupportedOperationException(EMoneyTransactionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EMoneyTransactionDetailsFragmentArgs {
      // The class loader is set before any get so that a Parcelable EMoneyTransactionItem can be
      // resolved while unparcelling.
      bundle.classLoader = EMoneyTransactionDetailsFragmentArgs::class.java.classLoader
      val __transactionItem : EMoneyTransactionItem?
      if (bundle.containsKey("transactionItem")) {
        if (Parcelable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is then
          // rejected by the check below rather than failing as a cast error.
          __transactionItem = bundle.get("transactionItem") as EMoneyTransactionItem?
        } else {
          throw UnsupportedOperationException(EMoneyTransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
      }
      // A key that exists but holds null, for example one written by putParcelable with a null
      // value, ends here with IllegalArgumentException.
      if (__transactionItem == null) {
        throw IllegalArgumentException("Argument \"transactionItem\" is marked as non-null but was passed a null value.")
      }
      return EMoneyTransactionDetailsFragmentArgs(__transactionItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EMoneyTransactionDetailsFragmentArgs {
      val __transactionItem : EMoneyTransactionItem?
      if (savedStateHandle.contains("transactionItem")) {
        if (Parcelable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
          __transactionItem = savedStateHandle.get<EMoneyTransactionItem?>("transactionItem")
        } else {
          throw UnsupportedOperationException(EMoneyTransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
      }
      // Same rule as fromBundle: a key that is present but holds null is rejected instead of
      // producing args.
      if (__transactionItem == null) {
        throw IllegalArgumentException("Argument \"transactionItem\" is marked as non-null but was passed a null value")
      }
      return EMoneyTransactionDetailsFragmentArgs(__transactionItem)
    }
  }
}
