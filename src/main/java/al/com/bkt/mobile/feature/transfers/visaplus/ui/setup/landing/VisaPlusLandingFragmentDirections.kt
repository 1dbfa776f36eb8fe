/*
 * Builds the navigation action from the landing fragment to the setup success fragment, carrying
 * one SuccessArgs value. The action class is private, so callers obtain it only through the
 * companion factory. When navigation reads arguments, the value is packed into a Bundle under the
 * key "successArgs".
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.landing

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class VisaPlusLandingFragmentDirections {
  private data class SetupSuccessAction(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_visaPlusLandingFragment_to_visaPlusSetupSuccessFragment

    override val arguments: Bundle

        get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        // This fails when arguments is read during navigation, not when the action is created.
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "ActionVisaPlusLandingFragmentToVisaPlusSetupSuccessFragment(successArgs=" + successArgs + ")"
  }

  companion object {
    fun actionVisaPlusLandingFragmentToVisaPlusSetupSuccessFragment(successArgs: SuccessArgs):
        NavDirections = SetupSuccessAction(successArgs)
  }
}
