/*
 * Builds the navigation actions that leave the e-money details screen: add funds, withdraw, and
 * open one transaction's details. Callers use only the companion factories, which wrap their
 * inputs in private NavDirections classes. Each of those classes pairs a fixed action id with a
 * Bundle of arguments. The Bundle keys must match the ones the destination reads, for example
 * "transactionItem", which EMoneyTransactionDetailsFragmentArgs reads.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EMoneyDetailsFragmentDirections private constructor() {
  private data class ActionEMoneyDetailsFragmentToEMoneyAddFundsFragment(
    private val customerNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_eMoneyDetailsFragment_to_eMoneyAddFundsFragment

    /**
     * A new Bundle is built on every access to arguments, so changes made to a returned Bundle do
     * not affect later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customerNumber", this.customerNumber)
      return result
    }
  }

  private data class ActionEMoneyDetailsFragmentToEMoneyWithdrawFragment(
    private val currency: String,
    private val customerNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_eMoneyDetailsFragment_to_eMoneyWithdrawFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("currency", this.currency)
      result.putString("customerNumber", this.customerNumber)
      return result
    }
  }

  private data class ActionEMoneyDetailsFragmentToTransactionDetailsFragment(
    private val transactionItem: EMoneyTransactionItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_eMoneyDetailsFragment_to_transactionDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Uses the same storage rule as the matching args class: Parcelable is preferred, then
      // Serializable; otherwise the getter throws whenever arguments is read.
      if (Parcelable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
        result.putParcelable("transactionItem", this.transactionItem)
      } else if (Serializable::class.java.isAssignableFrom(EMoneyTransactionItem::class.java)) {
        result.putSerializable("transactionItem", this.transactionItem as Serializable)
      } else {
        throw UnsupportedOperationException(EMoneyTransactionItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The return type is the NavDirections interface so the private data classes stay hidden;
     * because they are data classes, two actions built with equal arguments compare equal.
     */
    fun actionEMoneyDetailsFragmentToEMoneyAddFundsFragment(customerNumber: String): NavDirections
        = ActionEMoneyDetailsFragmentToEMoneyAddFundsFragment(customerNumber)

    fun actionEMoneyDetailsFragmentToEMoneyWithdrawFragment(currency: String, customerNumber: String):
        NavDirections = ActionEMoneyDetailsFragmentToEMoneyWithdrawFragment(currency, customerNumber)

    fun actionEMoneyDetailsFragmentToTransactionDetailsFragment(transactionItem: EMoneyTransactionItem):
        NavDirections = ActionEMoneyDetailsFragmentToTransactionDetailsFragment(transactionItem)
  }
}
