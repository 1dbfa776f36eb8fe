/*
 * Holds the single required navigation argument of the confirmation screen, an
 * IPSTransferConfirmationModel, and moves it in and out of a Bundle or a SavedStateHandle under
 * the key "confirmationModel". The writers choose Parcelable first, then Serializable, based on
 * the model's class rather than the instance, so every instance takes the same branch. The readers
 * require the key to be present and its value to be non-null. A value written by toBundle can be
 * read back by fromBundle, and one written by toSavedStateHandle by fromSavedStateHandle.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation

import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstantPaymentTransferConfirmationFragmentArgs(
  val confirmationModel: IPSTransferConfirmationModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the class implements both interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
      result.putParcelable("confirmationModel", this.confirmationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
      result.putSerializable("confirmationModel", this.confirmationModel as Serializable)
    } else {
      // Reached only when the model type implements neither interface; in that case nothing is
      // stored.
      throw UnsupportedOperationException(IPSTransferConfirmationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same storage rule as toBundle, applied to a fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
      result.set("confirmationModel", this.confirmationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
      result.set("confirmationModel", this.confirmationModel as Serializable)
    } else {
      throw UnsupportedOperationException(IPSTransferConfirmationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstantPaymentTransferConfirmationFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal the app's Parcelable model classes
      // when get is called below.
      bundle.classLoader = InstantPaymentTransferConfirmationFragmentArgs::class.java.classLoader
      val __confirmationModel : IPSTransferConfirmationModel?
      if (bundle.containsKey("confirmationModel")) {
        if (Parcelable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
          __confirmationModel = bundle.get("confirmationModel") as IPSTransferConfirmationModel?
          if (__confirmationModel == null) {
            throw IllegalArgumentException("Argument \"confirmationModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(IPSTransferConfirmationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationModel\" is missing and does not have an android:defaultValue")
      }
      // The null check above lets the nullable local be passed as a non-null constructor argument.
      return InstantPaymentTransferConfirmationFragmentArgs(__confirmationModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstantPaymentTransferConfirmationFragmentArgs {
      val __confirmationModel : IPSTransferConfirmationModel?
      if (savedStateHandle.contains("confirmationModel")) {
        if (Parcelable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IPSTransferConfirmationModel::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read through the handle's
          // typed get, inferred from the local's type.
          __confirmationModel = savedStateHandle["confirmationModel"]
          if (__confirmationModel == null) {
            throw IllegalArgumentException("Argument \"confirmationModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(IPSTransferConfirmationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationModel\" is missing and does not have an android:defaultValue")
      }
      return InstantPaymentTransferConfirmationFragmentArgs(__confirmationModel)
    }
  }
}
