/*
 * Builds the navigation action from the customs information screen to the customs amount screen,
 * carrying a required CustomsAmountViewData under the "viewData" key. The private constructor
 * leaves the companion factory as the only entry point, and that factory returns the action as a
 * plain NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CustomsInformationFragmentDirections private constructor() {
    private data class ActionCustomsInformationToCustomsAmount(
        public val viewData: CustomsAmountViewData
    ) : NavDirections {
        public override val actionId: Int = R.id.action_customsInformation_to_customsAmount

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
                    result.putParcelable("viewData", this.viewData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
                    result.putSerializable("viewData", this.viewData as Serializable?)
                } else {
                    throw UnsupportedOperationException(CustomsAmountViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public
                fun actionCustomsInformationToCustomsAmount(viewData: CustomsAmountViewData):
                NavDirections = ActionCustomsInformationToCustomsAmount(viewData)
    }
}
