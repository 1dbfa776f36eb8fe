/*
 * Converts the arguments of the mobile beneficiary details screen between a typed data class and
 * either a Bundle or a SavedStateHandle. The two writers and the two readers use the same three
 * keys and the same defaults: a missing beneficaryId becomes "", and a missing beneficiaryItem
 * becomes null. A beneficiaryDetails value that is missing or null makes both readers throw. Each
 * object is stored as Parcelable or Serializable, chosen at runtime by checking which interface
 * its class implements. The key strings, including the spelling "beneficaryId", must match exactly
 * between the writers and the readers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Only beneficiaryDetails must be supplied; beneficaryId defaults to "" and beneficiaryItem to
 * null, the same values the readers use when a key is absent.
 */
data class TransferToMobileBeneficiaryDetailsFragmentArgs(
  val beneficiaryDetails: MobileBeneficiaryItem,
  val beneficaryId: String = "",
  val beneficiaryItem: BeneficiaryItem? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("beneficaryId", this.beneficaryId)
    // Parcelable is checked first, so a class that implements both interfaces is written with
    // putParcelable. If it implements neither, the method throws and no bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.putParcelable("beneficiaryDetails", this.beneficiaryDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryDetails", this.beneficiaryDetails as Serializable)
    } else {
      throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The optional item has no else branch. If BeneficiaryItem implements neither interface, the
    // key is simply not written, and the readers then treat the absent key as null.
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      // The nullable cast lets a null item be stored as a null value under the key. The readers
      // see the key, read null and accept it because this field is nullable.
      result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type-check order, so fromSavedStateHandle can
   * read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("beneficaryId", this.beneficaryId)
    if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.set("beneficiaryDetails", this.beneficiaryDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.set("beneficiaryDetails", this.beneficiaryDetails as Serializable)
    } else {
      throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferToMobileBeneficiaryDetailsFragmentArgs {
      // The bundle's class loader is set before any get call so that app-defined Parcelable
      // classes can be unmarshalled.
      bundle.classLoader = TransferToMobileBeneficiaryDetailsFragmentArgs::class.java.classLoader
      val __beneficaryId : String?
      if (bundle.containsKey("beneficaryId")) {
        __beneficaryId = bundle.getString("beneficaryId")
        if (__beneficaryId == null) {
          throw IllegalArgumentException("Argument \"beneficaryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __beneficaryId = ""
      }
      // The required key is checked for presence before its type is examined. A key present with a
      // null value gets past this check and is rejected further down.
      if (!bundle.containsKey("beneficiaryDetails")) {
        throw IllegalArgumentException("Required argument \"beneficiaryDetails\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryDetails : MobileBeneficiaryItem?
      if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) ||
          Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
        // bundle.get returns whatever object was stored under the key. If that object is not a
        // MobileBeneficiaryItem, the cast throws ClassCastException.
        __beneficiaryDetails = bundle.get("beneficiaryDetails") as MobileBeneficiaryItem?
      } else {
        throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This check catches a key that was present but held a null value.
      if (__beneficiaryDetails == null) {
        throw IllegalArgumentException("Argument \"beneficiaryDetails\" is marked as non-null but was passed a null value.")
      }
      val __beneficiaryItem : BeneficiaryItem?
      if (bundle.containsKey("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          // No null check follows, because the field is nullable and a stored null is accepted as
          // is.
          __beneficiaryItem = bundle.get("beneficiaryItem") as BeneficiaryItem?
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __beneficiaryItem = null
      }
      return TransferToMobileBeneficiaryDetailsFragmentArgs(__beneficiaryDetails, __beneficaryId,
          __beneficiaryItem)
    }

    /**
     * Follows the same presence, null and default rules as fromBundle, but sets no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferToMobileBeneficiaryDetailsFragmentArgs {
      val __beneficaryId : String?
      if (savedStateHandle.contains("beneficaryId")) {
        __beneficaryId = savedStateHandle["beneficaryId"]
        if (__beneficaryId == null) {
          throw IllegalArgumentException("Argument \"beneficaryId\" is marked as non-null but was passed a null value")
        }
      } else {
        __beneficaryId = ""
      }
      if (!savedStateHandle.contains("beneficiaryDetails")) {
        throw IllegalArgumentException("Required argument \"beneficiaryDetails\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryDetails : MobileBeneficiaryItem?
      if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) ||
          Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
        // The value's type is taken from the declared variable, so the handle must hold a
        // MobileBeneficiaryItem or null under this key.
        __beneficiaryDetails = savedStateHandle["beneficiaryDetails"]
      } else {
        throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__beneficiaryDetails == null) {
        throw IllegalArgumentException("Argument \"beneficiaryDetails\" is marked as non-null but was passed a null value")
      }
      val __beneficiaryItem : BeneficiaryItem?
      if (savedStateHandle.contains("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          __beneficiaryItem = savedStateHandle["beneficiaryItem"]
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __beneficiaryItem = null
      }
      return TransferToMobileBeneficiaryDetailsFragmentArgs(__beneficiaryDetails, __beneficaryId,
          __beneficiaryItem)
    }
  }
}
