/*
 * Builds the navigation request for the action action_to_deepLinkSuccessFragment, which carries
 * one SuccessArgs value. Callers use the companion factory. It wraps the value in a private
 * NavDirections whose arguments getter packs it into a new Bundle under "successArgs" each time it
 * is read.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PostLoginTemplateFragmentDirections private constructor() {
  private data class ActionToDeepLinkSuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_deepLinkSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable is tried first,
        // then Serializable. If SuccessArgs is neither, reading arguments throws, so the failure
        // appears when the Bundle is requested rather than when the directions object is created.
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
    fun actionToDeepLinkSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToDeepLinkSuccessFragment(successArgs)
  }
}
