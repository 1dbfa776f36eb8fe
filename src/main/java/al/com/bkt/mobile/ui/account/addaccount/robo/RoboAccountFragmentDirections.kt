/*
 * Holds the navigation arguments for the action to the add-account information screen. The
 * companion factory fills in defaults and wraps the values in a private data class. That class
 * packs them into a Bundle under the keys "type", "title" and "currency".
 */
package al.com.bkt.mobile.ui.account.addaccount.robo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class RoboAccountFragmentDirections private constructor() {
  private data class ActionToAddAccountInformationFragment(
    public val type: AddAccountType,
    public val title: String,
    public val currency: Currency?
  ) : NavDirections {
    /**
     * Resolved against the navigation graph by the NavController.
     */
    public override val actionId: Int = R.id.action_to_addAccountInformationFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If a type is neither, its key is left out of
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          // A null currency is still written, as a null value under "currency".
          result.putParcelable("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("currency", this.currency as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Callers that pass nothing get CURRENT, an empty title and no currency. RoboAccountFragment
     * overrides all three.
     */
    public fun actionToAddAccountInformationFragment(
      type: AddAccountType = AddAccountType.CURRENT,
      title: String = "",
      currency: Currency? = null
    ): NavDirections = ActionToAddAccountInformationFragment(type, title, currency)
  }
}
