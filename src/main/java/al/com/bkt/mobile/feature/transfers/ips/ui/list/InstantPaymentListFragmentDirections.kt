/*
 * Offers the navigation actions that leave the list fragment: one to an info screen with no
 * arguments and one to the account detail screen carrying a single account. The private
 * constructor leaves the companion factories as the only way in.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class InstantPaymentListFragmentDirections private constructor() {
  private data class ActionInstantPaymentListFragmentToInstantPaymentAccountDetailFragment(
    val ipsAccount: InstantPaymentAccount
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_instantPaymentListFragment_to_instantPaymentAccountDetailFragment

    /**
     * Rebuilt on every read, with the account stored under the key "ipsAccount".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked at runtime: Parcelable is tried first, then Serializable, and a type that is
        // neither throws when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
          result.putParcelable("ipsAccount", this.ipsAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
          result.putSerializable("ipsAccount", this.ipsAccount as Serializable)
        } else {
          throw UnsupportedOperationException(InstantPaymentAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionInstantPaymentListFragmentToInstantPaymentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_instantPaymentListFragment_to_instantPaymentInfoFragment)

    /**
     * Only wraps the account; the Bundle is built later, when navigation reads the arguments.
     */
    fun actionInstantPaymentListFragmentToInstantPaymentAccountDetailFragment(ipsAccount: InstantPaymentAccount):
        NavDirections = ActionInstantPaymentListFragmentToInstantPaymentAccountDetailFragment(ipsAccount)
  }
}
