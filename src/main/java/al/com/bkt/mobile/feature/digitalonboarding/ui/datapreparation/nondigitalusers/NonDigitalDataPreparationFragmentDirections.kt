/*
 * Describes the navigation action from this screen to password setup, packing appId and
 * referenceType into a Bundle under those names. The action type is private, so callers only see
 * it as NavDirections returned by the companion factory.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation.nondigitalusers

import al.com.bkt.mobile.feature.digitalonboarding.R

import android.os.Bundle

import androidx.navigation.NavDirections

class NonDigitalDataPreparationFragmentDirections {
  private data class ActionNondigitalDataPreparationFragmentToSetPasswordFragment(
    public val appId: String,
    public val referenceType: String
  ) : NavDirections {
    /**
     * The navigation graph maps this action id to the set-password destination.
     */
    override val actionId: Int = R.id.action_nondigitalDataPreparationFragment_to_setPasswordFragment

    /**
     * A new Bundle is built on each read, so callers that change it do not alter the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("appId", this.appId)
        result.putString("referenceType", this.referenceType)
        return result
      }
  }

  companion object {
    fun actionNondigitalDataPreparationFragmentToSetPasswordFragment(appId: String,
        referenceType: String): NavDirections = ActionNondigitalDataPreparationFragmentToSetPasswordFragment(appId,
        referenceType)
  }
}
