/*
 * A Parcelable snapshot of an IPS transfer for the confirmation step: receiver, source account,
 * amount, optional details and date.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class IPSTransferConfirmationModel(
    val receiverType: InstantPaymentAccountType,
    val receiverName: String,
    val accountNumber: String,
    val accountDescription: String,
    val accountBalance: String,
    val accountIconUrl: String,
    val amount: Pair<Double, String>,
    val details: String?,
    val registrationValue: IpsSearchValue,
    val transferDate: Date,
    val transferDateString: String
) : Parcelable
