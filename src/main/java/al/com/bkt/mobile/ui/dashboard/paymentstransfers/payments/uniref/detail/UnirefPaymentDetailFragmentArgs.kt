/*
 * Moves the uniref payment detail screen's two required arguments, a detail response and a code,
 * between a Bundle or a SavedStateHandle and this typed object. toBundle and toSavedStateHandle
 * write both values under the keys "unirefDetail" and "unirefCode", and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so the two sides must stay in step. The
 * detail is stored as Parcelable when its class implements Parcelable, otherwise as Serializable.
 * Any other detail type fails with UnsupportedOperationException. Reading fails with
 * IllegalArgumentException when either key is absent or maps to null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail

import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, so every reader rejects a missing or null entry rather than
 * building a partial object.
 */
data class UnirefPaymentDetailFragmentArgs(
    val unirefDetail: UnirefDetailResponse,
    val unirefCode: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object. Parcelable is tested
        // first, so a type that implements both interfaces is written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
            result.putParcelable("unirefDetail", this.unirefDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
            result.putSerializable("unirefDetail", this.unirefDetail as Serializable)
        } else {
            throw UnsupportedOperationException(UnirefDetailResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("unirefCode", this.unirefCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-first choice as toBundle, so both stores hold the detail
        // in the same form.
        if (Parcelable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
            result.set("unirefDetail", this.unirefDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
            result.set("unirefDetail", this.unirefDetail as Serializable)
        } else {
            throw UnsupportedOperationException(UnirefDetailResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("unirefCode", this.unirefCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnirefPaymentDetailFragmentArgs {
            // Pointing the Bundle at this class's loader lets unparcelling resolve the app's own
            // detail class.
            bundle.classLoader = UnirefPaymentDetailFragmentArgs::class.java.classLoader
            val __unirefDetail : UnirefDetailResponse?
            if (bundle.containsKey("unirefDetail")) {
                if (Parcelable::class.java.isAssignableFrom(UnirefDetailResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, and one
                    // nullable cast covers both the Parcelable and the Serializable case. A stored
                    // value of another type throws ClassCastException here.
                    __unirefDetail = bundle.get("unirefDetail") as UnirefDetailResponse?
                } else {
                    throw UnsupportedOperationException(UnirefDetailResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own message.
                if (__unirefDetail == null) {
                    throw IllegalArgumentException("Argument \"unirefDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"unirefDetail\" is missing and does not have an android:defaultValue")
            }
            val __unirefCode : String?
            if (bundle.containsKey("unirefCode")) {
                // Android's getString yields null both for a stored null and for a value of
                // another type, so both cases end in the exception below.
                __unirefCode = bundle.getString("unirefCode")
                if (__unirefCode == null) {
                    throw IllegalArgumentException("Argument \"unirefCode\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"unirefCode\" is missing and does not have an android:defaultValue")
            }
            return UnirefPaymentDetailFragmentArgs(__unirefDetail, __unirefCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UnirefPaymentDetailFragmentArgs {
            val __unirefDetail : UnirefDetailResponse?
            if (savedStateHandle.contains("unirefDetail")) {
                if (Parcelable::class.java.isAssignableFrom(UnirefDetailResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
                    // The handle returns the object as it was set, so the same cast serves both
                    // storage forms.
                    __unirefDetail = savedStateHandle.get<Any?>("unirefDetail") as UnirefDetailResponse?
                } else {
                    throw UnsupportedOperationException(UnirefDetailResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__unirefDetail == null) {
                    throw IllegalArgumentException("Argument \"unirefDetail\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"unirefDetail\" is missing and does not have an android:defaultValue")
            }
            val __unirefCode : String?
            if (savedStateHandle.contains("unirefCode")) {
                // Unlike getString in fromBundle, this cast throws ClassCastException when the
                // stored value is not a String, instead of turning it into null.
                __unirefCode = savedStateHandle.get<Any?>("unirefCode") as String?
                if (__unirefCode == null) {
                    throw IllegalArgumentException("Argument \"unirefCode\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"unirefCode\" is missing and does not have an android:defaultValue")
            }
            // The object is built only after both values have passed their presence and null
            // checks.
            return UnirefPaymentDetailFragmentArgs(__unirefDetail, __unirefCode)
        }
    }
}
