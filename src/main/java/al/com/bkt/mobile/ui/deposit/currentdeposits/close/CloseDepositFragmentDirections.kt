/*
 * Builds the navigation action from the close-deposit screen to its success screen, carrying a
 * SuccessArgs under the key "successArgs". The private constructor means callers only use the
 * companion's actionCloseDepositToCloseDepositSuccess. A new arguments Bundle is built on every
 * read.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CloseDepositFragmentDirections private constructor() {
  private data class CloseDepositToSuccessAction(
    val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * This id has to match the action in the navigation graph, or navigate fails.
     */
    override val actionId: Int = R.id.action_closeDeposit_to_closeDepositSuccess

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable, matching how the deposit argument is stored.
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

    /**
     * Gives a readable form that names the action and its SuccessArgs.
     */
    override fun toString(): String =
        "ActionCloseDepositToCloseDepositSuccess(successArgs=$successArgs)"
  }

  companion object {
    fun actionCloseDepositToCloseDepositSuccess(successArgs: SuccessArgs): NavDirections =
        CloseDepositToSuccessAction(successArgs)
  }
}
