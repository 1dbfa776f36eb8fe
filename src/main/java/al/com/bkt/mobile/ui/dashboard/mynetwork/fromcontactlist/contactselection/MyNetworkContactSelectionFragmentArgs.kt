/*
 * Carries the required array of PhoneContact for the contact selection screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "phoneContactList". The two factory
 * methods throw IllegalArgumentException when the key is absent or its value is null, so a built
 * instance always holds an array.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being an array, the property makes equals and hashCode of this data class depend on array
 * identity, not on its contents.
 */
data class MyNetworkContactSelectionFragmentArgs(
  val phoneContactList: Array<PhoneContact>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("phoneContactList", this.phoneContactList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneContactList", this.phoneContactList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyNetworkContactSelectionFragmentArgs {
      // Sets the class loader so the parcelled PhoneContact entries can be read back.
      bundle.classLoader = MyNetworkContactSelectionFragmentArgs::class.java.classLoader
      val __pairPhoneContactList : Array<PhoneContact>?
      if (bundle.containsKey("phoneContactList")) {
        // Each parcelable is cast to PhoneContact, so an element of any other type throws
        // ClassCastException.
        __pairPhoneContactList = bundle.getParcelableArray("phoneContactList")?.map { it as PhoneContact }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"phoneContactList\" is missing and does not have an android:defaultValue")
      }
      // Reached when the key exists but holds null.
      if (__pairPhoneContactList == null) {
        throw IllegalArgumentException("Argument \"phoneContactList\" is marked as non-null but was passed a null value.")
      }
      return MyNetworkContactSelectionFragmentArgs(__pairPhoneContactList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyNetworkContactSelectionFragmentArgs {
      val __pairPhoneContactList : Array<PhoneContact>?
      if (savedStateHandle.contains("phoneContactList")) {
        // Same element cast as in fromBundle, applied to the stored Parcelable array.
        __pairPhoneContactList = savedStateHandle.get<Array<Parcelable>>("phoneContactList")?.map { it as PhoneContact }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"phoneContactList\" is missing and does not have an android:defaultValue")
      }
      if (__pairPhoneContactList == null) {
        throw IllegalArgumentException("Argument \"phoneContactList\" is marked as non-null but was passed a null value")
      }
      return MyNetworkContactSelectionFragmentArgs(__pairPhoneContactList)
    }
  }
}
