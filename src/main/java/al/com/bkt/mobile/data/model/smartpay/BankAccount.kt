/*
 * Holds one bank account's details, balances included; every field is a nullable string.
 */
package al.com.bkt.mobile.data.model.smartpay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code, so accounts can be passed in Bundles.
 */
@Parcelize
data class BankAccount(
    val qr: String?,
    val id: String?,
    val iban: String?,
    val currency: String?,
    val additionalData: String?,
    val createdOn: String?,
    val description: String?,
    val name: String?,
    val surname: String?,
    val balance: String?,
    val availableBalance: String?,
    val accountNo: String?
) : Parcelable
