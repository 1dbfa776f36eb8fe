/*
 * Builds the navigation action that moves from the offers screen to the offer-selection success
 * screen, carrying one SuccessArgs value. The companion factory is the only way to create the
 * private data class, and it hands it back as plain NavDirections. The navigation component then
 * reads actionId and arguments from it.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OffersFragmentDirections private constructor() {
  private data class ActionOffersFragmentToOfferSelectionSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_offersFragment_to_offerSelectionSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made against the SuccessArgs class, not the instance, so every call takes
        // the same branch. Parcelable is tried before Serializable, and if neither applies the
        // exception is thrown when arguments is read, not when the action is created.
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
    fun actionOffersFragmentToOfferSelectionSuccessFragment(successArgs: SuccessArgs): NavDirections
        = ActionOffersFragmentToOfferSelectionSuccessFragment(successArgs)
  }
}
