/*
 * Holds the navigation arguments of the send-invitation success screen and converts them to and
 * from a Bundle or a SavedStateHandle. Each writer checks at runtime whether an argument's class
 * is Parcelable or Serializable and stores it under a fixed key. The readers use the same keys, so
 * keys and types must stay in step across all four methods. successArgs is required and non-null,
 * beneficiaryItem is optional and may be null, and actionType falls back to ADD when its key is
 * absent but must not be null when present.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ContactActionType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The constructor takes successArgs, beneficiaryItem, actionType in that order, and both readers
 * pass their decoded values in this order.
 */
data class TransferToMobileSendInvitationSuccessFragmentArgs(
    val successArgs: SuccessArgs,
	val beneficiaryItem: BeneficiaryItem? = null,
	val actionType: ContactActionType = ContactActionType.ADD
) : NavArgs {
  /**
   * beneficiaryItem is written even when it is null, so the key is present with a null value,
   * which fromBundle reads back as null. If BeneficiaryItem or ContactActionType were neither
   * Parcelable nor Serializable, its key would simply be left out.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ContactActionType::class.java)) {
      result.putParcelable("actionType", this.actionType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ContactActionType::class.java)) {
      result.putSerializable("actionType", this.actionType as Serializable?)
    }
    // successArgs is the only argument whose unsupported type throws here, and it is also the only
    // argument without a default.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key and type check for type check, storing into a fresh
   * SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ContactActionType::class.java)) {
      result.set("actionType", this.actionType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ContactActionType::class.java)) {
      result.set("actionType", this.actionType as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferToMobileSendInvitationSuccessFragmentArgs {
      // The bundle is given this class's class loader before any read, so custom Parcelable or
      // Serializable values such as BeneficiaryItem can be unmarshalled.
      bundle.setClassLoader(TransferToMobileSendInvitationSuccessFragmentArgs::class.java.classLoader)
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
      val __actionType : ContactActionType?
      if (bundle.containsKey("actionType")) {
        if (Parcelable::class.java.isAssignableFrom(ContactActionType::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactActionType::class.java)) {
          __actionType = bundle.get("actionType") as ContactActionType?
          if (__actionType == null) {
            throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ContactActionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __actionType = ContactActionType.ADD
      }
      // successArgs is checked last, after the other two are decoded, and either a missing key or
      // a null value throws IllegalArgumentException. For example, a bundle holding only
      // successArgs yields (successArgs, null, ADD).
      if (!bundle.containsKey("successArgs")) {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      } else {
        var __successArgs : SuccessArgs?
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
        return TransferToMobileSendInvitationSuccessFragmentArgs(__successArgs, __beneficiaryItem,
            __actionType)
      }
    }

    /**
     * Applies the same keys, defaults and null rules as fromBundle but reads from a
     * SavedStateHandle, so no class loader is set.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferToMobileSendInvitationSuccessFragmentArgs {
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
      val __actionType : ContactActionType?
      if (savedStateHandle.contains("actionType")) {
        if (Parcelable::class.java.isAssignableFrom(ContactActionType::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactActionType::class.java)) {
          // A stored null is rejected here too, even though the key itself is present.
          __actionType = savedStateHandle.get<ContactActionType?>("actionType")
          if (__actionType == null) {
            throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ContactActionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __actionType = ContactActionType.ADD
      }
      // As in fromBundle, a missing successArgs key has no fallback and stops construction.
      if (!savedStateHandle.contains("successArgs")) {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      } else {
        var __successArgs : SuccessArgs?
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present successArgs key holding null is rejected just like a missing one.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
        return TransferToMobileSendInvitationSuccessFragmentArgs(__successArgs, __beneficiaryItem,
            __actionType)
      }
    }
  }
}
