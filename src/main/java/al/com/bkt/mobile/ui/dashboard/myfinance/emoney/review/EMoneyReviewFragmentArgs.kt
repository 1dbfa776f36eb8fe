/*
 * Holds the two required arguments of the e-money review screen, a model and a flow, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "eMoneyModel" and "flow".
 * toBundle and toSavedStateHandle store each value as Parcelable if its class implements
 * Parcelable, otherwise as Serializable, and otherwise throw. fromBundle and fromSavedStateHandle
 * read the same keys back and rebuild the object. Writers and readers are tied together only by
 * these key strings, so renaming a key on one side breaks the round trip. Reading throws
 * IllegalArgumentException when a key is absent or holds null, because neither argument has a
 * default.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review

import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyFlow
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both properties are non-null, which is why the readers reject a stored null instead of passing
 * it through.
 */
data class EMoneyReviewFragmentArgs(
    val eMoneyModel: EMoneyModel,
    val flow: EMoneyFlow,
) : NavArgs {
    /**
     * The type checks test the declared classes, not the runtime values, so for a given build
     * every call takes the same branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable; fromBundle reads either form because it uses a plain get and a cast.
        if (Parcelable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
            result.putParcelable("eMoneyModel", this.eMoneyModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
            result.putSerializable("eMoneyModel", this.eMoneyModel as Serializable)
        } else {
            // This throws before any value is put, so no partly filled Bundle escapes.
            throw UnsupportedOperationException(EMoneyModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flow is encoded the same way; if this step throws, the Bundle already holding
        // eMoneyModel is discarded along with the exception.
        if (Parcelable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(EMoneyFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * The keys and branch order match toBundle, so fromSavedStateHandle can rebuild the arguments
     * from this handle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
            result.set("eMoneyModel", this.eMoneyModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
            result.set("eMoneyModel", this.eMoneyModel as Serializable)
        } else {
            throw UnsupportedOperationException(EMoneyModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
            result.set("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
            result.set("flow", this.flow as Serializable)
        } else {
            throw UnsupportedOperationException(EMoneyFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EMoneyReviewFragmentArgs {
            // The class loader is set before any read so that the app's own Parcelable classes can
            // be resolved when the Bundle is unparceled.
            bundle.setClassLoader(EMoneyReviewFragmentArgs::class.java.classLoader)
            val __eMoneyModel : EMoneyModel?
            if (bundle.containsKey("eMoneyModel")) {
                if (Parcelable::class.java.isAssignableFrom(EMoneyModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
                    // The cast targets a nullable type, so a stored null gets through here and
                    // reaches the clearer message below, while a value of another type fails with
                    // ClassCastException.
                    __eMoneyModel = bundle.get("eMoneyModel") as EMoneyModel?
                } else {
                    throw UnsupportedOperationException(EMoneyModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null and a key that is missing are reported with
                // different messages.
                if (__eMoneyModel == null) {
                    throw IllegalArgumentException("Argument \"eMoneyModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eMoneyModel\" is missing and does not have an android:defaultValue")
            }
            // The flow is read only after eMoneyModel succeeds, so a Bundle missing both keys
            // reports eMoneyModel.
            val __flow : EMoneyFlow?
            if (bundle.containsKey("flow")) {
                if (Parcelable::class.java.isAssignableFrom(EMoneyFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
                    __flow = bundle.get("flow") as EMoneyFlow?
                } else {
                    throw UnsupportedOperationException(EMoneyFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null path above has
            // thrown.
            return EMoneyReviewFragmentArgs(__eMoneyModel, __flow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EMoneyReviewFragmentArgs {
            // This mirrors fromBundle for a SavedStateHandle, with the same key checks, null
            // checks and error order.
            val __eMoneyModel : EMoneyModel?
            if (savedStateHandle.contains("eMoneyModel")) {
                if (Parcelable::class.java.isAssignableFrom(EMoneyModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
                    __eMoneyModel = savedStateHandle.get<EMoneyModel?>("eMoneyModel")
                } else {
                    throw UnsupportedOperationException(EMoneyModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__eMoneyModel == null) {
                    throw IllegalArgumentException("Argument \"eMoneyModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eMoneyModel\" is missing and does not have an android:defaultValue")
            }
            val __flow : EMoneyFlow?
            if (savedStateHandle.contains("flow")) {
                if (Parcelable::class.java.isAssignableFrom(EMoneyFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
                    __flow = savedStateHandle.get<EMoneyFlow?>("flow")
                } else {
                    throw UnsupportedOperationException(EMoneyFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            // The null checks above leave both values non-null, as in fromBundle.
            return EMoneyReviewFragmentArgs(__eMoneyModel, __flow)
        }
    }
}
