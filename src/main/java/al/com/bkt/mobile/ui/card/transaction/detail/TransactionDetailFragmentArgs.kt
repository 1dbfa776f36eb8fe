/*
 * Converts the single required transactionDetail navigation argument between a typed data class
 * and either a Bundle or a SavedStateHandle, using the same "transactionDetail" key in both
 * directions. The writers pick a storage form from the class of TransactionDetailDomain. The
 * readers cast the stored value back and throw when the key is absent or holds null, so any
 * TransactionDetailFragmentArgs that is built always carries a non-null detail.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION")
data class TransactionDetailFragmentArgs(
  val transactionDetail: TransactionDetailDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance. Parcelable is tested first, so
    // a type that implements both interfaces is always stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TransactionDetailDomain::class.java)) {
      result.putParcelable("transactionDetail", this.transactionDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionDetailDomain::class.java)) {
      result.putSerializable("transactionDetail", this.transactionDetail as Serializable)
    } else {
      // Raised at runtime when the domain type implements neither interface. Nothing is written in
      // that case.
      throw UnsupportedOperationException(TransactionDetailDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionDetailDomain::class.java)) {
      // Follows the same Parcelable-before-Serializable order as toBundle, so both writers store
      // the value in the same form.
      result.set("transactionDetail", this.transactionDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionDetailDomain::class.java)) {
      result.set("transactionDetail", this.transactionDetail as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionDetailDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
      // Unparceling a custom Parcelable needs a class loader that can see that class. Without this
      // line, reading a Parcelable value from a bundle restored by the system can fail.
      bundle.classLoader = TransactionDetailFragmentArgs::class.java.classLoader
      val __transactionDetail : TransactionDetailDomain?
      if (bundle.containsKey("transactionDetail")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionDetailDomain::class.java)) {
          // Either storage form comes back through an untyped get and a nullable cast. If the key
          // holds a value of some other type, this cast throws.
          __transactionDetail = bundle.get("transactionDetail") as TransactionDetailDomain?
        } else {
          throw UnsupportedOperationException(TransactionDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key.
        if (__transactionDetail == null) {
          throw IllegalArgumentException("Argument \"transactionDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists for this argument, so a bundle without the key cannot produce an
        // instance.
        throw IllegalArgumentException("Required argument \"transactionDetail\" is missing and does not have an android:defaultValue")
      }
      return TransactionDetailFragmentArgs(__transactionDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailFragmentArgs {
      val __transactionDetail : TransactionDetailDomain?
      if (savedStateHandle.contains("transactionDetail")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionDetailDomain::class.java)) {
          __transactionDetail = savedStateHandle.get<TransactionDetailDomain?>("transactionDetail")
        } else {
          throw UnsupportedOperationException(TransactionDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionDetail == null) {
          throw IllegalArgumentException("Argument \"transactionDetail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDetail\" is missing and does not have an android:defaultValue")
      }
      return TransactionDetailFragmentArgs(__transactionDetail)
    }
  }
}
