/*
 * Mutable data class holding one account's identifiers, currency and balance figures; every field
 * except cardPrimaryAccount is nullable, so readers must handle absent values.
 */
package al.com.bkt.mobile.data.model.dashboard

data class TreasuryPaymentAccounts (
    var customerNumber: String?,
    var type: String?,
    var number: String?,
    var branch: String?,
    var description: String?,
    var currency: String?,
    var balance: Double?,
    var availableBalance: Double?,
    var overdraftLimit: Double?,
    var blockedAmount: Double?,
    var openedDate: String?,
    var iban: String?,
    var cardPrimaryAccount: Boolean,
    var accountClass: String?
)
