/*
 * Builds the navigation action from the pension details screen to the add-funds screen and carries
 * an optional AddFundItem under "addFundItem". The private constructor and private action class
 * leave the factory function as the only way to create the action. Its Bundle is built each time
 * arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PensionDetailsFragmentDirections private constructor() {
  private data class ActionPensionDetailsFragmentToAddFundsFragment(
    val addFundItem: AddFundItem?
  ) : NavDirections {
    /**
     * The action id is resolved against the navigation graph, so the destination is defined there
     * and not in this class.
     */
    override val actionId: Int = R.id.action_pensionDetailsFragment_to_addFundsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle

        get() {
      val result = Bundle()
      // Parcelable takes priority over Serializable, and a null addFundItem is still written under
      // the key.
      if (Parcelable::class.java.isAssignableFrom(AddFundItem::class.java)) {
        result.putParcelable("addFundItem", this.addFundItem)
      } else if (Serializable::class.java.isAssignableFrom(AddFundItem::class.java)) {
        result.putSerializable("addFundItem", this.addFundItem as Serializable?)
      } else {
        // Unlike the Args writers, this getter throws on an unsupported type instead of returning
        // an empty Bundle.
        throw UnsupportedOperationException(AddFundItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionPensionDetailsFragmentToAddFundsFragment(addFundItem: AddFundItem?): NavDirections =
        ActionPensionDetailsFragmentToAddFundsFragment(addFundItem)
  }
}
