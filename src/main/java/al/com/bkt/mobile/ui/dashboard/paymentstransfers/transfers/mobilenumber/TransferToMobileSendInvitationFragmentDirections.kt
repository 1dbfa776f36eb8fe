/*
 * Builds the navigation action from the send-invitation screen to the success screen. The
 * companion factory is the only way to create the private action class, and it defaults
 * beneficiaryItem to null and actionType to ContactActionType.ADD. The action reports a fixed
 * action id and packs its three arguments into a new Bundle whenever arguments is read. It uses
 * Parcelable or Serializable for each value, depending on which interface its declared type
 * implements.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ContactActionType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TransferToMobileSendInvitationFragmentDirections {
  /**
   * Kept private so callers see only NavDirections. It compares and hashes by value, so two
   * actions with equal arguments count as the same.
   */
  private class ActionSendInvitationToSuccessFragment(
    val successArgs: SuccessArgs,
    val beneficiaryItem: BeneficiaryItem?,
    val actionType: ContactActionType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendInvitation_to_successFragment

    /**
     * The getter builds a new Bundle on every access, and nothing is cached between reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null beneficiaryItem passes through the nullable cast and is stored as a null value
        // under the key. If BeneficiaryItem implemented neither interface, the key would simply be
        // left out.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
        }
        // Like beneficiaryItem, actionType has no throwing branch, so it is skipped if its type
        // matches neither interface.
        if (Parcelable::class.java.isAssignableFrom(ContactActionType::class.java)) {
          result.putParcelable("actionType", this.actionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactActionType::class.java)) {
          result.putSerializable("actionType", this.actionType as Serializable)
        }
        // successArgs is the only argument whose type must implement one of the two interfaces;
        // otherwise reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSendInvitationToSuccessFragment) return false
      if (this.successArgs != other.successArgs) return false
      if (this.beneficiaryItem != other.beneficiaryItem) return false
      if (this.actionType != other.actionType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = successArgs.hashCode()
      // A null beneficiaryItem contributes 0. With hashes s, b and a, the result is 31*(31*s + b)
      // + a.
      result = 31 * result + (beneficiaryItem?.hashCode() ?: 0)
      result = 31 * result + actionType.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionSendInvitationToSuccessFragment(successArgs=$successArgs, beneficiaryItem=$beneficiaryItem, actionType=$actionType)"
    }
  }

  companion object {
    /**
     * The defaults mean that actionSendInvitationToSuccessFragment(args) gives beneficiaryItem =
     * null and actionType = ADD.
     */
    fun actionSendInvitationToSuccessFragment(
      successArgs: SuccessArgs,
      beneficiaryItem: BeneficiaryItem? = null,
      actionType: ContactActionType = ContactActionType.ADD,
    ): NavDirections = ActionSendInvitationToSuccessFragment(successArgs, beneficiaryItem, actionType)
  }
}
