/*
 * Holds the payee, plan, amount, currency, source account, contract, SSN and input choice for a
 * send-funds summary. It is Parcelable so it can travel as a navigation argument and back the
 * summary screen's view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendFundsSummaryDomainData(
    val name: String,
    val surname: String,
    val paymentType: String,
    val companyName: String,
    val planName: String,
    val companyImage: String,
    val amount: Double,
    val currency: String,
    val account: Account,
    val contractNumber: String,
    val ssn: String,
    val selectedInputOption: Option,
    val description: String,
) : Parcelable
