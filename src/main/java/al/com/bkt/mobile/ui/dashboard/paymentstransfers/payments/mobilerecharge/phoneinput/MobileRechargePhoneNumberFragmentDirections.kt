/*
 * Describes the single navigation action out of the phone-number screen, which leads to the
 * recharge details screen and carries an institution and a previously used recharge. The action
 * class is private, so callers obtain it only through the companion factory, which returns it
 * typed as NavDirections. Navigation then reads actionId and arguments from it. The argument keys
 * are "instutiton" and "recharge", and the destination must read exactly those strings.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class MobileRechargePhoneNumberFragmentDirections {
  private class ActionToMobileRechargeDetails(
    val institution: MobileRechargeInstitution,
    val recharge: PreviouslyUsedRecharge
  ) : NavDirections {
    /**
     * Resource id that the navigation graph resolves to the details destination.
     */
    override val actionId: Int = R.id.action_mobileRechargePhoneNumberFragment_to_mobileRechargeDetailsFragment

    /**
     * The getter builds a fresh Bundle on each read. It throws if either argument type is neither
     * Parcelable nor Serializable.
     */
    override val arguments: Bundle

        get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
        result.putParcelable("instutiton", this.institution as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
        result.putSerializable("instutiton", this.institution as Serializable)
      } else {
        throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Applies the same Parcelable-then-Serializable order to the recharge, under its own key.
      if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
        result.putParcelable("recharge", this.recharge as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
        result.putSerializable("recharge", this.recharge as Serializable)
      } else {
        throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Equality is based on values, so two separately built actions with equal institution and
     * recharge compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      if (institution != (other as ActionToMobileRechargeDetails).institution) {
        return false
      }
      if (recharge != other.recharge) {
        return false
      }
      return true
    }

    /**
     * Combines the same two fields that equals compares, using the 31 multiplier, so equal actions
     * always hash alike.
     */
    override fun hashCode(): Int {
      var result = institution.hashCode()
      result = 31 * result + recharge.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionMobileRechargePhoneNumberFragmentToMobileRechargeDetailsFragment(instutiton=$institution, recharge=$recharge)"
  }

  companion object {
    /**
     * The arguments are passed by position into institution and recharge.
     */
    fun actionMobileRechargePhoneNumberFragmentToMobileRechargeDetailsFragment(
      instutiton: MobileRechargeInstitution,
      recharge: PreviouslyUsedRecharge
    ):
        NavDirections = ActionToMobileRechargeDetails(instutiton, recharge)
  }
}
