/*
 * Builds the navigation action that opens the biller cancel screen with a chosen BillerItem.
 * Callers get the action from the companion factory. The private data class holds the biller and
 * packs it into a Bundle under the key "selectedBiller" each time the arguments are read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class BillerDetailFragmentDirections private constructor() {
  private data class ActionToBillerCancelFragment(
    public val selectedBiller: BillerItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_billerCancelFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither makes reading the arguments throw, so
        // navigation never proceeds with an empty bundle.
        if (Parcelable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putParcelable("selectedBiller", this.selectedBiller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerItem::class.java)) {
          result.putSerializable("selectedBiller", this.selectedBiller as Serializable)
        } else {
          throw UnsupportedOperationException(BillerItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToBillerCancelFragment(selectedBiller: BillerItem): NavDirections =
        ActionToBillerCancelFragment(selectedBiller)
  }
}
