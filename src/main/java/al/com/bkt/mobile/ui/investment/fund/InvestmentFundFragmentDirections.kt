/*
 * Builds the navigation action that carries an InvestmentFundSummaryModel from the fund screen to
 * the summary screen. The constructors are private, so callers get a NavDirections only from the
 * companion factory. The navigation controller then reads actionId and arguments, and the getter
 * packs the model into a new Bundle on each read.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvestmentFundFragmentDirections private constructor() {
  private data class ActionInvestmentFundFragmentToInvestmentFundSummaryFragment(
      val summaryModel: InvestmentFundSummaryModel
  ) : NavDirections {
    /**
     * The controller looks up the destination through this id in the navigation graph.
     */
    override val actionId: Int = R.id.action_investmentFundFragment_to_investmentFundSummaryFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check uses the declared class, so the branch is the same on every read. Parcelable
        // wins over Serializable, and a model that is neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
          result.putParcelable("summaryModel", this.summaryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentFundSummaryModel::class.java)) {
          result.putSerializable("summaryModel", this.summaryModel as Serializable)
        } else {
          throw UnsupportedOperationException(InvestmentFundSummaryModel::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionInvestmentFundFragmentToInvestmentFundSummaryFragment(summaryModel: InvestmentFundSummaryModel): NavDirections = ActionInvestmentFundFragmentToInvestmentFundSummaryFragment(summaryModel)
  }
}
