/*
 * Carries the required array of shopping items between navigation destinations under the key
 * "shoppingItems". toBundle and toSavedStateHandle write the array out. fromBundle and
 * fromSavedStateHandle read it back, cast each element into a typed array, and throw
 * IllegalArgumentException if the key is missing or holds null.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShoppingListFragmentArgs(
  val shoppingItems: Array<ShoppingItem>
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("shoppingItems", this.shoppingItems)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shoppingItems", this.shoppingItems)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShoppingListFragmentArgs {
      // Sets the class loader so the parcelled ShoppingItem objects can be rebuilt when the array
      // is read.
      bundle.classLoader = ShoppingListFragmentArgs::class.java.classLoader
      val __shoppingItems : Array<ShoppingItem>?
      if (bundle.containsKey("shoppingItems")) {
        val __array = bundle.getParcelableArray("shoppingItems")
        if (__array != null) {
          // The stored array is typed as Parcelable, so it cannot be cast whole; each element is
          // cast on its own, and a non-ShoppingItem element throws ClassCastException.
          __shoppingItems = Array<ShoppingItem>(__array.size) { __index -> __array[__index] as
              ShoppingItem }
        } else {
          __shoppingItems = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"shoppingItems\" is missing and does not have an android:defaultValue")
      }
      // Reached when the key exists but maps to null, which the non-null field cannot accept.
      if (__shoppingItems == null) {
        throw IllegalArgumentException("Argument \"shoppingItems\" is marked as non-null but was passed a null value.")
      }
      return ShoppingListFragmentArgs(__shoppingItems)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingListFragmentArgs {
      val __shoppingItems : Array<ShoppingItem>?
      if (savedStateHandle.contains("shoppingItems")) {
        // Applies the same missing-key and null checks as fromBundle, but reads from the handle
        // without setting a class loader.
        val __array = savedStateHandle.get<Array<Parcelable>>("shoppingItems")
        if (__array != null) {
          __shoppingItems = Array<ShoppingItem>(__array.size) { __index -> __array[__index] as
              ShoppingItem }
        } else {
          __shoppingItems = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"shoppingItems\" is missing and does not have an android:defaultValue")
      }
      if (__shoppingItems == null) {
        throw IllegalArgumentException("Argument \"shoppingItems\" is marked as non-null but was passed a null value")
      }
      return ShoppingListFragmentArgs(__shoppingItems)
    }
  }
}
