/*
 * Builds the navigation directions for the three actions that leave the my-network menu screen:
 * contact selection, the not-valid-customer screen and the searcher bottom sheet. Callers get them
 * from the companion factory functions typed only as NavDirections, and a NavController then reads
 * each action's actionId and arguments. The arguments Bundle is built fresh on every read, with
 * each value stored under a fixed key that the destination must read back. The array-carrying
 * action compares and prints by array content, while the other two write their value as Parcelable
 * or Serializable depending on its declared class.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever made; only the companion
 * functions are used.
 */
class MyNetworkMenuFragmentDirections private constructor() {
  private data class ActionToContactSelectionFragment(
    public val phoneContacts: Array<PhoneContact>,
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action; navigation fails at runtime if the current
     * destination does not define this action.
     */
    override public val actionId: Int =
        R.id.action_myNetworkMenuFragment_to_myNetworkContactSelectionFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "phoneContactList" must match what the contact-selection destination reads;
        // passing the array to putParcelableArray only compiles because PhoneContact is
        // Parcelable.
        result.putParcelableArray("phoneContactList", this.phoneContacts)
        return result
      }

    /**
     * Arrays compare by identity, so the data-class default would make two actions built from
     * separate arrays with the same contacts unequal; this compares them element by element
     * instead.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToContactSelectionFragment) return false
      if (!(phoneContacts.contentEquals(other.phoneContacts))) return false
      return true
    }

    override public fun hashCode(): Int {
      // Content-based hash to stay consistent with the content-based equals above.
      return phoneContacts.contentHashCode()
    }

    override public fun toString(): String {
      // The label uses the full action name and the argument key rather than the class and
      // property names.
      return "ActionMyNetworkMenuFragmentToMyNetworkContactSelectionFragment(phoneContactList=${phoneContacts.contentToString()})"
    }
  }

  private data class ActionToNotValidBKTCustomerFragment(
    public val successArgs: SuccessArgs,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_myNetworkMenuFragment_to_myNetworkNotValidBKTCustomerFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class SuccessArgs, not on the runtime object; Parcelable
        // wins when both interfaces apply, and the exception only surfaces when arguments is read,
        // not when the action is created.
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

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToNotValidBKTCustomerFragment) return false
      if (successArgs != other.successArgs) return false
      return true
    }

    override public fun hashCode(): Int {
      return successArgs.hashCode()
    }

    override public fun toString(): String {
      return "ActionMyNetworkMenuFragmentToMyNetworkNotValidBKTCustomerFragment(successArgs=$successArgs)"
    }
  }

  private data class ActionToSearcherBottomSheet(
    public val searcherType: SearcherType,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_myNetworkMenuFragment_to_myNetworkSearcherBottomSheet

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Same choice for SearcherType; under key "searcherType" the destination must read it back
        // the same way.
        if (Parcelable::class.java.isAssignableFrom(SearcherType::class.java)) {
          result.putParcelable("searcherType", this.searcherType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearcherType::class.java)) {
          result.putSerializable("searcherType", this.searcherType as Serializable)
        } else {
          throw UnsupportedOperationException(SearcherType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSearcherBottomSheet) return false
      if (searcherType != other.searcherType) return false
      return true
    }

    override public fun hashCode(): Int {
      return searcherType.hashCode()
    }

    override public fun toString(): String {
      return "ActionMyNetworkMenuFragmentToMyNetworkSearcherBottomSheet(searcherType=$searcherType)"
    }
  }

  public companion object {
    /**
     * Returning NavDirections keeps the private action classes out of callers' reach.
     */
    public fun actionMyNetworkMenuFragmentToMyNetworkContactSelectionFragment(phoneContactList:
        Array<PhoneContact>):
        NavDirections = ActionToContactSelectionFragment(phoneContactList)

    public fun actionMyNetworkMenuFragmentToMyNetworkNotValidBKTCustomerFragment(successArgs:
        SuccessArgs): NavDirections = ActionToNotValidBKTCustomerFragment(successArgs)

    public fun actionMyNetworkMenuFragmentToMyNetworkSearcherBottomSheet(searcherType: SearcherType):
        NavDirections = ActionToSearcherBottomSheet(searcherType)
  }
}
