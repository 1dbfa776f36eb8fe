/*
 * Fetches accounts from AccountService and turns the network reply into a BaseResponse of domain
 * Account objects. The reply's response code, message and type pass through unchanged, while each
 * network account entry is copied into an Account.
 */
package al.com.bkt.mobile.data.account.repo.account

import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.AccountService

class AccountRepositoryImpl(private val accountService: AccountService) : AccountRepository {
    override suspend fun getAccounts(): BaseResponse<List<Account>> {
        // The call suspends, and nothing here catches its exceptions, so any failure reaches the
        // caller.
        val response = accountService.getBankAccounts()
        // orEmpty at the end means the response field is never null: a reply with no payload or no
        // accounts list yields an empty list.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.accounts?.map {
                // Each field is copied by matching name with no conversion or defaulting, and map
                // keeps the order of the input list.
                Account(
                    customerNumber = it.customerNumber,
                    type = it.type,
                    number = it.number,
                    description = it.description,
                    currency = it.currency,
                    balance = it.balance,
                    availableBalance = it.availableBalance,
                    balanceLocalCurrency = it.balanceLocalCurrency,
                    availableBalanceLocalCurrency = it.availableBalanceLocalCurrency,
                    overdraftLimit = it.overdraftLimit,
                    availableOverdraftLimit = it.availableOverdraftLimit,
                    overdraftLimitLocalCurrency = it.overdraftLimitLocalCurrency,
                    availableOverdraftLimitLocalCurrency = it.availableOverdraftLimitLocalCurrency,
                    blockedAmount = it.blockedAmount,
                    cardPrimaryAccount = it.cardPrimaryAccount,
                    cardType = it.cardType,
                    accountImagePath = it.accountImagePath,
                    branch = it.branch,
                    overdraftUsedAmount = it.overdraftUsedAmount,
                    accountClass = it.accountClass,
                    iban = it.iban,
                    openedDate = it.openedDate,
                    smallIconUrl = it.smallIconUrl,
                    mediumIconUrl = it.mediumIconUrl,
                    bigIconUrl = it.bigIconUrl,
                    cardImageUrl = it.cardImageUrl,
                    iconName = it.iconName
                )
            }.orEmpty()
        )
    }

}
