/*
 * Carries the one required navigation argument, an account item, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "accountItem". A runtime reflection check picks the
 * storage form: Parcelable is tried before Serializable. A type that is neither raises
 * UnsupportedOperationException. Reading fails with IllegalArgumentException when the key is
 * absent or holds null, so a successfully built instance always has a non-null account item.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AccountStatisticsFragmentArgs(
  val accountItem: AccountItem
) : NavArgs {
  /**
   * Because the Parcelable check comes first, a type that implements both interfaces is stored as
   * Parcelable. The suppression silences the compiler's warning about the cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
      result.putParcelable("accountItem", this.accountItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
      result.putSerializable("accountItem", this.accountItem as Serializable)
    } else {
      throw UnsupportedOperationException(AccountItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, with the same order of type checks and the same exception for unsupported
   * types.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
      result.set("accountItem", this.accountItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
      result.set("accountItem", this.accountItem as Serializable)
    } else {
      throw UnsupportedOperationException(AccountItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountStatisticsFragmentArgs {
      // Sets the class loader so that unparcelling can resolve the AccountItem class.
      bundle.classLoader = AccountStatisticsFragmentArgs::class.java.classLoader
      val __accountItem : AccountItem?
      if (bundle.containsKey("accountItem")) {
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
          // The stored value is returned in whatever form it was written and cast back to
          // AccountItem.
          __accountItem = bundle.get("accountItem") as AccountItem?
        } else {
          throw UnsupportedOperationException(AccountItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Catches a key that is present but holds null, which is rejected just like a missing key.
        if (__accountItem == null) {
          throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
      }
      return AccountStatisticsFragmentArgs(__accountItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AccountStatisticsFragmentArgs {
      val __accountItem : AccountItem?
      if (savedStateHandle.contains("accountItem")) {
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
          // Unlike fromBundle, this reads straight from the handle with no class loader step.
          __accountItem = savedStateHandle.get<AccountItem?>("accountItem")
        } else {
          throw UnsupportedOperationException(AccountItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountItem == null) {
          throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
      }
      return AccountStatisticsFragmentArgs(__accountItem)
    }
  }
}
