/*
 * Builds the navigation directions that leave the send-invitation success screen for the mobile
 * beneficiary list, either with a chosen beneficiary or with only a transfer flow. The companion's
 * factory methods are the only way to create them; each returns a private data class holding the
 * action id and the argument values. Those values are packed into a new Bundle each time the
 * navigation component reads the arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means instances are never created; callers go through the companion.
 */
class TransferToMobileSendInvitationSuccessFragmentDirections private constructor() {
  public companion object {
    /**
     * Omitting transferFlow gives TO_PHONE_NUMBER, so callers pass only the beneficiary in the
     * common case.
     */
    public fun actionTransferSendInvitationSuccessFragmentToMobilebeneficiaryList(
      beneficiaryItem: MobileBeneficiaryItem,
      transferFlow: TransferFlow = TransferFlow.TO_PHONE_NUMBER,
    ): NavDirections = ActionSuccessToBeneficiaryList(beneficiaryItem,
        transferFlow)

    public fun actionTransferSendInvitationToMobilebeneficiaryList(transferFlow: TransferFlow =
        TransferFlow.TO_PHONE_NUMBER): NavDirections = ActionToBeneficiaryList(transferFlow)
  }

  /**
   * Being a data class, two directions with equal beneficiary and flow compare equal.
   */
  private data class ActionSuccessToBeneficiaryList(
    public val beneficiaryItem: MobileBeneficiaryItem,
    public val transferFlow: TransferFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferSendInvitationSuccessFragment_to_mobilebeneficiaryList

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on every read, so later reads reflect the same immutable fields
        // and no Bundle is shared between reads.
        val result = Bundle()
        // The beneficiary goes in under the key "beneficiaryItem", as a Parcelable if its class
        // implements Parcelable, otherwise as a Serializable; if it implements neither, reading
        // the arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the beneficiary, a TransferFlow that is neither Parcelable nor Serializable
        // raises no error; the "transferFlow" key is simply left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
      }

    /**
     * The text names the navigation action rather than the class, so logs show which route was
     * taken.
     */
    override fun toString(): String =
        "ActionTransferSendInvitationSuccessFragmentToMobilebeneficiaryList(beneficiaryItem=" +
            beneficiaryItem + ", transferFlow=" + transferFlow + ")"
  }

  /**
   * Carries only the flow; no beneficiary is passed along this route.
   */
  private data class ActionToBeneficiaryList(
    public val transferFlow: TransferFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferSendInvitation_to_mobilebeneficiaryList

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        return result
      }

    override fun toString(): String =
        "ActionTransferSendInvitationToMobilebeneficiaryList(transferFlow=" + transferFlow + ")"
  }
}
