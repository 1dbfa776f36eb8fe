/*
 * Carries the four arguments of the send-invitation screen and converts them to and from a Bundle
 * and a SavedStateHandle, using the same string keys in both directions. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read the fields back,
 * require contactItem, nickname and phoneNumber to be present and non-null, and fall back to false
 * when isFromTransferToMobile is absent. contactItem is stored as Parcelable or Serializable,
 * chosen at runtime from the interfaces PhoneNumberValidate implements. A key renamed in a writer
 * must be renamed in both readers, or reading fails with IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Being a data class, it compares and hashes by all four fields. isFromTransferToMobile defaults
 * to false, so callers may leave it out.
 */
data class TransferToMobileSendInvitationFragmentArgs(
  val contactItem: PhoneNumberValidate,
  val nickname: String,
  val phoneNumber: String,
  val isFromTransferToMobile: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written as Parcelable.
    // The test uses the declared class PhoneNumberValidate, not the runtime class of the instance.
    if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
      result.putParcelable("contactItem", this.contactItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
      result.putSerializable("contactItem", this.contactItem as Serializable)
    } else {
      // Reached only if PhoneNumberValidate implements neither interface; nothing is returned in
      // that case.
      throw UnsupportedOperationException(PhoneNumberValidate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("nickname", this.nickname)
    result.putString("phoneNumber", this.phoneNumber)
    // Written as a primitive boolean, which fromBundle reads back with getBoolean.
    result.putBoolean("isFromTransferToMobile", this.isFromTransferToMobile)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
      // The same Parcelable-first order as toBundle decides which cast is applied before the value
      // is stored in the handle.
      result.set("contactItem", this.contactItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
      result.set("contactItem", this.contactItem as Serializable)
    } else {
      throw UnsupportedOperationException(PhoneNumberValidate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("nickname", this.nickname)
    result.set("phoneNumber", this.phoneNumber)
    result.set("isFromTransferToMobile", this.isFromTransferToMobile)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferToMobileSendInvitationFragmentArgs {
      // Setting the class loader lets the bundle rebuild a parcelled contactItem with classes this
      // app's loader can find.
      bundle.classLoader = TransferToMobileSendInvitationFragmentArgs::class.java.classLoader
      val __contactItem : PhoneNumberValidate?
      if (bundle.containsKey("contactItem")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
          // bundle.get returns whatever was stored under the key. The cast throws
          // ClassCastException if a value of another type is there.
          __contactItem = bundle.get("contactItem") as PhoneNumberValidate?
        } else {
          throw UnsupportedOperationException(PhoneNumberValidate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key,
        // because the property is non-null.
        if (__contactItem == null) {
          throw IllegalArgumentException("Argument \"contactItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactItem\" is missing and does not have an android:defaultValue")
      }
      val __nickname : String?
      if (bundle.containsKey("nickname")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // and both cases throw below.
        __nickname = bundle.getString("nickname")
        if (__nickname == null) {
          throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __isFromTransferToMobile : Boolean
      if (bundle.containsKey("isFromTransferToMobile")) {
        // When the key is present, its stored value is used. For example, a bundle holding only
        // contactItem, nickname and phoneNumber yields isFromTransferToMobile = false.
        __isFromTransferToMobile = bundle.getBoolean("isFromTransferToMobile")
      } else {
        __isFromTransferToMobile = false
      }
      return TransferToMobileSendInvitationFragmentArgs(__contactItem, __nickname, __phoneNumber,
          __isFromTransferToMobile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferToMobileSendInvitationFragmentArgs {
      // Mirrors fromBundle key for key, so a handle written by toSavedStateHandle reads back to an
      // equal instance.
      val __contactItem : PhoneNumberValidate?
      if (savedStateHandle.contains("contactItem")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
          __contactItem = savedStateHandle.get<PhoneNumberValidate?>("contactItem")
        } else {
          throw UnsupportedOperationException(PhoneNumberValidate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contactItem == null) {
          throw IllegalArgumentException("Argument \"contactItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactItem\" is missing and does not have an android:defaultValue")
      }
      val __nickname : String?
      if (savedStateHandle.contains("nickname")) {
        __nickname = savedStateHandle.get<String?>("nickname")
        if (__nickname == null) {
          throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle.get<String?>("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable, unlike in fromBundle, because a handle can hold an explicit null under
      // the key. That null is rejected here instead of being treated as false.
      val __isFromTransferToMobile : Boolean?
      if (savedStateHandle.contains("isFromTransferToMobile")) {
        __isFromTransferToMobile = savedStateHandle.get<Boolean?>("isFromTransferToMobile")
        if (__isFromTransferToMobile == null) {
          throw IllegalArgumentException("Argument \"isFromTransferToMobile\" of type boolean does not support null values")
        }
      } else {
        // Same default as the constructor parameter, so a missing key and an omitted argument
        // behave alike.
        __isFromTransferToMobile = false
      }
      return TransferToMobileSendInvitationFragmentArgs(__contactItem, __nickname, __phoneNumber,
          __isFromTransferToMobile)
    }
  }
}
