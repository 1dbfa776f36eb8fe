/*
 * Holds one bank account's identity, balances in account and local currency, overdraft figures,
 * card flags and image references as an immutable value; every field is nullable, so readers must
 * handle missing data.
 */
package al.com.bkt.mobile.network.model.account

/**
 * The first sixteen parameters have no defaults and must be passed; of the eleven after them,
 * accountImagePath and branch default to an empty string and the rest to null.
 */
data class BankAccount(
    val customerNumber : String?,
    val type : String?,
    val number : String?,
    val description : String?,
    val currency : String?,
    val balance : Double?,
    val availableBalance : Double?,
    val balanceLocalCurrency : Double?,
    val availableBalanceLocalCurrency : Double?,
    val overdraftLimit : Double?,
    val availableOverdraftLimit : Double?,
    val overdraftLimitLocalCurrency : Double?,
    val availableOverdraftLimitLocalCurrency : Double?,
    val blockedAmount : Double?,
    val cardPrimaryAccount : Boolean?,
    val cardType : String?,
    // optional
    val accountImagePath : String? = "",
    val branch : String? = "",
    val overdraftUsedAmount :Double? = null,
    val accountClass : String? = null,
    val iban : String? = null,
    val openedDate : String? = null,
    val smallIconUrl : String? = null,
    val mediumIconUrl : String? = null,
    val bigIconUrl : String? = null,
    val cardImageUrl : String? = null,
    val iconName : String? = null
)
