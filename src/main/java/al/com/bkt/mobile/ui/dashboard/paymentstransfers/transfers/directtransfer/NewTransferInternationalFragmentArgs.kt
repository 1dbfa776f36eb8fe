/*
 * Carries one required navigation argument, an AddBeneficiaryDomainData under the key "data", into
 * and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it, and
 * fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when it is
 * missing or null. Each method checks at runtime whether the declared class implements Parcelable,
 * then Serializable, and throws UnsupportedOperationException if it implements neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewTransferInternationalFragmentArgs(
  val `data`: AddBeneficiaryDomainData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable; the
    // readers only cast, so they accept either form.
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

  fun toSavedStateHandle(): SavedStateHandle {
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

  /**
   * JvmStatic makes both factories callable as static methods from Java.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewTransferInternationalFragmentArgs {
      // The Bundle needs this class loader to rebuild a custom Parcelable from its marshalled
      // form.
      bundle.setClassLoader(NewTransferInternationalFragmentArgs::class.java.classLoader)
      val __data : AddBeneficiaryDomainData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __data = bundle.get("data") as AddBeneficiaryDomainData?
        } else {
          throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with an explicit null, which the non-null property cannot hold.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a missing key always fails.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return NewTransferInternationalFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewTransferInternationalFragmentArgs {
      val __data : AddBeneficiaryDomainData?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
            Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read back with a typed
          // get.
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
      return NewTransferInternationalFragmentArgs(__data)
    }
  }
}
