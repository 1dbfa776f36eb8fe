/*
 * Builds the navigation action from the budget summary screen to the success screen, passing
 * SuccessArgs in a Bundle. The private constructor leaves the companion factory as the only entry
 * point, and it wraps the arguments in a private NavDirections implementation. The Bundle is
 * rebuilt each time arguments is read, not stored.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BudgetSettingsSummaryFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their successArgs are equal.
   */
  private data class SuccessNavDirections(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_budgetSettingsSummaryFragment_to_budgetSettingsSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, then Serializable, by runtime reflection on the class. If
        // SuccessArgs implements neither, the exception is thrown only when arguments is read, not
        // when the action is created.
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

    override fun toString(): String =
        "ActionBudgetSettingsSummaryFragmentToBudgetSettingsSuccessFragment(successArgs=" + successArgs + ")"
  }

  companion object {
    public fun actionBudgetSettingsSummaryFragmentToBudgetSettingsSuccessFragment(successArgs:
        SuccessArgs): NavDirections = SuccessNavDirections(successArgs)
  }
}
