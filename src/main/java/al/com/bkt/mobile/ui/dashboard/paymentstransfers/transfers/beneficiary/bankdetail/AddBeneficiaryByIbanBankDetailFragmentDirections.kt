/*
 * Builds the navigation actions that leave the IBAN bank-detail screen. One action goes to a
 * success screen and carries SuccessArgs and a BeneficiaryItem. The other goes into the
 * bank-account transfer graph and carries the BeneficiaryItem plus an optional transfer type
 * string. Callers use only the companion factory functions. Each private data class packs its
 * fields into a new Bundle every time arguments is read, under fixed string keys that the
 * destination reads back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so directions are obtained only
 * through the companion functions.
 */
class AddBeneficiaryByIbanBankDetailFragmentDirections private constructor() {
  private data class ActionBankDetailToSuccess(
    public val successArgs: SuccessArgs,
    public val beneficiaryItem: BeneficiaryItem
  ) : NavDirections {
    /**
     * This must match an action id declared in the navigation graph, or navigating with these
     * directions fails.
     */
    public override val actionId: Int = R.id.action_bank_detail_to_success

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends on the declared class SuccessArgs, not the runtime object, so every
        // call takes the same path. If SuccessArgs implements neither interface, reading arguments
        // throws instead of returning a partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Parcelable is checked first, so a BeneficiaryItem that implements both interfaces is
        // stored as Parcelable under "beneficiaryItem".
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(
    public val beneficiaryItem: BeneficiaryItem,
    public val internationalTransferType: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_beneficiaryIbanBankDetailFragment_to_graph_transfer_to_bank_account

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When no type was given, this stores a null string, so the "internationalTransferType"
        // key is still present in the Bundle.
        result.putString("internationalTransferType", this.internationalTransferType)
        return result
      }
  }

  public companion object {
    public fun actionBankDetailToSuccess(successArgs: SuccessArgs, beneficiaryItem: BeneficiaryItem):
        NavDirections = ActionBankDetailToSuccess(successArgs, beneficiaryItem)

    public fun actionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(
      beneficiaryItem: BeneficiaryItem,
      internationalTransferType: String? = null
    ): NavDirections =
        ActionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(beneficiaryItem,
        internationalTransferType)
  }
}
