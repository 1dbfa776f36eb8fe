/*
 * Builds the NavDirections for two navigation actions out of the fine result screen. One hands a
 * single traffic fine to the fine details destination; the other hands the fine together with
 * SuccessArgs to the discount destination. Callers use only the companion factories, which return
 * private data classes typed as NavDirections. The navigation component then reads actionId and
 * arguments, and each read of arguments packs a new Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class FineResultFragmentDirections private constructor() {
  private data class ActionFineResultToFineDetails(
    public val fine: TrafficFineItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fineResult_to_fineDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, so it gives the same answer for every instance;
        // Parcelable is tried first, so a type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putParcelable("fine", this.fine)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          // This throws when arguments is read during navigation, not when the directions object
          // is created.
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFineResultToDiscount(
    public val fine: TrafficFineItem,
    public val successArgs: SuccessArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fineResult_to_discount

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putParcelable("fine", this.fine)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "fine" and "successArgs" are the names the discount destination must read these
        // values back under.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFineResultToFineDetails(fine: TrafficFineItem): NavDirections =
        ActionFineResultToFineDetails(fine)

    public fun actionFineResultToDiscount(fine: TrafficFineItem, successArgs: SuccessArgs):
        NavDirections = ActionFineResultToDiscount(fine, successArgs)
  }
}
