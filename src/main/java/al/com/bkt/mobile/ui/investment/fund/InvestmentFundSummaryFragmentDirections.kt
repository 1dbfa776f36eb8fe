/*
 * Builds the navigation action that goes from the investment fund summary screen to its success
 * screen, carrying the success arguments, an optional transaction number and the operation type.
 * Callers get it only through the companion factory, because the constructors are private. The
 * navigation component then reads actionId and the arguments Bundle when it navigates.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvestmentFundSummaryFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionInvestmentFundSummaryFragmentToInvestmentFundSuccessFragment(
    private val successArgs: SuccessArgs,
    private val transactionNumber: String?,
    private val operation: InvestmentAccountType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_investmentFundSummaryFragment_to_investmentFundSuccessFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        // Picks the Bundle method at runtime: Parcelable is checked first, then Serializable. A
        // type with neither throws only when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null transactionNumber is still written under its key as a null string.
        result.putString("transactionNumber", this.transactionNumber)
        // The operation type goes through the same Parcelable-then-Serializable check.
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
          result.putParcelable("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
          result.putSerializable("operation", this.operation as Serializable)
        } else {
          throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionInvestmentFundSummaryFragmentToInvestmentFundSuccessFragment(
      successArgs: SuccessArgs,
      transactionNumber: String?,
      operation: InvestmentAccountType
    ): NavDirections = ActionInvestmentFundSummaryFragmentToInvestmentFundSuccessFragment(
        successArgs, transactionNumber, operation)
  }
}
