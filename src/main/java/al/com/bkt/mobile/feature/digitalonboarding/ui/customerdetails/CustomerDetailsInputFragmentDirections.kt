/*
 * Describes the navigation action from customer details to KYC information and packs its
 * DomainStepData argument. The companion factory returns a private data class typed as
 * NavDirections. Its arguments Bundle uses the same key "domainData" and the same
 * Parcelable-then-Serializable rule as CustomerDetailsInputFragmentArgs, so the destination's
 * reader can unpack it.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CustomerDetailsInputFragmentDirections {
  private data class ActionCustomerDetailToKycInformation(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int = R.id.action_customer_detail_to_kyc_information

    /**
     * The getter builds a new Bundle each time it is read, so it throws on every read if
     * DomainStepData fits neither interface.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putParcelable("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putSerializable("domainData", this.domainData as Serializable)
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCustomerDetailToKycInformation(domainData: DomainStepData): NavDirections =
        ActionCustomerDetailToKycInformation(domainData)
  }
}
