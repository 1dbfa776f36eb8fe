/*
 * Holds the arguments for the IBAN beneficiary screen: a required AddBeneficiaryDomainData and an
 * optional BeneficiaryItem. toBundle and toSavedStateHandle write both values under the keys
 * "data" and "beneficiaryItem", and fromBundle and fromSavedStateHandle read them back under the
 * same keys, so the key strings must stay identical across all four methods. Each method checks
 * the declared class at runtime to choose between Parcelable and Serializable storage. A missing
 * item comes back as null, while a missing or null data value makes the readers throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * beneficiaryItem defaults to null, so callers that pass only data build an args object with no
 * item, which matches how the readers treat an absent "beneficiaryItem" key.
 */
data class AddBeneficiaryIbanFragmentArgs(
  val data: AddBeneficiaryDomainData,
  val beneficiaryItem: BeneficiaryItem? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable. If BeneficiaryItem implements neither, no "beneficiaryItem" entry is written and
    // nothing is thrown, unlike the data branch below.
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
    }
    // data has no silent fallback: if its class implements neither interface, the method throws
    // rather than return a bundle without the required key.
    if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same key order and type checks as toBundle, so fromSavedStateHandle can read back
    // whatever is set here.
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddBeneficiaryIbanFragmentArgs {
      // The class loader is set before any get call so the bundle can unparcel the app's own
      // classes; reading a Parcelable value without it can fail to find the class.
      bundle.classLoader = AddBeneficiaryIbanFragmentArgs::class.java.classLoader
      val __beneficiaryItem : BeneficiaryItem?
      if (bundle.containsKey("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          __beneficiaryItem = bundle.get("beneficiaryItem") as BeneficiaryItem?
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __beneficiaryItem = null
      }
      // The presence check runs before the type check, so a bundle without "data" fails with
      // IllegalArgumentException even when the type is valid.
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __data : AddBeneficiaryDomainData?
      if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
          Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
        __data = bundle.get("data") as AddBeneficiaryDomainData?
      } else {
        throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A "data" key that is present but maps to null is rejected here, because the constructor
      // parameter is non-null.
      if (__data == null) {
        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      }
      return AddBeneficiaryIbanFragmentArgs(__data, __beneficiaryItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddBeneficiaryIbanFragmentArgs {
      val __beneficiaryItem : BeneficiaryItem?
      if (savedStateHandle.contains("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          __beneficiaryItem = savedStateHandle.get<BeneficiaryItem?>("beneficiaryItem")
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __beneficiaryItem = null
      }
      if (!savedStateHandle.contains("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __data : AddBeneficiaryDomainData?
      if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java) ||
          Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
        __data = savedStateHandle.get<AddBeneficiaryDomainData?>("data")
      } else {
        throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // As in fromBundle, a stored null for "data" is rejected even though contains returned true.
      if (__data == null) {
        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
      }
      return AddBeneficiaryIbanFragmentArgs(__data, __beneficiaryItem)
    }
  }
}
