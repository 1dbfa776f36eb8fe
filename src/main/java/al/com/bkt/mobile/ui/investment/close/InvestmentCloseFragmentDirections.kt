/*
 * Supplies the navigation action from the close screen to its success screen, packing SuccessArgs
 * into the action's argument Bundle under the key "successArgs".
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Cannot be instantiated, so actions are obtained only through the companion factory.
 */
class InvestmentCloseFragmentDirections private constructor() {
  companion object {
    fun actionCloseToSuccess(successArgs: SuccessArgs): NavDirections =
        ActionCloseToSuccess(successArgs)
  }

  private data class ActionCloseToSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_close_to_success

    /**
     * The Bundle is rebuilt on each read, so every access yields a new Bundle. It throws
     * UnsupportedOperationException if SuccessArgs is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
}
