/*
 * Builds the navigation action that opens the link-account success screen, passing one SuccessArgs
 * value under the key "successArgs". Callers get it only through the companion factory. The
 * private constructor and private action class keep the action id and argument packing in one
 * place. A new Bundle is built on every read of arguments.
 */
package al.com.bkt.mobile.cards.debit.ui.link

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class LinkAccountFragmentDirections private constructor() {
  private data class ActionToLinkAccountSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_linkAccountSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class SuccessArgs, not on the runtime value, so the same
        // branch runs on every call; Parcelable wins when both interfaces apply.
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
    public fun actionToLinkAccountSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToLinkAccountSuccessFragment(successArgs)
  }
}
