/*
 * Builds the navigation action from the questionnaire screen to its success screen, packing the
 * SuccessArgs and score into a Bundle under the keys "successArgs" and "score". The outer
 * constructor is private and the action class is private, so callers only get a NavDirections from
 * the companion factory.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvestmentQuestionnaireFragmentDirections private constructor() {
  private data class ActionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(
    public val successArgs: SuccessArgs,
    public val score: Float
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_investmentQuestionnaireFragment_to_investmentQuestionnaireSuccessFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If SuccessArgs implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putFloat("score", this.score)
        return result
      }
  }

  public companion object {
    public fun
        /**
         * The score defaults to 0.0f when omitted; the questionnaire fragment always passes
         * response.score.
         */
        actionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(successArgs:
        SuccessArgs, score: Float = 0.0f): NavDirections =
        ActionInvestmentQuestionnaireFragmentToInvestmentQuestionnaireSuccessFragment(successArgs,
        score)
  }
}
