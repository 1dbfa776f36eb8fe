/*
 * Holds the confirmation screen's navigation arguments: the payment model, the selected card title
 * and the card position, which defaults to 0. The class converts them to and from a Bundle or a
 * SavedStateHandle under the keys "paymentData", "selectedCardTitle" and "selectedCardPos".
 * paymentData is written as Parcelable if its class implements it, otherwise as Serializable, and
 * any other class throws UnsupportedOperationException. When reading, paymentData and
 * selectedCardTitle must be present and non-null, or IllegalArgumentException is thrown. A missing
 * position falls back to 0.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance.confirmation

import al.com.bkt.mobile.cards.credit.data.model.cashadvance.CashAdvancePaymentModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CashAdvanceConfirmationFragmentArgs(
  val paymentData: CashAdvancePaymentModel,
  val selectedCardTitle: String,
  val selectedCardPos: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the model class itself, not on the instance. When the class implements
    // both interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
      result.putParcelable("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
      result.putSerializable("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("selectedCardPos", this.selectedCardPos)
    result.putString("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
      result.set("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
      result.set("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectedCardPos", this.selectedCardPos)
    result.set("selectedCardTitle", this.selectedCardTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashAdvanceConfirmationFragmentArgs {
      // The bundle uses this class's class loader, so a parcelled or serialized
      // CashAdvancePaymentModel can be rebuilt with the app's own classes.
      bundle.classLoader = CashAdvanceConfirmationFragmentArgs::class.java.classLoader
      val __paymentData : CashAdvancePaymentModel?
      if (bundle.containsKey("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
          // bundle.get is untyped, so the value is cast to a nullable model, and the next check
          // rejects an explicit null.
          __paymentData = bundle.get("paymentData") as CashAdvancePaymentModel?
        } else {
          throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      if (bundle.containsKey("selectedCardPos")) {
        // Bundle.getInt returns 0 when the key holds null or a non-Int value. So unlike the
        // SavedStateHandle path, a stored null here silently becomes 0 instead of throwing.
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (bundle.containsKey("selectedCardTitle")) {
        __selectedCardTitle = bundle.getString("selectedCardTitle")
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      // The constructor order is payment, title, position, which differs from the order in which
      // the values are read.
      return CashAdvanceConfirmationFragmentArgs(__paymentData, __selectedCardTitle, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashAdvanceConfirmationFragmentArgs {
      val __paymentData : CashAdvancePaymentModel?
      if (savedStateHandle.contains("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
          // A SavedStateHandle can map a key to an explicit null, so contains() alone does not
          // guarantee a value; hence the null check that follows.
          __paymentData = savedStateHandle.get<CashAdvancePaymentModel?>("paymentData")
        } else {
          throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        // The Int? target type drives the generic lookup. A key present with a null value is
        // rejected below, while an absent key defaults to 0 as in the Bundle path.
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      val __selectedCardTitle : String?
      if (savedStateHandle.contains("selectedCardTitle")) {
        // The value is typed only by the declared String? target, so no check guards against
        // another type being stored under this key.
        __selectedCardTitle = savedStateHandle["selectedCardTitle"]
        if (__selectedCardTitle == null) {
          throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
      }
      return CashAdvanceConfirmationFragmentArgs(__paymentData, __selectedCardTitle, __selectedCardPos)
    }
  }
}
