/*
 * Builds the navigation actions that leave the reference number screen. Each companion factory
 * wraps its data in a private NavDirections that pairs a destination id with a Bundle. The Bundle
 * is built afresh on every read of arguments. Keys "atkTaxDetailList" and "atkTaxDetail" must
 * match what the receiving destinations read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class AtkPaymentReferenceNumberFragmentDirections {
  private data class ActionToBillsDirections(
    val atkTaxDetailList: Array<AtkPaymentDetail>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_atkPaymentReferenceNumberFragment_to_atkPaymentBillsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray only accepts this array if AtkPaymentDetail implements Parcelable.
        result.putParcelableArray("atkTaxDetailList", this.atkTaxDetailList)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToBillsDirections) return false

      // The != here compares the array by reference, so two directions are equal only when they
      // share one array instance. hashCode and toString use the array's contents.
      if (atkTaxDetailList != other.atkTaxDetailList) return false
      return true
    }

    override fun hashCode(): Int = atkTaxDetailList.contentHashCode()

    override fun toString(): String =
        "ActionAtkPaymentReferenceNumberFragmentToAtkPaymentBillsFragment(atkTaxDetailList=${atkTaxDetailList.contentToString()})"
  }

  private data class ActionToDetailDirections(
    val atkTaxDetail: AtkPaymentDetail
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_atkPaymentReferenceNumberFragment_to_atkPaymentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, then Serializable. Any other type throws when arguments is
        // read, not when the direction is built.
        if (Parcelable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
          result.putParcelable("atkTaxDetail", this.atkTaxDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
          result.putSerializable("atkTaxDetail", this.atkTaxDetail as Serializable)
        } else {
          throw UnsupportedOperationException(AtkPaymentDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionAtkPaymentReferenceNumberFragmentToAtkPaymentDetailFragment(atkTaxDetail=$atkTaxDetail)"
  }

  /**
   * The factories return plain NavDirections so that callers never see the private classes.
   */
  companion object {
    fun actionAtkPaymentReferenceNumberFragmentToAtkPaymentBillsFragment(
      atkTaxDetailList: Array<AtkPaymentDetail>
    ): NavDirections = ActionToBillsDirections(atkTaxDetailList)

    fun actionAtkPaymentReferenceNumberFragmentToAtkPaymentDetailFragment(
      atkTaxDetail: AtkPaymentDetail
    ): NavDirections = ActionToDetailDirections(atkTaxDetail)
  }
}
