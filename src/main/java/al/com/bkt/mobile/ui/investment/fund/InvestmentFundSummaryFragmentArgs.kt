/*
 * Holds the one required navigation argument of the summary screen, summaryModel, and converts it
 * to and from a Bundle or a SavedStateHandle. Each conversion checks at runtime whether the model
 * class is Parcelable, then Serializable, and throws UnsupportedOperationException if it is
 * neither. Reading back requires the key to be present and its value to be non-null; otherwise it
 * throws IllegalArgumentException. The fragment's navArgs delegate builds this class from its
 * arguments bundle through fromBundle.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InvestmentFundSummaryFragmentArgs(
  val summaryModel: InvestmentFundSummaryModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
      result.putParcelable("summaryModel", this.summaryModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
      result.putSerializable("summaryModel", this.summaryModel as Serializable)
    } else {
      throw UnsupportedOperationException(InvestmentFundSummaryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
      result.set("summaryModel", this.summaryModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
      result.set("summaryModel", this.summaryModel as Serializable)
    } else {
      throw UnsupportedOperationException(InvestmentFundSummaryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestmentFundSummaryFragmentArgs {
      // The class loader is set so that unparcelling the model can find its application class.
      bundle.setClassLoader(InvestmentFundSummaryFragmentArgs::class.java.classLoader)
      val __summaryModel : InvestmentFundSummaryModel?
      if (bundle.containsKey("summaryModel")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
          // Either storage form is read back with the same get call and cast, so the branch only
          // rejects types that could not have been stored.
          __summaryModel = bundle.get("summaryModel") as InvestmentFundSummaryModel?
        } else {
          throw UnsupportedOperationException(InvestmentFundSummaryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Present but null still fails, because the argument is non-null in the data class.
        if (__summaryModel == null) {
          throw IllegalArgumentException("Argument \"summaryModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key fails at once instead of producing a partial
        // argument object.
        throw IllegalArgumentException("Required argument \"summaryModel\" is missing and does not have an android:defaultValue")
      }
      return InvestmentFundSummaryFragmentArgs(__summaryModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvestmentFundSummaryFragmentArgs {
      val __summaryModel : InvestmentFundSummaryModel?
      if (savedStateHandle.contains("summaryModel")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns whatever object was
          // stored under the key.
          __summaryModel = savedStateHandle.get<InvestmentFundSummaryModel?>("summaryModel")
        } else {
          throw UnsupportedOperationException(InvestmentFundSummaryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same non-null rule as fromBundle, so both sources reject a stored null in the same way.
        if (__summaryModel == null) {
          throw IllegalArgumentException("Argument \"summaryModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"summaryModel\" is missing and does not have an android:defaultValue")
      }
      return InvestmentFundSummaryFragmentArgs(__summaryModel)
    }
  }
}
