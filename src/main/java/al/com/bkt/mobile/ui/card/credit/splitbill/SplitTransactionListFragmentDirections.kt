/*
 * Supplies the navigation action from the split transaction list to contact selection, which takes
 * one required TransactionItem. The action class is private, so callers get it only as
 * NavDirections from the companion factory. The private constructor keeps the outer class from
 * being instantiated.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SplitTransactionListFragmentDirections private constructor() {
  private class ActionToContactSelectionFragment(
    private val transactionItem: TransactionItem
  ) : NavDirections {
    /**
     * The destination action id, resolved from the app's R class.
     */
    override val actionId: Int = R.id.action_splitTransactionList_to_contactSelectionFragment

    /**
     * Built anew on each read. The item is stored as Parcelable if its class implements it,
     * otherwise as Serializable. Because the argument is required, a class that is neither throws
     * here instead of being skipped.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          result.putParcelable("transactionItem", this.transactionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
          result.putSerializable("transactionItem", this.transactionItem as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when their items are equal, and hashCode below uses the same item, so
     * equal actions hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToContactSelectionFragment) return false
      if (transactionItem != other.transactionItem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = transactionItem.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionSplitTransactionListToContactSelectionFragment(transactionItem=" +
          "$transactionItem)"
    }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, which a NavController can navigate with.
     */
    fun actionSplitTransactionListToContactSelectionFragment(transactionItem: TransactionItem):
        NavDirections = ActionToContactSelectionFragment(transactionItem)
  }
}
