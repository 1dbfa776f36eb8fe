/*
 * Carries the bill review summary to ReviewSplitFragment under the key "summaryModel". The
 * fragment's navArgs() delegate rebuilds it from the fragment arguments. Writing goes through
 * toBundle or toSavedStateHandle, and reading goes through fromBundle or fromSavedStateHandle.
 * Both ways check at runtime whether SplitReviewModel is Parcelable or Serializable. Reading fails
 * with an exception when the key is missing or holds null.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class ReviewSplitFragmentArgs(
    val summaryModel: SplitReviewModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, and Parcelable wins when the
        // class is both.
        if (Parcelable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
            result.putParcelable("summaryModel", this.summaryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
            result.putSerializable("summaryModel", this.summaryModel as Serializable)
        } else {
            // This is thrown at call time, when SplitReviewModel implements neither interface.
            throw UnsupportedOperationException(SplitReviewModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
            result.set("summaryModel", this.summaryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
            result.set("summaryModel", this.summaryModel as Serializable)
        } else {
            throw UnsupportedOperationException(SplitReviewModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewSplitFragmentArgs {
            // Sets the class loader so a parcelled SplitReviewModel can be unmarshalled with the
            // app's classes.
            bundle.setClassLoader(ReviewSplitFragmentArgs::class.java.classLoader)
            val __summaryModel : SplitReviewModel?
            if (bundle.containsKey("summaryModel")) {
                if (Parcelable::class.java.isAssignableFrom(SplitReviewModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
                    __summaryModel = bundle.get("summaryModel") as SplitReviewModel?
                } else {
                    throw UnsupportedOperationException(SplitReviewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__summaryModel == null) {
                    throw IllegalArgumentException("Argument \"summaryModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails immediately instead of
                // producing an args object.
                throw IllegalArgumentException("Required argument \"summaryModel\" is missing and does not have an android:defaultValue")
            }
            return ReviewSplitFragmentArgs(__summaryModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewSplitFragmentArgs {
            val __summaryModel : SplitReviewModel?
            if (savedStateHandle.contains("summaryModel")) {
                if (Parcelable::class.java.isAssignableFrom(SplitReviewModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SplitReviewModel::class.java)) {
                    // Unlike fromBundle, no class loader is set, because the handle returns
                    // whatever object was stored.
                    __summaryModel = savedStateHandle.get<SplitReviewModel?>("summaryModel")
                } else {
                    throw UnsupportedOperationException(SplitReviewModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__summaryModel == null) {
                    throw IllegalArgumentException("Argument \"summaryModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"summaryModel\" is missing and does not have an android:defaultValue")
            }
            return ReviewSplitFragmentArgs(__summaryModel)
        }
    }
}
