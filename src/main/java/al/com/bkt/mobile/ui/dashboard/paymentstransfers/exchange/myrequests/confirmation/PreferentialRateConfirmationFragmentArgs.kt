/*
 * Converts the one required navigation argument, a PreferentialRateReviewItem under the key
 * reviewItem, between a typed object and a Bundle or SavedStateHandle. The write methods store the
 * item as Parcelable if its class allows it, otherwise as Serializable, and decide this by
 * checking the class at runtime. The read methods accept either form and cast it back. Reading
 * throws IllegalArgumentException when the key is absent or holds null. Every method throws
 * UnsupportedOperationException when the class is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.PreferentialRateReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PreferentialRateConfirmationFragmentArgs(
  val reviewItem: PreferentialRateReviewItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
      result.putParcelable("reviewItem", this.reviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
      result.putSerializable("reviewItem", this.reviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(PreferentialRateReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle but writes into a new SavedStateHandle under the same key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
      result.set("reviewItem", this.reviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
      result.set("reviewItem", this.reviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(PreferentialRateReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreferentialRateConfirmationFragmentArgs {
      // Sets the class loader so the bundle can resolve the item's class when it reads the stored
      // value.
      bundle.setClassLoader(PreferentialRateConfirmationFragmentArgs::class.java.classLoader)
      val __reviewItem : PreferentialRateReviewItem?
      if (bundle.containsKey("reviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
          // bundle.get returns whichever form was stored. The nullable cast lets a stored null
          // reach the check below instead of failing here.
          __reviewItem = bundle.get("reviewItem") as PreferentialRateReviewItem?
        } else {
          throw UnsupportedOperationException(PreferentialRateReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (__reviewItem == null) {
          throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
      }
      return PreferentialRateConfirmationFragmentArgs(__reviewItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreferentialRateConfirmationFragmentArgs {
      val __reviewItem : PreferentialRateReviewItem?
      if (savedStateHandle.contains("reviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PreferentialRateReviewItem::class.java)) {
          // The value is read back with the same nullable type, so a stored null reaches the null
          // check below.
          __reviewItem = savedStateHandle.get<PreferentialRateReviewItem?>("reviewItem")
        } else {
          throw UnsupportedOperationException(PreferentialRateReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reviewItem == null) {
          throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
      }
      return PreferentialRateConfirmationFragmentArgs(__reviewItem)
    }
  }
}
