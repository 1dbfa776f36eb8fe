/*
 * Builds the request that executes a treasury payment from a filled-in payment item, copying the
 * institution fields and mapping each economic account.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest

/**
 * The totals and liability count are not copied into the request; if no account has been set, its
 * number, branch and currency are sent as empty strings rather than null.
 */
fun TreasuryPaymentDetailsItem.mapIntoExecuteRequest() =
    TreasuryExecuteRequest(
        institutionId = this.institutionItem.institutionId,
        institutionCode = this.institutionItem.institutionCode,
        institutionName = this.institutionItem.institutionName,
        treasuryCode = this.institutionItem.treasuryCode,
        treasuryBranchDescription = this.institutionItem.treasuryBranchDescription,
        accountNumber = this.account?.number ?: "",
        accountBranch = this.account?.branch ?: "",
        accountCurrency = this.account?.currency ?: "",
        description = this.description,
        economicAccounts = this.economicAccounts.map { it.mapToEconomicAccount() }
    )
