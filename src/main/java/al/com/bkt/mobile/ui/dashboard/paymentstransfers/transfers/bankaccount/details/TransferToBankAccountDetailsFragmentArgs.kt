/*
 * Carries the three navigation arguments of the bank-account transfer details destination and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "beneficiaryItem",
 * "transferItem" and "internationalTransferType". The two writers and the two readers mirror each
 * other: beneficiaryItem is required and non-null, while the other two default to null when their
 * key is absent. Each object argument is stored as a Parcelable if its declared class implements
 * that interface, and otherwise as a Serializable. The checks test the static class, so for a
 * given build they always pick the same branch. A reader accepts what the matching writer
 * produced, because the writer always sets the required key with a non-null value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class it derives equals, hashCode and copy from all three properties; only
 * beneficiaryItem has no default, so it is the one argument a caller must supply.
 */
data class TransferToBankAccountDetailsFragmentArgs(
  val beneficiaryItem: BeneficiaryItem,
  val transferItem: TransferItem? = null,
  val internationalTransferType: String? = null
) : NavArgs {
  /**
   * Writes all three keys even when the optional values are null, so fromBundle later finds each
   * key present and reads the stored null back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is stored as a
    // Parcelable; a class implementing neither makes this method throw before the other keys are
    // written.
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
    } else {
      throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // There is no else branch here: if TransferItem were neither Parcelable nor Serializable the
    // key would be left out, and fromBundle would then return null for it.
    if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
      result.putParcelable("transferItem", this.transferItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
      result.putSerializable("transferItem", this.transferItem as Serializable?)
    }
    // putString accepts null, so a missing transfer type is stored as an explicit null entry.
    result.putString("internationalTransferType", this.internationalTransferType)
    return result
  }

  /**
   * Same layout as toBundle but into a SavedStateHandle, so fromSavedStateHandle can read it back
   * with identical key names and null handling.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Serializable)
    } else {
      throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
      result.set("transferItem", this.transferItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
      result.set("transferItem", this.transferItem as Serializable?)
    }
    result.set("internationalTransferType", this.internationalTransferType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferToBankAccountDetailsFragmentArgs {
      // The Bundle needs this class loader to unmarshal the app's own Parcelable or Serializable
      // classes; without it, reading beneficiaryItem or transferItem could fail to find those
      // classes.
      bundle.classLoader = TransferToBankAccountDetailsFragmentArgs::class.java.classLoader
      val __beneficiaryItem : BeneficiaryItem?
      if (bundle.containsKey("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          // The type check only decides whether reading is allowed; bundle.get returns whatever
          // was stored, so a value of another type under this key fails the cast with
          // ClassCastException.
          __beneficiaryItem = bundle.get("beneficiaryItem") as BeneficiaryItem?
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the constructor
        // parameter is non-null.
        if (__beneficiaryItem == null) {
          throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // beneficiaryItem has no default, so an absent key is an error rather than a null.
        throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
      }
      val __transferItem : TransferItem?
      if (bundle.containsKey("transferItem")) {
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
          __transferItem = bundle.get("transferItem") as TransferItem?
        } else {
          throw UnsupportedOperationException(TransferItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to null, matching the constructor default.
        __transferItem = null
      }
      val __internationalTransferType : String?
      if (bundle.containsKey("internationalTransferType")) {
        // getString returns null when the stored value is null or is not a String, so those cases
        // and a missing key all end as null.
        __internationalTransferType = bundle.getString("internationalTransferType")
      } else {
        __internationalTransferType = null
      }
      return TransferToBankAccountDetailsFragmentArgs(__beneficiaryItem, __transferItem,
          __internationalTransferType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferToBankAccountDetailsFragmentArgs {
      // Mirrors fromBundle with the same required and optional rules, reading through contains and
      // typed get calls instead of Bundle lookups.
      val __beneficiaryItem : BeneficiaryItem?
      if (savedStateHandle.contains("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          __beneficiaryItem = savedStateHandle.get<BeneficiaryItem?>("beneficiaryItem")
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null under the required key is refused, as in fromBundle.
        if (__beneficiaryItem == null) {
          throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
      }
      val __transferItem : TransferItem?
      if (savedStateHandle.contains("transferItem")) {
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
          __transferItem = savedStateHandle.get<TransferItem?>("transferItem")
        } else {
          throw UnsupportedOperationException(TransferItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transferItem = null
      }
      val __internationalTransferType : String?
      if (savedStateHandle.contains("internationalTransferType")) {
        // As on the Bundle path, an explicit null and an absent key both give null.
        __internationalTransferType = savedStateHandle.get<String?>("internationalTransferType")
      } else {
        __internationalTransferType = null
      }
      // Example: a handle written by toSavedStateHandle with transferItem and
      // internationalTransferType left null holds all three keys, so this returns args with the
      // same beneficiaryItem and both optional values null.
      return TransferToBankAccountDetailsFragmentArgs(__beneficiaryItem, __transferItem,
          __internationalTransferType)
    }
  }
}
