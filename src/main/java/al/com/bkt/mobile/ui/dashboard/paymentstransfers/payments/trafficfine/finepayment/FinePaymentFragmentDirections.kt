/*
 * Builds the navigation directions for three actions that leave the fine payment screen. Each
 * companion factory wraps its arguments in a private data class that implements NavDirections,
 * pairing a fixed action id with a Bundle built on demand. For each argument, the arguments getter
 * checks the declared type: it stores the value as Parcelable if the type implements it, otherwise
 * as Serializable, and otherwise throws. Callers only ever see the NavDirections interface.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.UnpaidTrafficFines
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, so directions come only from the
 * companion factories.
 */
class FinePaymentFragmentDirections private constructor() {
  private data class ActionFinePaymentToFineResult(
    val unpaidTrafficFines: UnpaidTrafficFines
  ) : NavDirections {
    override val actionId: Int = R.id.action_finePayment_to_fineResult

    override val arguments: Bundle
      /**
       * The Bundle is rebuilt on every read. The suppression silences the warning on the casts
       * below, which run only after isAssignableFrom has confirmed the type implements that
       * interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime instance. If a type implements both
        // interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
          // The key string is the name the receiving side must use to read the value back.
          result.putParcelable("unpaidTrafficFines", this.unpaidTrafficFines as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
          result.putSerializable("unpaidTrafficFines", this.unpaidTrafficFines as Serializable)
        } else {
          throw UnsupportedOperationException(UnpaidTrafficFines::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFinePaymentToFineDetails(
    val fine: TrafficFineItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_finePayment_to_fineDetails

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          // This uses the same "fine" key and type check as the discount action below, so both
          // destinations read the fine the same way.
          result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFinePaymentToDiscount(
    val fine: TrafficFineItem,
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_finePayment_to_discount

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The fine is written before successArgs. If TrafficFineItem fails the check, the
        // exception is thrown before successArgs is examined.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the interface type, which keeps the private data classes out of
     * callers' hands.
     */
    fun actionFinePaymentToFineResult(unpaidTrafficFines: UnpaidTrafficFines): NavDirections =
        ActionFinePaymentToFineResult(unpaidTrafficFines)

    fun actionFinePaymentToFineDetails(fine: TrafficFineItem): NavDirections =
        ActionFinePaymentToFineDetails(fine)

    fun actionFinePaymentToDiscount(fine: TrafficFineItem, successArgs: SuccessArgs): NavDirections
        = ActionFinePaymentToDiscount(fine, successArgs)
  }
}
