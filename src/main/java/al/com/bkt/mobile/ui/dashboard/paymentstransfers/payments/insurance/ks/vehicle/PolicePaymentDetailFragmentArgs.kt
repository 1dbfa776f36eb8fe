/*
 * Carries one required validation response between navigation destinations, packing it into a
 * Bundle or SavedStateHandle and reading it back under the fixed key "policeValidationResponse".
 * Writers and readers check Parcelable before Serializable on the declared class, so a type
 * implementing both is always stored as Parcelable, and a type implementing neither makes every
 * method throw UnsupportedOperationException. Readers reject a missing key or a null value with
 * IllegalArgumentException, so a constructed instance always holds a non-null response.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PolicePaymentDetailFragmentArgs(
  val policeValidationResponse: PoliceCodeValidationResponse,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. The key string must stay identical to the one fromBundle
   * looks up, or the round trip ends in the missing-argument error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the runtime value, so the same branch is taken on
    // every call for this type.
    if (Parcelable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
      result.putParcelable("policeValidationResponse", this.policeValidationResponse as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
      result.putSerializable("policeValidationResponse", this.policeValidationResponse as
          Serializable)
    } else {
      throw UnsupportedOperationException(PoliceCodeValidationResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same key and the same
   * Parcelable-then-Serializable order.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
      result.set("policeValidationResponse", this.policeValidationResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
      result.set("policeValidationResponse", this.policeValidationResponse as Serializable)
    } else {
      throw UnsupportedOperationException(PoliceCodeValidationResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PolicePaymentDetailFragmentArgs {
      // Sets the class loader before reading so the bundle can rebuild the app's own Parcelable or
      // Serializable class, not only platform types.
      bundle.setClassLoader(PolicePaymentDetailFragmentArgs::class.java.classLoader)
      val __policeValidationResponse : PoliceCodeValidationResponse?
      if (bundle.containsKey("policeValidationResponse")) {
        if (Parcelable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
          // bundle.get returns an untyped value. The nullable cast lets a stored null reach the
          // explicit check below instead of failing at the cast.
          __policeValidationResponse =
              bundle.get("policeValidationResponse") as PoliceCodeValidationResponse?
          if (__policeValidationResponse == null) {
            throw IllegalArgumentException(
                "Argument \"policeValidationResponse\" is marked as non-null but was passed a null value."
                )
          }
        } else {
          throw UnsupportedOperationException(PoliceCodeValidationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Reached when the key is absent. The argument has no default, so there is no fallback
        // value.
        throw IllegalArgumentException(
            "Required argument \"policeValidationResponse\" is missing and does not have an android:defaultValue"
            )
      }
      return PolicePaymentDetailFragmentArgs(__policeValidationResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicePaymentDetailFragmentArgs {
      // Unlike fromBundle, no class loader is set here. A null stored under the key still counts
      // as present for contains, so it fails the null check rather than the missing-key check.
      val __policeValidationResponse : PoliceCodeValidationResponse?
      if (savedStateHandle.contains("policeValidationResponse")) {
        if (Parcelable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
          __policeValidationResponse =
              savedStateHandle.get<PoliceCodeValidationResponse?>("policeValidationResponse")
          if (__policeValidationResponse == null) {
            throw IllegalArgumentException(
                "Argument \"policeValidationResponse\" is marked as non-null but was passed a null value"
                )
          }
        } else {
          throw UnsupportedOperationException(PoliceCodeValidationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"policeValidationResponse\" is missing and does not have an android:defaultValue"
            )
      }
      return PolicePaymentDetailFragmentArgs(__policeValidationResponse)
    }
  }
}
