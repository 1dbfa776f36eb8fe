package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.cardless.CardLessAccount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A customer account as the gateway returns it (GET services/accounts): the fields of the network
 * BankAccount, amounts in the account's currency and, for the LocalCurrency ones, in lek. The
 * first nineteen are positional in the mapToAccount functions below, so their order is fixed.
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


/**
 * Arguments are positional, so their order must match the Account constructor exactly. Slots this
 * source has no data for get null.
 */
fun CardLessAccount.mapToAccount() = Account(
    this.customerNumber,
    this.type,
    this.number,
    this.description,
    this.currency,
    this.balance,
    this.availableBalance,
    null,
    null,
    this.overdraftLimit,
    null,
    null,
    null,
    this.blockedAmount,
    this.cardPrimaryAccount,
    null,
    null,
    this.branch,
    null,
)

/**
 * Keep this in the same order as the CardLessAccount mapping whenever Account's parameters change.
 */
fun TreasuryPaymentAccounts.mapToAccount() = Account(
    this.customerNumber,
    this.type,
    this.number,
    this.description,
    this.currency,
    this.balance,
    this.availableBalance,
    null,
    null,
    this.overdraftLimit,
    null,
    null,
    null,
    this.blockedAmount,
    this.cardPrimaryAccount,
    null,
    null,
    this.branch,
    null,
)
