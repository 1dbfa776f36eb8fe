/*
 * Builds the navigation action from the account statistics screen to its detail screen, putting an
 * account item and a statistic detail type into the argument bundle. Callers get the action only
 * through the companion factory, which returns the private data class as a plain NavDirections.
 * The navigation library then reads actionId and arguments to open the detail destination.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AccountStatisticsFragmentDirections {
  private data class NavigateToDetailAction(
    private val accountItem: AccountItem,
    private val statisticDetailType: StatisticDetailType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_accountStatisticsFragment_to_accountStatisticsDetailFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to one bundle do not carry
     * over to later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type checks run on each read of arguments, not when the action is created. If a type
        // is both Parcelable and Serializable, the Parcelable branch wins. A type that is neither
        // throws here.
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
          result.putParcelable("accountItem", this.accountItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
          result.putSerializable("accountItem", this.accountItem as Serializable)
        } else {
          throw UnsupportedOperationException(AccountItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // StatisticDetailType is declared Parcelable, so this first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
          result.putParcelable("statisticDetailType", this.statisticDetailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
          result.putSerializable("statisticDetailType", this.statisticDetailType as Serializable)
        } else {
          throw UnsupportedOperationException(StatisticDetailType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionAccountStatisticsFragmentToAccountStatisticsDetailFragment(accountItem=$accountItem, statisticDetailType=$statisticDetailType)"
  }

  companion object {
    fun actionAccountStatisticsFragmentToAccountStatisticsDetailFragment(accountItem: AccountItem,
        statisticDetailType: StatisticDetailType): NavDirections = NavigateToDetailAction(accountItem,
        statisticDetailType)
  }
}
