package al.com.bkt.mobile.data.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account of the customer as the account repository hands it out, built from the network
 * BankAccount field by field.
 */
@Parcelize
data class Account(
    val customerNumber: String?,
    val type: String?,
    val number: String?,
    val description: String?,
    val currency: String?,
    val balance: Double?,
    val availableBalance: Double?,
    val balanceLocalCurrency: Double?,
    val availableBalanceLocalCurrency: Double?,
    val overdraftLimit: Double?,
    val availableOverdraftLimit: Double?,
    val overdraftLimitLocalCurrency: Double?,
    val availableOverdraftLimitLocalCurrency: Double?,
    val blockedAmount: Double?,
    val cardPrimaryAccount: Boolean?,
    val cardType: String?,
    val accountImagePath: String? = "",
    val branch: String? = "",
    val overdraftUsedAmount: Double? = null,
    val accountClass: String? = null,
    val iban: String? = null,
    val openedDate: String? = null,
    val smallIconUrl: String? = null,
    val mediumIconUrl: String? = null,
    val bigIconUrl: String? = null,
    val cardImageUrl: String? = null,
    val iconName: String? = null
) : Parcelable
