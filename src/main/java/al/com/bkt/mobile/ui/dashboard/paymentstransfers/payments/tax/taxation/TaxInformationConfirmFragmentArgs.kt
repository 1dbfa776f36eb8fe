/*
 * Holds the single required TaxReviewModel argument for the tax confirmation screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "taxReviewModel". The writers,
 * toBundle and toSavedStateHandle, choose Parcelable or Serializable storage by checking at
 * runtime which interface the model class implements. The companion readers, fromBundle and
 * fromSavedStateHandle, read the same key back and throw if it is missing or null. Writers and
 * readers must keep the same key string for a round trip to work.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TaxInformationConfirmFragmentArgs(
  val taxReviewModel: TaxReviewModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
      result.putParcelable("taxReviewModel", this.taxReviewModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
      result.putSerializable("taxReviewModel", this.taxReviewModel as Serializable)
    } else {
      // This branch is reached only when the model class implements neither interface. The check
      // is on the declared class, not the instance, so the result is the same for every value.
      throw UnsupportedOperationException(TaxReviewModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
      result.set("taxReviewModel", this.taxReviewModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
      result.set("taxReviewModel", this.taxReviewModel as Serializable)
    } else {
      throw UnsupportedOperationException(TaxReviewModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaxInformationConfirmFragmentArgs {
      // The class loader is set before get so that the stored model can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(TaxInformationConfirmFragmentArgs::class.java.classLoader)
      val __taxReviewModel : TaxReviewModel?
      if (bundle.containsKey("taxReviewModel")) {
        if (Parcelable::class.java.isAssignableFrom(TaxReviewModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
          __taxReviewModel = bundle.get("taxReviewModel") as TaxReviewModel?
        } else {
          throw UnsupportedOperationException(TaxReviewModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the argument is non-null.
        if (__taxReviewModel == null) {
          throw IllegalArgumentException("Argument \"taxReviewModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"taxReviewModel\" is missing and does not have an android:defaultValue")
      }
      return TaxInformationConfirmFragmentArgs(__taxReviewModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TaxInformationConfirmFragmentArgs {
      val __taxReviewModel : TaxReviewModel?
      if (savedStateHandle.contains("taxReviewModel")) {
        if (Parcelable::class.java.isAssignableFrom(TaxReviewModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
          // Unlike fromBundle, no class loader is set here. The stored value is returned cast to
          // the model type.
          __taxReviewModel = savedStateHandle.get<TaxReviewModel?>("taxReviewModel")
        } else {
          throw UnsupportedOperationException(TaxReviewModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__taxReviewModel == null) {
          throw IllegalArgumentException("Argument \"taxReviewModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taxReviewModel\" is missing and does not have an android:defaultValue")
      }
      return TaxInformationConfirmFragmentArgs(__taxReviewModel)
    }
  }
}
