/*
 * Carries one required AddDepositConfirmationModel argument to and from a Bundle or a
 * SavedStateHandle under the key "confirmationModel". Each writer checks at runtime which
 * interface the model class implements and tries Parcelable before Serializable. Each reader
 * applies the same check, then rejects a missing key or a null value. A value written by toBundle
 * is read back by fromBundle, and the same holds for the SavedStateHandle pair, because both pairs
 * share the key.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddDepositConfirmationFragmentArgs(
  val confirmationModel: AddDepositConfirmationModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared model class, not on the instance. A model that implements
    // both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
      result.putParcelable("confirmationModel", this.confirmationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
      result.putSerializable("confirmationModel", this.confirmationModel as Serializable)
    } else {
      // This branch runs only when the model class implements neither interface, so no bundle is
      // returned.
      throw UnsupportedOperationException(AddDepositConfirmationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same Parcelable-first order as toBundle, so fromSavedStateHandle can
   * read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
      result.set("confirmationModel", this.confirmationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
      result.set("confirmationModel", this.confirmationModel as Serializable)
    } else {
      throw UnsupportedOperationException(AddDepositConfirmationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDepositConfirmationFragmentArgs {
      // The class loader is set before get so that the bundle can unparcel the model class.
      bundle.classLoader = AddDepositConfirmationFragmentArgs::class.java.classLoader
      val __confirmationModel : AddDepositConfirmationModel?
      if (bundle.containsKey("confirmationModel")) {
        if (Parcelable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
          // Both interfaces lead to the same untyped get and cast. A stored value of another type
          // fails here with ClassCastException.
          __confirmationModel = bundle.get("confirmationModel") as AddDepositConfirmationModel?
        } else {
          throw UnsupportedOperationException(AddDepositConfirmationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when the stored value is null, so a null value is checked apart
        // from a missing key.
        if (__confirmationModel == null) {
          throw IllegalArgumentException("Argument \"confirmationModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key throws instead of falling back.
        throw IllegalArgumentException("Required argument \"confirmationModel\" is missing and does not have an android:defaultValue")
      }
      return AddDepositConfirmationFragmentArgs(__confirmationModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddDepositConfirmationFragmentArgs {
      val __confirmationModel : AddDepositConfirmationModel?
      if (savedStateHandle.contains("confirmationModel")) {
        if (Parcelable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
          // Reads the key that toSavedStateHandle writes. Unlike fromBundle, this path sets no
          // class loader.
          __confirmationModel = savedStateHandle.get<AddDepositConfirmationModel?>("confirmationModel")
        } else {
          throw UnsupportedOperationException(AddDepositConfirmationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__confirmationModel == null) {
          throw IllegalArgumentException("Argument \"confirmationModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationModel\" is missing and does not have an android:defaultValue")
      }
      return AddDepositConfirmationFragmentArgs(__confirmationModel)
    }
  }
}
