/*
 * Holds the optional account array passed to the list fragment and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "easyAddressList". A missing key and a stored null
 * both come back as null, which the list fragment takes as its cue to load addresses itself.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Data-class equality compares the array property by reference, not by its elements.
 */
data class InstantPaymentListFragmentArgs(
  val easyAddressList: Array<InstantPaymentAccount>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("easyAddressList", this.easyAddressList as Array<out Parcelable>?)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("easyAddressList", this.easyAddressList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstantPaymentListFragmentArgs {
      // Setting the class loader lets the bundle rebuild InstantPaymentAccount objects from this
      // module.
      bundle.classLoader = InstantPaymentListFragmentArgs::class.java.classLoader
      val __easyAddressList : Array<InstantPaymentAccount>?
      if (bundle.containsKey("easyAddressList")) {
        val __array = bundle.getParcelableArray("easyAddressList")
        if (__array != null) {
          // Copies into a typed array of the same size and casts each element, so three
          // parcelables give three accounts; an element of any other type throws
          // ClassCastException.
          __easyAddressList = Array(__array.size) { index ->
            (__array[index] as InstantPaymentAccount)}
          } else {
            __easyAddressList = null
          }
      } else {
        __easyAddressList = null
      }
      return InstantPaymentListFragmentArgs(__easyAddressList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstantPaymentListFragmentArgs {
      val __easyAddressList : Array<InstantPaymentAccount>?
      if (savedStateHandle.contains("easyAddressList")) {
        val __array = savedStateHandle["easyAddressList"] as Array<Parcelable>?
        if (__array != null) {
          __easyAddressList = Array(__array.size) { index ->
            (__array[index] as InstantPaymentAccount)}
          } else {
            __easyAddressList = null
          }
      } else {
        __easyAddressList = null
      }
      return InstantPaymentListFragmentArgs(__easyAddressList)
    }
  }
}
