/*
 * Builds the navigation action from the customer insight money request screen to the money request
 * confirmation screen. The private data class keeps the chosen Account and, each time its
 * arguments are read, builds a new Bundle with it under "selectedAccount".
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CustomerInsightMoneyRequestFragmentDirections private constructor() {
  private data class ActionCustomerInsightMoneyRequestFragmentToMoneyRequestConfirmationFragment(
    public val selectedAccount: Account
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customerInsightMoneyRequestFragment_to_MoneyRequestConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared Account class, not the runtime object, and
        // Parcelable wins when both interfaces are implemented. If Account implements neither, the
        // exception is raised when the arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCustomerInsightMoneyRequestFragmentToMoneyRequestConfirmationFragment(selectedAccount: Account): NavDirections =
        ActionCustomerInsightMoneyRequestFragmentToMoneyRequestConfirmationFragment(selectedAccount)
  }
}
