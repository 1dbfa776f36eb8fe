/*
 * Carries a required array of CompanyUser between a navigation Bundle or SavedStateHandle and a
 * typed object. toBundle and toSavedStateHandle write the array under the key "companyUserList".
 * fromBundle and fromSavedStateHandle read it back under that same key and cast each element to
 * CompanyUser. They throw IllegalArgumentException when the key is absent or its value is null.
 * The key string has to match in all four methods for a write followed by a read to give back the
 * same users.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.data.model.profile.CompanyUser
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompanyUserListFragmentArgs(
  val companyUserList: Array<CompanyUser>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("companyUserList", this.companyUserList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["companyUserList"] = this.companyUserList
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompanyUserListFragmentArgs {
      // The class loader is set before reading so that unparcelling can resolve CompanyUser
      // instances rather than failing on an unknown class.
      bundle.classLoader = CompanyUserListFragmentArgs::class.java.classLoader
      val __companyUserList : Array<CompanyUser>?
      if (bundle.containsKey("companyUserList")) {
        val __companyUserListRaw = bundle.getParcelableArray("companyUserList")
        __companyUserList = if (__companyUserListRaw != null) {
          // getParcelableArray returns Array<Parcelable>, so each element is cast and copied into
          // a new Array<CompanyUser>. An element of another type throws ClassCastException here.
          __companyUserListRaw.map { it as CompanyUser }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"companyUserList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"companyUserList\" is missing and does not have an android:defaultValue")
      }
      return CompanyUserListFragmentArgs(__companyUserList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompanyUserListFragmentArgs {
      val __companyUserList : Array<CompanyUser>?
      if (savedStateHandle.contains("companyUserList")) {
        // The safe calls keep a stored null as null instead of throwing, so the check on the next
        // line reports it as an IllegalArgumentException.
        __companyUserList = savedStateHandle.get<Array<Parcelable>>("companyUserList")?.map { it as CompanyUser }?.toTypedArray()
        if (__companyUserList == null) {
          throw IllegalArgumentException("Argument \"companyUserList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"companyUserList\" is missing and does not have an android:defaultValue")
      }
      return CompanyUserListFragmentArgs(__companyUserList)
    }
  }
}
