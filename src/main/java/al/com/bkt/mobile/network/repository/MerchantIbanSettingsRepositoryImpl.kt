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

/**
 * Merchant IBAN settings repository that delegates to MerchantIbanSettingsService and maps bank
 * accounts to Account.
 */
class MerchantIbanSettingsRepositoryImpl(
    private val merchantIbanSettingsService: MerchantIbanSettingsService): MerchantIbanSettingsRepository {

    override suspend fun isAgreementApproved(): BaseResponse<MerchantSettingsResponse> =
        merchantIbanSettingsService.isAgreementApproved()

    /**
     * An empty Any() instance is sent as the body because the consent call takes a body but
     * carries no data.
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
     * Account payloads are converted to the shared Account model so callers do not depend on the
     * network type.
     */
    override suspend fun getAccounts(): BaseResponse<List<Account>> {
        val accountsResponse = merchantIbanSettingsService.accounts()
        val toAccount = accountsResponse.map { it.toAccountList() }
        return toAccount
    }

    /**
     * A null response or a null accounts list both produce an empty list, so callers never receive
     * null accounts.
     */
    private fun BankAccountResponse?.toAccountList(): List<Account> = this?.accounts?.map {
        // Field names differ between the models: cardType fills notSupportCard, cardPrimaryAccount
        // fills primary and the overdraft values fill the limit fields, so keep these pairings
        // when either model changes.
        Account(
            customerNumber = it.customerNumber,
            accountType = it.type,
            number = it.number,
            description = it.description,
            accountCurrency = it.currency,
            balanceAmount = it.balance,
            availableBalance = it.availableBalance,
            balanceAmountLocalCurrency = it.balanceLocalCurrency,
            availableBalanceLocalCurrency = it.availableBalanceLocalCurrency,
            limitAmount = it.overdraftLimit,
            availableLimit = it.availableOverdraftLimit,
            limitAmountLocalCurrency = it.overdraftLimitLocalCurrency,
            availableLimitLocalCurrency = it.availableOverdraftLimitLocalCurrency,
            blockedAmount = it.blockedAmount,
            primary = it.cardPrimaryAccount,
            notSupportCard = it.cardType,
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
