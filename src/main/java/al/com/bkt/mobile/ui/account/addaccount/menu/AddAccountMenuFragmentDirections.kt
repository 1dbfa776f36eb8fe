/*
 * Builds the navigation actions that leave the add-account menu. One carries an account type,
 * title and optional currency into the information screen; the other is just an action id toward
 * the robo account screen. The data class holds the arguments and writes them into a new Bundle
 * each time arguments is read, choosing Parcelable or Serializable storage by each argument's
 * class. Equality and hash cover all three arguments, so actions with the same values compare
 * equal.
 */
package al.com.bkt.mobile.ui.account.addaccount.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * With the constructor private, callers reach the actions only through the companion's factory
 * functions.
 */
class AddAccountMenuFragmentDirections private constructor() {
  private data class AddAccountInformationDirections(
    private val type: AddAccountType,
    private val title: String,
    private val currency: Currency?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addAccountMenuFragment_to_addAccountInformationFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The class check runs at runtime; if AddAccountType were neither Parcelable nor
      // Serializable, no type key would be written.
      if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
        // A null currency is still stored under the currency key, as a null value.
        result.putParcelable("currency", this.currency as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
        result.putSerializable("currency", this.currency as Serializable?)
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Any other class returns false; past this line other is smart-cast.
      other as? AddAccountInformationDirections ?: return false
      if (this.type != other.type) return false
      if (this.title != other.title) return false
      if (this.currency != other.currency) return false
      return true
    }

    override fun toString(): String {
      return "ActionAddAccountMenuFragmentToAddAccountInformationFragment(type=$type," +
          " title=$title, currency=$currency)"
    }

    override fun hashCode(): Int {
      // The hash uses the usual 31 multiplier with null currency counted as 0. For example, with
      // type hash t, title hash s and no currency, the result is 31*(31*t+s).
      var result = type.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (currency?.hashCode() ?: 0)
      return result
    }
  }

  companion object {
    /**
     * The defaults give a current-account action with an empty title and no currency; the menu
     * fragment passes both type and title.
     */
    fun actionAddAccountMenuFragmentToAddAccountInformationFragment(
      type: AddAccountType = AddAccountType.CURRENT,
      title: String = "",
      currency: Currency? = null
    ): NavDirections =
        AddAccountInformationDirections(type, title, currency)

    fun actionToRoboAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_roboAccountFragment)
  }
}
