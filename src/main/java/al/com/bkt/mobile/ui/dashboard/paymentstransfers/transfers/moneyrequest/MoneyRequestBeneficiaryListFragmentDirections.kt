/*
 * Turns each navigation action leaving the money-request beneficiary list into a NavDirections
 * object that carries the action id and a Bundle of its arguments. Callers use only the
 * companion's factory functions, which hide the private action classes behind the NavDirections
 * type. Each action class keeps its arguments as data-class fields and writes them into a new
 * Bundle when `arguments` is read, usually inside NavController.navigate. For each object argument
 * it checks whether the declared class is Parcelable or Serializable and throws if it is neither,
 * so a bad type fails only at navigation time.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means this class is never created, and the companion object is the only
 * way in.
 */
class MoneyRequestBeneficiaryListFragmentDirections private constructor() {
  /**
   * Invites a contact who is not a customer; the bundle always carries isFromTransferToMobile.
   */
  private data class ActionPaymentTransferBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
    val contactItem: PhoneNumberValidate,
    val nickname: String,
    val phoneNumber: String,
    val isFromTransferToMobile: Boolean
  ) : NavDirections {
    /**
     * NavController.navigate resolves this id from the current destination and throws if that
     * destination has no action or destination with this id.
     */
    override val actionId: Int = R.id.action_paymentTransferBeneficiaryListFragment_to_TransferToMobileSendInvitationFragment

    /**
     * This is a getter with no stored field, so each read builds a fresh Bundle from the current
     * field values, and changing a returned bundle has no effect on later reads.
     */
    override val arguments: Bundle
      /**
       * This silences the warning about a cast to an interface that the declared type may not
       * implement; the isAssignableFrom checks below make sure the cast only runs when it can
       * succeed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces goes in with
        // putParcelable. The test uses the declared class, so the same branch is taken for every
        // instance.
        if (Parcelable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
          result.putParcelable("contactItem", this.contactItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneNumberValidate::class.java)) {
          // Enums take this branch, because every Kotlin enum extends java.lang.Enum, which
          // implements Serializable.
          result.putSerializable("contactItem", this.contactItem as Serializable)
        } else {
          // This is thrown while the bundle is built, at navigation time, not when the action
          // object is created.
          throw UnsupportedOperationException(PhoneNumberValidate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys are the argument names the destination reads; renaming a key here or in the
        // graph leaves that argument missing on the other side.
        result.putString("nickname", this.nickname)
        result.putString("phoneNumber", this.phoneNumber)
        // The flag is always written, so the destination gets false unless the caller passed true,
        // since false is the factory's default.
        result.putBoolean("isFromTransferToMobile", this.isFromTransferToMobile)
        return result
      }
  }

  /**
   * Opens the transfer-to-mobile graph for the chosen contact in the given flow.
   */
  private data class ActionToMobile(
    val beneficiaryItem: MobileBeneficiaryItem,
    val transferFlow: TransferFlow
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_mobile

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Example: actionToMobile(item, flow) produces a bundle with exactly two entries,
        // "beneficiaryItem" and "transferFlow".
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each argument is checked on its own. If TransferFlow failed both tests, the exception
        // would be thrown after beneficiaryItem was already stored, and the partly filled bundle
        // would be lost.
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
  }

  /**
   * Success screen after a contact was added to the list.
   */
  private data class ActionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
    val transferFlow: TransferFlow,
    val successArgs: SuccessArgs,
    val beneficiaryItem: MobileBeneficiaryItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentTransferBeneficiaryList_to_addContactBeneficiarySuccess

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Bundle entries are looked up by key, so the order of these three writes makes no
        // difference to the destination.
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
        // The result holds three entries, and the transferFlow and beneficiaryItem keys match the
        // ones ActionToMobile uses.
        return result
      }
  }

  /**
   * Offers a bank-account transfer to a contact who is not a customer.
   */
  private data class ActionContactSelectionFragmentToTransferToBankAccount(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactSelectionFragment_to_TransferToBankAccount

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The success screen's arguments are passed on to the bank-account transfer screen
        // unchanged.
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

  /**
   * The list of sent and received money requests.
   */
  private data class ActionToMoneyRequestList(
    val transferFlow: TransferFlow
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_moneyRequestList

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // transferFlow is the only argument, so the money request list gets a one-entry bundle.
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
  }

  /**
   * Each factory returns the NavDirections interface, so the private data classes never reach
   * callers. Two actions need no arguments and use ActionOnlyNavDirections, whose bundle is empty.
   */
  companion object {
    /**
     * Callers that leave out isFromTransferToMobile get false.
     */
    fun actionPaymentTransferBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(contactItem: PhoneNumberValidate, nickname: String, phoneNumber: String, isFromTransferToMobile: Boolean = false): NavDirections =
        ActionPaymentTransferBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(contactItem, nickname, phoneNumber, isFromTransferToMobile)

    fun actionToMobile(beneficiaryItem: MobileBeneficiaryItem, transferFlow: TransferFlow): NavDirections =
        ActionToMobile(beneficiaryItem, transferFlow)

    /**
     * Here transferFlow comes first, unlike actionToMobile; the parameter types all differ, so
     * swapping them by position does not compile.
     */
    fun actionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(transferFlow: TransferFlow, successArgs: SuccessArgs, beneficiaryItem: MobileBeneficiaryItem): NavDirections =
        ActionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(transferFlow, successArgs, beneficiaryItem)

    fun actionContactSelectionFragmentToTransferToBankAccount(successArgs: SuccessArgs): NavDirections =
        ActionContactSelectionFragmentToTransferToBankAccount(successArgs)

    /**
     * Money request settings.
     */
    fun actionMoneyRequestBeneficiaryListToMoneyRequestSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moneyRequestBeneficiaryList_to_moneyRequestSettingsFragment)

    fun actionToMoneyRequestList(transferFlow: TransferFlow): NavDirections =
        ActionToMoneyRequestList(transferFlow)

    /**
     * Split a bill among contacts.
     */
    fun actionBeneficiaryListToSplitBills(): NavDirections = ActionOnlyNavDirections(R.id.action_beneficiaryList_to_splitBills)
  }
}
