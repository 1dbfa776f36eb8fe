/*
 * Carries the three required values for the success screen shown after a new contact is added: a
 * transfer flow, success arguments and a mobile beneficiary item. toBundle and toSavedStateHandle
 * write each value under a fixed string key, and fromBundle and fromSavedStateHandle read the same
 * keys back to rebuild the object. Each type is stored as Parcelable if it implements Parcelable,
 * otherwise as Serializable, and if it is neither the call throws UnsupportedOperationException.
 * The readers throw IllegalArgumentException when a key is missing or holds null, so writers and
 * readers must agree on "transferFlow", "successArgs" and "beneficiaryItem".
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * All three properties are non-null and have no defaults, so every key must be present when the
 * object is rebuilt. Being a data class, two instances with equal values compare equal.
 */
data class MyNetworkAddNewContactSuccessFragmentArgs(
  val transferFlow: TransferFlow,
  val successArgs: SuccessArgs,
  val beneficiaryItem: MobileBeneficiaryItem
) : NavArgs {
  /**
   * Builds a new Bundle on each call. Parcelable is tested before Serializable, so a type that
   * implements both is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not on the runtime object. For a given type, the
    // same branch is therefore taken on every call.
    if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.putParcelable("transferFlow", this.transferFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.putSerializable("transferFlow", this.transferFlow as Serializable)
    } else {
      // This branch is reached only when the declared type implements neither interface. The
      // exception message names the class.
      throw UnsupportedOperationException(TransferFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same Parcelable-then-Serializable choice is applied to the success arguments, under the
    // key "successArgs".
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
    } else {
      throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, but writes into a new SavedStateHandle.
   * fromSavedStateHandle expects exactly these keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.set("transferFlow", this.transferFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
      result.set("transferFlow", this.transferFlow as Serializable)
    } else {
      throw UnsupportedOperationException(TransferFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
      result.set("beneficiaryItem", this.beneficiaryItem as Serializable)
    } else {
      throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyNetworkAddNewContactSuccessFragmentArgs {
      // Sets this class's class loader on the bundle so that app-defined Parcelable values can be
      // unmarshalled. Without it, reading them can fail to find the classes.
      bundle.setClassLoader(MyNetworkAddNewContactSuccessFragmentArgs::class.java.classLoader)
      val __transferFlow : TransferFlow?
      if (bundle.containsKey("transferFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          // bundle.get returns an untyped value. If the key holds an object of another type, this
          // cast throws ClassCastException.
          __transferFlow = bundle.get("transferFlow") as TransferFlow?
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but maps to null, which the non-null property cannot accept.
        if (__transferFlow == null) {
          throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error, not a default, since no fallback value exists. For example, a
        // bundle holding only "successArgs" and "beneficiaryItem" fails here before the other two
        // are read.
        throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
      }
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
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
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryItem : MobileBeneficiaryItem?
      if (bundle.containsKey("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          __beneficiaryItem = bundle.get("beneficiaryItem") as MobileBeneficiaryItem?
        } else {
          throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__beneficiaryItem == null) {
          throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all three checks pass, so the locals are smart-cast to
      // non-null here.
      return MyNetworkAddNewContactSuccessFragmentArgs(__transferFlow, __successArgs, __beneficiaryItem)
    }

    /**
     * Mirrors fromBundle, but reads from a SavedStateHandle and sets no class loader. The null and
     * missing-key checks are the same.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyNetworkAddNewContactSuccessFragmentArgs {
      val __transferFlow : TransferFlow?
      if (savedStateHandle.contains("transferFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key can be present with a null value, so contains alone does not guarantee a usable
        // argument.
        if (__transferFlow == null) {
          throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
      }
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryItem : MobileBeneficiaryItem?
      if (savedStateHandle.contains("beneficiaryItem")) {
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          __beneficiaryItem = savedStateHandle.get<MobileBeneficiaryItem?>("beneficiaryItem")
        } else {
          throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__beneficiaryItem == null) {
          throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
      }
      // The argument order matches the constructor: transfer flow, success arguments, then
      // beneficiary item.
      return MyNetworkAddNewContactSuccessFragmentArgs(__transferFlow, __successArgs,
          __beneficiaryItem)
    }
  }
}
