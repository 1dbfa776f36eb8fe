/*
 * Builds the navigation actions that lead away from the network searcher bottom sheet. Each action
 * is a private NavDirections class that callers reach only through a companion factory, and it
 * pairs a fixed destination id with an arguments Bundle. Object arguments go into the Bundle as
 * Parcelable or Serializable under string keys, and the destination must read them back under
 * those same names. equals and hashCode compare every argument, so two actions built from equal
 * values are equal, and toString gives a readable name with the values.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class MyNetworkSearcherBottomSheetDirections {
  /**
   * Opens the send-invitation screen with the validated contact, a nickname, a phone number and a
   * flag stored under "isFromTransferToMobile".
   */
  private class TransferToMobileInvitationAction(
    private val contactItem: PhoneNumberValidate,
    private val nickname: String,
    private val phoneNumber: String,
    private val isFromTransferToMobile: Boolean
  ) : NavDirections {
    /**
     * The id is fixed for each action class; only the arguments vary between instances.
     */
    override val actionId: Int = R.id.action_myNetworkSearcherBottomSheet_to_TransferToMobileSendInvitationFragment

    /**
     * This is a getter, not a stored Bundle, so each read builds a new Bundle, and changing a
     * returned Bundle never changes the action.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, and a type that is neither throws before any
      // Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
        result.putParcelable("contactItem", this.contactItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
        result.putSerializable("contactItem", this.contactItem as Serializable)
      } else {
        throw UnsupportedOperationException(PhoneNumberValidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The strings and the Boolean use the typed put methods, so the destination must read them
      // as a String and a boolean under these exact keys.
      result.putString("nickname", this.nickname)
      result.putString("phoneNumber", this.phoneNumber)
      result.putBoolean("isFromTransferToMobile", this.isFromTransferToMobile)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only another TransferToMobileInvitationAction can be equal, even if an action of another
      // class holds the same values.
      if (other == null || other !is TransferToMobileInvitationAction) return false
      if (contactItem != other.contactItem) return false
      if (nickname != other.nickname) return false
      if (phoneNumber != other.phoneNumber) return false
      if (isFromTransferToMobile != other.isFromTransferToMobile) return false
      return true
    }

    override fun hashCode(): Int {
      // Each field is folded in with a factor of 31, in the same order that equals compares them,
      // so equal actions get equal hashes; any overflow just wraps around.
      var result = contactItem.hashCode()
      result = 31 * result + nickname.hashCode()
      result = 31 * result + phoneNumber.hashCode()
      result = 31 * result + isFromTransferToMobile.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMyNetworkSearcherBottomSheetToTransferToMobileSendInvitationFragment(contactItem=" +
        contactItem + ", nickname=" + nickname + ", phoneNumber=" + phoneNumber +
        ", isFromTransferToMobile=" + isFromTransferToMobile + ")"
  }

  /**
   * Leads to the not-valid-customer screen and carries only the result data in successArgs.
   */
  private class NotValidBKTCustomerAction(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_myNetworkSearcherBottomSheet_to_myNetworkNotValidBKTCustomerFragment

    override val arguments: Bundle get() {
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NotValidBKTCustomerAction) return false
      if (successArgs != other.successArgs) return false
      return true
    }

    override fun hashCode(): Int {
      // With one field, the hash is simply the hash of successArgs.
      var result = successArgs.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMyNetworkSearcherBottomSheetToMyNetworkNotValidBKTCustomerFragment(successArgs=" +
        successArgs + ")"
  }

  /**
   * Leads to the add-contact success screen with the transfer flow, the result data and the new
   * beneficiary.
   */
  private class AddNewContactSuccessAction(
    private val transferFlow: TransferFlow,
    private val successArgs: SuccessArgs,
    private val beneficiaryItem: MobileBeneficiaryItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_myNetworkSearcherBottomSheet_to_addNewContactSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Each of the three arguments gets its own type check, so the first unsupported type stops
      // the build and no partial Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
        result.putParcelable("transferFlow", this.transferFlow as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
        result.putSerializable("transferFlow", this.transferFlow as Serializable)
      } else {
        throw UnsupportedOperationException(TransferFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
        result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
        result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
      } else {
        throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is AddNewContactSuccessAction) return false
      if (transferFlow != other.transferFlow) return false
      if (successArgs != other.successArgs) return false
      if (beneficiaryItem != other.beneficiaryItem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = transferFlow.hashCode()
      result = 31 * result + successArgs.hashCode()
      result = 31 * result + beneficiaryItem.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMyNetworkSearcherBottomSheetToAddNewContactSuccessFragment(transferFlow=" +
        transferFlow + ", successArgs=" + successArgs + ", beneficiaryItem=" + beneficiaryItem +
        ")"
  }

  /**
   * Opens the mobile transfer graph with a beneficiary and a flow, stored under the same key
   * strings that AddNewContactSuccessAction uses for those two values.
   */
  private class TransferMobileAction(
    private val beneficiaryItem: MobileBeneficiaryItem,
    private val transferFlow: TransferFlow
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_graph_transfer_mobile

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
        result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
        result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
      } else {
        throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
        result.putParcelable("transferFlow", this.transferFlow as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
        result.putSerializable("transferFlow", this.transferFlow as Serializable)
      } else {
        throw UnsupportedOperationException(TransferFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality needs both the beneficiary and the flow to match, so the same beneficiary under a
      // different flow is a different action.
      if (other == null || other !is TransferMobileAction) return false
      if (beneficiaryItem != other.beneficiaryItem) return false
      if (transferFlow != other.transferFlow) return false
      return true
    }

    override fun hashCode(): Int {
      var result = beneficiaryItem.hashCode()
      result = 31 * result + transferFlow.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionToGraphTransferMobile(beneficiaryItem=" + beneficiaryItem + ", transferFlow=" +
        transferFlow + ")"
  }

  /**
   * The factories return the NavDirections interface, which keeps the concrete action classes
   * private to this file.
   */
  companion object {
    /**
     * isFromTransferToMobile defaults to false, so callers that leave it out always store false in
     * the Bundle.
     */
    fun actionMyNetworkSearcherBottomSheetToTransferToMobileSendInvitationFragment(
      contactItem: PhoneNumberValidate,
      nickname: String,
      phoneNumber: String,
      isFromTransferToMobile: Boolean = false
    ): NavDirections = TransferToMobileInvitationAction(contactItem, nickname, phoneNumber,
        isFromTransferToMobile)

    fun actionMyNetworkSearcherBottomSheetToMyNetworkNotValidBKTCustomerFragment(successArgs:
        SuccessArgs): NavDirections = NotValidBKTCustomerAction(successArgs)

    /**
     * Here transferFlow comes before beneficiaryItem, while actionToGraphTransferMobile takes them
     * in the reverse order, so named arguments help avoid swapping them.
     */
    fun actionMyNetworkSearcherBottomSheetToAddNewContactSuccessFragment(transferFlow:
        TransferFlow, successArgs: SuccessArgs, beneficiaryItem: MobileBeneficiaryItem):
        NavDirections = AddNewContactSuccessAction(transferFlow, successArgs, beneficiaryItem)

    fun actionToGraphTransferMobile(beneficiaryItem: MobileBeneficiaryItem, transferFlow:
        TransferFlow): NavDirections = TransferMobileAction(beneficiaryItem, transferFlow)
  }
}
