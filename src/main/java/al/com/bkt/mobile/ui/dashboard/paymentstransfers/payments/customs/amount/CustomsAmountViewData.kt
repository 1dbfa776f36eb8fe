/*
 * Bundles the entered SSN with its validation response so both travel as one Parcelable navigation
 * argument.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomsAmountViewData(
    val ssn: String,
    val validateResponse: ValidateSSNResponse,
) : Parcelable
