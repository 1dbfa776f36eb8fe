/*
 * Builds the navigation action from the landing screen to the address info screen and packs its
 * three arguments into a Bundle. The class cannot be instantiated, so callers go through the
 * companion factory. That factory fills in defaults of CREATE and two nulls, which is exactly what
 * the landing fragment's no-argument call yields.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.landing

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstantPaymentLandingFragmentDirections private constructor() {
  private data class ActionInstantPaymentLandingFragment2ToInstantPaymentAddressInfoFragment(
    public val operation: AddressOperation = AddressOperation.CREATE,
    public val easyAddress: InstantPaymentAccount? = null,
    public val selectedAccount: AccountModel? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_instantPaymentLandingFragment2_to_instantPaymentAddressInfoFragment

    /**
     * Rebuilt on each read. Each argument is stored under its own name: as Parcelable if its type
     * implements Parcelable, otherwise as Serializable. A type that is neither is left out of the
     * Bundle entirely.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java)) {
          result.putParcelable("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
          result.putSerializable("operation", this.operation as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
          // A null easyAddress is still put under its key, so the receiver sees the key present
          // with a null value.
          result.putParcelable("easyAddress", this.easyAddress)
        } else if (Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
          result.putSerializable("easyAddress", this.easyAddress as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
          result.putParcelable("selectedAccount", this.selectedAccount)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
          result.putSerializable("selectedAccount", this.selectedAccount as Serializable?)
        }

        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so the private data class stays hidden from callers.
     */
    public fun actionInstantPaymentLandingFragment2ToInstantPaymentAddressInfoFragment(
      operation: AddressOperation = AddressOperation.CREATE,
      easyAddress: InstantPaymentAccount? = null,
      selectedAccount: AccountModel? = null,
    ): NavDirections = ActionInstantPaymentLandingFragment2ToInstantPaymentAddressInfoFragment(operation, easyAddress, selectedAccount)
  }
}
