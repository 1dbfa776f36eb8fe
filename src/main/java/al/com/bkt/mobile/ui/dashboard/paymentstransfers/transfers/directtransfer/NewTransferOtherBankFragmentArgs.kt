/*
 * Carries one required navigation argument, an AddBeneficiaryDomainData stored under the key
 * "data", in both directions. toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back. The read methods reject a missing key or a null value with
 * IllegalArgumentException. Each method picks the storage form by checking whether the type
 * implements Parcelable, then Serializable, and throws UnsupportedOperationException if it
 * implements neither. The key "data" must be identical in all four methods, or a written value
 * cannot be read back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances holding equal data compare equal.
 */
data class NewTransferOtherBankFragmentArgs(
  val `data`: AddBeneficiaryDomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable
    // rather than Serializable.
    if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // A fresh handle is returned on every call, so later changes to it do not affect this object.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewTransferOtherBankFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own
      // Parcelable class; without it the read can fail to find the class.
      bundle.setClassLoader(NewTransferOtherBankFragmentArgs::class.java.classLoader)
      val __data : AddBeneficiaryDomainData?
      if (bundle.containsKey("data")) {
        // This check only confirms the type can be stored; the cast below still throws
        // ClassCastException if the key holds a value of another type.
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          __data = bundle.get("data") as AddBeneficiaryDomainData?
        } else {
          throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is reported separately from a missing key, which is
        // handled below.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return NewTransferOtherBankFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewTransferOtherBankFragmentArgs {
      // Unlike fromBundle, this path sets no class loader and reads the value directly from the
      // handle.
      val __data : AddBeneficiaryDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          __data = savedStateHandle.get<AddBeneficiaryDomainData?>("data")
        } else {
          throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return NewTransferOtherBankFragmentArgs(__data)
    }
  }
}
