/*
 * Builds the navigation requests that leave the TV recharge provider selection screen: one to
 * contract information, one to the recharge list and one to recharge details. Callers obtain them
 * only through the companion functions, which hide three private action classes behind the
 * NavDirections type. Each action pairs a fixed destination id with a Bundle that is rebuilt every
 * time arguments is read. The institution is stored as Parcelable or Serializable depending on
 * which of the two its class implements, checked by reflection on the class. Arrays are stored as
 * parcelable arrays.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the actions
 * and their factory functions.
 */
class TvRechargeSelectProviderFragmentDirections private constructor() {
  /**
   * Carries just the chosen institution, which the destination receives under the key
   * "selectedInstitution" rather than the property name.
   */
  private data class ContractInformationAction(
    public val institution: MobileRechargeInstitution
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentTvRechargeSelectProvider_to_fragmentTvContractInformation

    /**
     * The check below tests the class, not the instance, so every call takes the same branch;
     * Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putParcelable("selectedInstitution", this.institution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putSerializable("selectedInstitution", this.institution as Serializable)
        } else {
          // Reached only if MobileRechargeInstitution implements neither interface; the exception
          // surfaces when arguments is read during navigation, not when the action is created.
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String {
      return "ActionFragmentTvRechargeSelectProviderToFragmentTvContractInformation(selectedInstitution=${institution})"
    }
  }

  /**
   * Passes the recharge date items to the shared mobile recharge list screen, reusing it for the
   * TV flow.
   */
  private data class RechargeListAction(
    public val rechargeList: Array<RechargeDateItem>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentTvRechargeSelectProvider_to_mobileRechargeListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putParcelableArray accepts only Parcelable elements, so RechargeDateItem must be
        // Parcelable for this line to compile.
        result.putParcelableArray("rechargeList", this.rechargeList)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as RechargeListAction

      // Arrays are compared by reference
      if (rechargeList != other.rechargeList) return false

      return true
    }

    /**
     * The hash comes from the elements' own hash codes, so two arrays holding equal items give the
     * same value.
     */
    public override fun hashCode(): Int {
      var result = rechargeList.contentHashCode()
      return result
    }

    /**
     * contentToString prints each item instead of the array's identity, which keeps log output
     * readable.
     */
    public override fun toString(): String {
      return "ActionFragmentTvRechargeSelectProviderToMobileRechargeListFragment(rechargeList=${rechargeList.contentToString()})"
    }
  }

  /**
   * Carries everything the details screen needs: institution, mobile and contract numbers, and the
   * offers to choose from.
   */
  private data class RechargeDetailsAction(
    public val institution: MobileRechargeInstitution,
    public val mobileNumber: String,
    public val contractNumber: String,
    public val offerList: Array<Offer>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentTvRechargeSelectProvider_to_tvRechargeDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putParcelable("selectedInstitution", this.institution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putSerializable("selectedInstitution", this.institution as Serializable)
        } else {
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two numbers go in as plain strings under keys matching the property names, which the
        // destination reads by name.
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("contractNumber", this.contractNumber)
        result.putParcelableArray("offerList", this.offerList)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as RechargeDetailsAction

      if (institution != other.institution) return false
      if (mobileNumber != other.mobileNumber) return false
      if (contractNumber != other.contractNumber) return false
      // Arrays are compared by reference
      if (offerList != other.offerList) return false

      return true
    }

    /**
     * Fields are combined in declaration order with multiplier 31; with hashes 1, 2, 3 and 4 the
     * result goes 1, 33, 1026 and then 31810.
     */
    public override fun hashCode(): Int {
      var result = institution.hashCode()
      result = 31 * result + mobileNumber.hashCode()
      result = 31 * result + contractNumber.hashCode()
      result = 31 * result + offerList.contentHashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionFragmentTvRechargeSelectProviderToTvRechargeDetailsFragment(selectedInstitution=${institution}, mobileNumber=${mobileNumber}, contractNumber=${contractNumber}, offerList=${offerList.contentToString()})"
    }
  }

  /**
   * Each function returns the NavDirections interface, so callers hand the result straight to
   * navigation without seeing the private classes.
   */
  public companion object {
    public fun
        actionFragmentTvRechargeSelectProviderToFragmentTvContractInformation(selectedInstitution: MobileRechargeInstitution): NavDirections =
        ContractInformationAction(selectedInstitution)

    public fun
        actionFragmentTvRechargeSelectProviderToMobileRechargeListFragment(rechargeList: Array<RechargeDateItem>):
        NavDirections = RechargeListAction(rechargeList)

    /**
     * selectedInstitution is stored in the institution property and written back to the bundle
     * under the "selectedInstitution" key.
     */
    public fun
        actionFragmentTvRechargeSelectProviderToTvRechargeDetailsFragment(
        selectedInstitution: MobileRechargeInstitution,
        mobileNumber: String,
        contractNumber: String,
        offerList: Array<Offer>
    ): NavDirections = RechargeDetailsAction(selectedInstitution, mobileNumber, contractNumber, offerList)
  }
}
