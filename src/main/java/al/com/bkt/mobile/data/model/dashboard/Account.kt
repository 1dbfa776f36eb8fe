package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.cardless.CardLessAccount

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
