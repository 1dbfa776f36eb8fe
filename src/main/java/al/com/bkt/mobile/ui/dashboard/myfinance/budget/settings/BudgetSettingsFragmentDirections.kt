/*
 * Builds the navigation directions for leaving the budget settings screen. One route goes to the
 * summary screen with no arguments. The other goes to the cancel-success screen and carries a
 * SuccessArgs. The companion factories are the entry points, and the private data class packs its
 * argument into a Bundle only when the navigation framework reads arguments.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class BudgetSettingsFragmentDirections {
  /**
   * The action id and the "successArgs" key must match the navigation graph and what the
   * destination reads back. Being a data class, two instances are equal when their successArgs are
   * equal.
   */
  private data class ActionToBudgetSettingsCancelSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_budgetSettingsFragment_to_budgetSettingsCancelSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither fails here, when arguments are read, not when
        // the directions object is created.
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

    override public fun toString(): String =
        "ActionBudgetSettingsFragmentToBudgetSettingsCancelSuccessFragment(successArgs=" + successArgs + ")"
  }

  public companion object {
    /**
     * No argument travels with this route, so ActionOnlyNavDirections holding just the action id
     * is enough.
     */
    public fun actionBudgetSettingsFragmentToBudgetSettingsSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_budgetSettingsFragment_to_budgetSettingsSummaryFragment)

    public
        fun actionBudgetSettingsFragmentToBudgetSettingsCancelSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionToBudgetSettingsCancelSuccess(successArgs)
  }
}
