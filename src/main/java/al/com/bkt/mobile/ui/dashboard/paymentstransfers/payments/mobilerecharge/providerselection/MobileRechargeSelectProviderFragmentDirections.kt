/*
 * Builds the NavDirections values that move the user from the provider screen to phone-number
 * entry, the recharge list, or recharge details. Each private action class pairs a fixed R.id
 * action id with an arguments Bundle that is rebuilt on every read of the property. The
 * phone-number and details actions decide at run time, per declared class, whether to store each
 * value as Parcelable or Serializable, and throw UnsupportedOperationException when neither fits;
 * the list action stores its array directly. The fragment reaches these classes only through the
 * companion's three factory functions.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

class MobileRechargeSelectProviderFragmentDirections private constructor() {
  /**
   * The Bundle keys here are the literal strings "instutiton" and "recharge"; the details screen
   * must read exactly these keys, spelling included.
   */
  private data class ToMobileRechargeDetailsAction(
    public val instutiton: MobileRechargeInstitution,
    public val recharge: PreviouslyUsedRecharge
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mobileRechargeSelectProviderFragment_to_mobileRechargeDetailsFragment

    public override val arguments: Bundle
      /**
       * The casts below follow an isAssignableFrom check on the same declared class, which is why
       * the unchecked-cast warning is suppressed.
       */
      @Suppress("CHECKED_CAST")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; the test looks at the declared type, not the runtime object.
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putParcelable("instutiton", this.instutiton as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putSerializable("instutiton", this.instutiton as Serializable)
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

    public override fun toString(): String =
        "ActionMobileRechargeSelectProviderFragmentToMobileRechargeDetailsFragment(instutiton=" +
            "$instutiton, recharge=$recharge)"
  }

  private data class ToMobileRechargeListAction(
    public val rechargeList: Array<RechargeDateItem>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mobileRechargeSelectProviderFragment_to_mobileRechargeListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray takes Array<out Parcelable>, so this compiles only while
        // RechargeDateItem is Parcelable, and no runtime type check is needed.
        result.putParcelableArray("rechargeList", this.rechargeList)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToMobileRechargeListAction

      // Arrays compared with != use identity, so two actions are equal only when they hold the
      // same array instance.
      if (rechargeList != other.rechargeList) return false

      return true
    }

    /**
     * Content hashing keeps equal actions hashing equal, since the same instance always has the
     * same content.
     */
    public override fun hashCode(): Int = rechargeList.contentHashCode()

    public override fun toString(): String =
        "ActionMobileRechargeSelectProviderFragmentToMobileRechargeListFragment(rechargeList=" +
            "${Arrays.toString(rechargeList)})"
  }

  private data class ToMobileRechargePhoneNumberAction(
    public val selectedInstitution: MobileRechargeInstitution
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mobileRechargeSelectProviderFragment_to_mobileRechargePhoneNumberFragment

    public override val arguments: Bundle
      @Suppress("CHECKED_CAST")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionMobileRechargeSelectProviderFragmentToMobileRechargePhoneNumberFragment(selectedInstitution=" +
            "$selectedInstitution)"
  }

  /**
   * Returning the NavDirections interface keeps the action classes private to the outer class;
   * callers get a fresh Bundle each time they read arguments.
   */
  public companion object {
    public fun actionMobileRechargeSelectProviderFragmentToMobileRechargePhoneNumberFragment(selectedInstitution: MobileRechargeInstitution): NavDirections =
        ToMobileRechargePhoneNumberAction(selectedInstitution)

    public fun actionMobileRechargeSelectProviderFragmentToMobileRechargeListFragment(rechargeList: Array<RechargeDateItem>): NavDirections =
        ToMobileRechargeListAction(rechargeList)

    public fun actionMobileRechargeSelectProviderFragmentToMobileRechargeDetailsFragment(instutiton: MobileRechargeInstitution, recharge: PreviouslyUsedRecharge): NavDirections =
        ToMobileRechargeDetailsAction(instutiton, recharge)
  }
}
