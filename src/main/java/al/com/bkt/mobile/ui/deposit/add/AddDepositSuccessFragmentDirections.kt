/*
 * Gives the success screen its one navigation target, the action leading back to the add-deposit
 * screen, which carries no arguments.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AddDepositSuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionAddDepositSuccessToAddDeposit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addDepositSuccess_to_addDeposit)
  }
}
