/*
 * Builds the NavDirections that the transfers menu hands to NavController.navigate. Actions
 * without arguments use ActionOnlyNavDirections. The three beneficiary-list actions are private
 * data classes that carry a TransferFlow and pack it into a Bundle when the arguments are read.
 * Callers reach all of them only through the companion factories, because the private constructor
 * keeps the outer class from being instantiated.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

public class TransferMenuFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same transferFlow compare equal, and the action id is
   * fixed for the class.
   */
  private data class ActionTransferTypesToBeneficiaryList(
    public val transferFlow: TransferFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferTypes_to_beneficiaryList

    /**
     * Each cast runs only after the matching isAssignableFrom check has passed, so the warning
     * suppressed here does not describe what happens at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. Parcelable is tested before
        // Serializable, so a type that implements both is stored with putParcelable. A type that
        // implements neither makes this getter throw instead of returning a Bundle without the
        // argument.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTransferTypesToMobilebeneficiaryList(
    public val transferFlow: TransferFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferTypes_to_mobilebeneficiaryList

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The packing is the same as in the beneficiary-list action, except when TransferFlow
        // implements neither interface. In that case the Bundle comes back with no transferFlow
        // entry.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
      }
  }

  private data class ActionTransferTypesToMoneyRequestBeneficiaryList(
    public val transferFlow: TransferFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferTypes_to_moneyRequestBeneficiaryList

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns directions that carry only the action id and an empty argument set.
     */
    public fun actionTransferMenuFragmentToGraphTransferBetweenMyAccounts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferMenuFragment_to_graph_transfer_between_my_accounts)

    public fun actionTransferMenuFragmentToGraphEinvoice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferMenuFragment_to_graph_einvoice)

    public fun actionTransferTypesToBeneficiaryList(transferFlow: TransferFlow): NavDirections =
        ActionTransferTypesToBeneficiaryList(transferFlow)

    /**
     * The default lets callers omit the flow. TransferMenuFragment passes TO_PHONE_NUMBER
     * explicitly anyway.
     */
    public fun actionTransferTypesToMobilebeneficiaryList(
      transferFlow: TransferFlow = TransferFlow.TO_PHONE_NUMBER
    ): NavDirections = ActionTransferTypesToMobilebeneficiaryList(transferFlow)

    /**
     * The default here is MONEY_REQUEST, which matches the money-request beneficiary destination
     * of this action.
     */
    public fun actionTransferTypesToMoneyRequestBeneficiaryList(
      transferFlow: TransferFlow = TransferFlow.MONEY_REQUEST
    ): NavDirections = ActionTransferTypesToMoneyRequestBeneficiaryList(transferFlow)

    public fun actionTransferMenuFragmentToGraphRiaMoneyTransfer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferMenuFragment_to_graph_ria_money_transfer)
  }
}
