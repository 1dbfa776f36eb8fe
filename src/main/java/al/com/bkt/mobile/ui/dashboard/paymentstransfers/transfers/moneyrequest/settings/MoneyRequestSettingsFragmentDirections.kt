/*
 * Builds the navigation action from the settings screen to its success screen and carries
 * SuccessArgs in a Bundle under the key "successArgs". The constructor is private and the action
 * class is private, so callers get the action only through the companion factory as a plain
 * NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class MoneyRequestSettingsFragmentDirections private constructor() {
  private data class ActionMoneyRequestSettingsFragmentToMoneyRequestSettingsSuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * This resource id must match the action declared in the navigation graph, or navigate will
     * not find the destination.
     */
    override val actionId: Int =
        R.id.action_moneyRequestSettingsFragment_to_moneyRequestSettingsSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. If
        // it implements neither, the exception is thrown when arguments is read during navigation,
        // not when the action is created.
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
    fun actionMoneyRequestSettingsFragmentToMoneyRequestSettingsSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionMoneyRequestSettingsFragmentToMoneyRequestSettingsSuccessFragment(successArgs)
  }
}
