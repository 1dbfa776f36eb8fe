/*
 * Exposes the merchant IBAN settings endpoints of MerchantIbanSettingsService through
 * MerchantIbanSettingsRepository. Agreement checks, consent approval, reading and applying IBAN
 * settings, and deleting a store IBAN are forwarded directly. The responses come back unchanged.
 * Only the account list is reshaped: the service's BankAccountResponse is converted into a plain
 * list of dashboard Account objects. The class holds nothing but the injected service.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.account.BankAccountResponse
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService

class MerchantIbanSettingsRepositoryImpl(
    private val merchantIbanSettingsService: MerchantIbanSettingsService): MerchantIbanSettingsRepository {

    override suspend fun isAgreementApproved(): BaseResponse<MerchantSettingsResponse> =
        merchantIbanSettingsService.isAgreementApproved()

    /**
     * The service method takes a request body argument. A new bare Any() is supplied here, so no
     * caller data is sent with the consent approval.
     */
    override suspend fun approveConsent(): BaseResponse<MerchantSettingsResponse> =
        merchantIbanSettingsService.approveConsent(Any())

    override suspend fun getIbanSettings(): BaseResponse<MerchantIbanSettingsResponse> =
        merchantIbanSettingsService.getIbanSettings()

    override suspend fun applyIbanSettings(requestBody: MerchantIbanSettingsRequest): BaseResponse<MerchantSettingsResponse> =
        merchantIbanSettingsService.applyIbanSettings(requestBody)

    override suspend fun deleteStoreIban(requestBody: MerchantStoreDeleteRequest): BaseResponse<MerchantSettingsResponse> =
        merchantIbanSettingsService.deleteStoreIban(requestBody)

    /**
     * Fetches the accounts, then maps the response payload through toAccountList. Callers
     * therefore receive a List of Account inside the BaseResponse instead of the network model.
     */
    override suspend fun getAccounts(): BaseResponse<List<Account>> {
        val accountsResponse = merchantIbanSettingsService.accounts()
        val toAccount = accountsResponse.map { it.toAccountList() }
        return toAccount
    }

    /**
     * A null response or a null accounts list yields an empty list, never null. Each entry is
     * copied field by field into an Account, keeping the same order, so a response with three
     * accounts gives three Accounts. Any field not named in this constructor call is not carried
     * over.
     */
    private fun BankAccountResponse?.toAccountList(): List<Account> = this?.accounts?.map {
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

}
