/*
 * Holds one account's details as an immutable value; every field is nullable, so absent data stays
 * null rather than failing construction.
 */
package al.com.bkt.mobile.data.model.smartpay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, letting instances pass through Android
 * Intents and Bundles.
 */
@Parcelize
data class QrGenerateAccount(
    val nameSurname: String?,
    val accountName: String?,
    val branchCode: String?,
    val branchName: String?,
    val branchNameCode: String?,
    val currency: String?,
    val customerNo: String?,
    val iban: String?,
    val balance: String?,
    val availableBalance: String?,
    val isQrAccount: Boolean?,
    val accountNo: String?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
) : Parcelable
