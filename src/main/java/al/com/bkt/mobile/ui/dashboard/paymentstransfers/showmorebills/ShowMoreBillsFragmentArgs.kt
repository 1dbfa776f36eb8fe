/*
 * Converts the screen's single argument, a nullable array of BillItem, between a typed object and
 * either a Bundle or a SavedStateHandle. Both writers store it under the "billItems" key. Both
 * readers require that key to be present, even when its value is null, and cast every element back
 * to BillItem. A null stored value round-trips as null billItems.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.showmorebills

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShowMoreBillsFragmentArgs(
  val billItems: Array<BillItem>?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as Parcelables, so reading it back depends on each BillItem being
    // Parcelable.
    result.putParcelableArray("billItems", this.billItems as Array<out Parcelable>?)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("billItems", this.billItems as Array<out Parcelable>?)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShowMoreBillsFragmentArgs {
      // The bundle needs this class loader to rebuild the BillItem instances it holds.
      bundle.setClassLoader(ShowMoreBillsFragmentArgs::class.java.classLoader)
      val __billItems : Array<BillItem>?
      if (bundle.containsKey("billItems")) {
        // An element that is not a BillItem fails here with a ClassCastException.
        __billItems = bundle.getParcelableArray("billItems")?.map { it as BillItem }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"billItems\" is missing and does not have an android:defaultValue")
      }
      return ShowMoreBillsFragmentArgs(__billItems)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowMoreBillsFragmentArgs {
      val __billItems : Array<BillItem>?
      if (savedStateHandle.contains("billItems")) {
        // This uses the same per-element cast as fromBundle, so a null stored value gives null
        // billItems.
        __billItems = savedStateHandle.get<Array<Parcelable>>("billItems")?.map { it as BillItem }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"billItems\" is missing and does not have an android:defaultValue")
      }
      return ShowMoreBillsFragmentArgs(__billItems)
    }
  }
}
