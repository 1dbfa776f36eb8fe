/*
 * Carries the array of contacts the user selected to the invitation screen, converting it to and
 * from a Bundle or a SavedStateHandle under the single key "selectedContacts". Writing stores the
 * array as parcelables. Reading first checks that the key exists, then casts each element back to
 * MyNetworkContact. Both readers reject a missing key or a stored null with
 * IllegalArgumentException, so a constructed instance always holds a non-null array.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation

import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyNetworkContactListInvitationFragmentArgs(
  val selectedContacts: Array<MyNetworkContact>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("selectedContacts", this.selectedContacts as Array<out Parcelable>?)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedContacts", this.selectedContacts)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyNetworkContactListInvitationFragmentArgs {
      // Setting this class loader before reading lets the bundle unparcel the MyNetworkContact
      // elements.
      bundle.setClassLoader(MyNetworkContactListInvitationFragmentArgs::class.java.classLoader)
      val __selectedContacts : Array<MyNetworkContact>?
      if (bundle.containsKey("selectedContacts")) {
        val __array = bundle.getParcelableArray("selectedContacts")
        __selectedContacts = if (__array != null) {
          // getParcelableArray returns Array<Parcelable>, so each element is cast on its own and
          // rebuilt as a typed array; an element of any other type raises ClassCastException.
          __array.map { it as MyNetworkContact }.toTypedArray()
        } else {
          null
        }
      } else {
        // A missing key and a stored null are separate failures: the missing key throws here, and
        // the null is rejected just below.
        throw IllegalArgumentException("Required argument \"selectedContacts\" is missing and does not have an android:defaultValue")
      }
      if (__selectedContacts == null) {
        throw IllegalArgumentException("Argument \"selectedContacts\" is marked as non-null but was passed a null value.")
      }
      return MyNetworkContactListInvitationFragmentArgs(__selectedContacts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyNetworkContactListInvitationFragmentArgs {
      val __selectedContacts : Array<MyNetworkContact>?
      if (savedStateHandle.contains("selectedContacts")) {
        // The value is read as Array<Parcelable> and cast per element, as fromBundle does; a
        // stored null passes through the safe calls and is rejected below.
        __selectedContacts = savedStateHandle.get<Array<Parcelable>>("selectedContacts")
          ?.map { it as MyNetworkContact }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"selectedContacts\" is missing and does not have an android:defaultValue")
      }
      if (__selectedContacts == null) {
        throw IllegalArgumentException("Argument \"selectedContacts\" is marked as non-null but was passed a null value")
      }
      return MyNetworkContactListInvitationFragmentArgs(__selectedContacts)
    }
  }
}
