/*
 * Offers two navigation actions. One goes to action_to_postLoginTemplateFragment with an optional
 * response and communicationId. The other goes to the deep-link success action with a required
 * SuccessArgs. Each companion factory wraps its inputs in a private NavDirections whose arguments
 * getter builds a new Bundle on every read.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PreLoginTemplateFragmentDirections private constructor() {
  private data class ActionToPostLoginTemplateFragment(
    private val response: PostLoginTemplateResponse?,
    private val communicationId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_postLoginTemplateFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the SuccessArgs actions, this has no throwing branch. If
        // PostLoginTemplateResponse were neither Parcelable nor Serializable, the "response" key
        // would just be absent. A null response is cast as nullable and stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
          result.putParcelable("response", this.response as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
          result.putSerializable("response", this.response as Serializable?)
        }
        // Written even when null. For example, calling the factory with no arguments yields both
        // keys mapped to null.
        result.putString("communicationId", this.communicationId)
        return result
      }
  }

  private data class ActionPreLoginTemplateFragmentToDeepLinkSuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_preLoginTemplateFragment_to_deepLinkSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  companion object {
    fun actionToPostLoginTemplateFragment(
      response: PostLoginTemplateResponse? = null,
      communicationId: String? = null
    ): NavDirections = ActionToPostLoginTemplateFragment(response, communicationId)

    fun actionPreLoginTemplateFragmentToDeepLinkSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionPreLoginTemplateFragmentToDeepLinkSuccessFragment(successArgs)
  }
}
