/*
 * Builds the navigation action from the deposit confirmation screen to the success screen and
 * packs a SuccessArgs value into the action's argument bundle. Callers get instances only from the
 * companion factory, because the outer constructor and the action class are private.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddDepositConfirmationFragmentDirections private constructor() {
  private data class ActionAddDepositConfirmationToAddDepositSuccess(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_addDepositConfirmation_to_addDepositSuccess

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new bundle is built on each read. Parcelable wins when SuccessArgs implements both
        // interfaces, and the getter throws when it implements neither.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The action is returned typed as NavDirections, so callers see only actionId and arguments.
     */
    fun actionAddDepositConfirmationToAddDepositSuccess(successArgs: SuccessArgs): NavDirections =
        ActionAddDepositConfirmationToAddDepositSuccess(successArgs)
  }
}
