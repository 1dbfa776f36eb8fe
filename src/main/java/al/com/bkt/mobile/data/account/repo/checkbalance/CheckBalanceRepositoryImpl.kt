/*
 * Calls CheckBalanceService and maps its replies into OverdraftUsageInfo or CommissionInfo domain
 * objects inside BaseResponse. checkBalance builds the envelope by hand: it copies the status
 * fields and always constructs a payload object. checkBalanceWithCommission passes the reply
 * through the response's map call into the private toCommissionInfo helper. In both paths,
 * nullable reply fields go through orZero, isTrue, orEmpty or elvis fallbacks before they reach
 * the domain objects.
 */
package al.com.bkt.mobile.data.account.repo.checkbalance

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.model.Amount
import al.com.bkt.mobile.data.account.model.CommissionInfo
import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.balance.CheckBalanceWithCommissionResponse
import al.com.bkt.mobile.network.service.CheckBalanceService

class CheckBalanceRepositoryImpl(private val checkBalanceService: CheckBalanceService) : CheckBalanceRepository {
    /**
     * crossCurrency is a plain case-sensitive string comparison, so USD against EUR gives true,
     * EUR against EUR gives false, and eur against EUR gives true. The currency labels come from
     * the caller's arguments, not from the reply: the commission and total Amounts are tagged with
     * transactionCurrency, and their account-currency counterparts are tagged with
     * accountCurrency.
     */
    private fun toCommissionInfo(
        accountCurrency: String,
        transactionCurrency: String,
        response: CheckBalanceWithCommissionResponse?
    ) = CommissionInfo(
        crossCurrency = accountCurrency != transactionCurrency,
        overdraftUsageAmountInAccountCurrency = response?.overdraftUsageAmountInAccountCurrency.orZero(),
        overdraftUsed = response?.overdraftUsed.isTrue(),
        message = response?.message.orEmpty(),
        bktCommission = response?.bktCommission.orZero(),
        swiftFee = response?.swiftFee.orZero(),
        possible = response?.possible.isTrue(),
        commissionAmount = Amount(
            amount = response?.customerCommission.orZero(),
            currency = transactionCurrency
        ),
        totalAmount = Amount(
            amount = response?.totalTransactionAmountWithCommission.orZero(),
            currency = transactionCurrency
        ),
        commissionAmountInAccountCurrency = Amount(
            amount = response?.commissionInAccountCurrency.orZero(),
            currency = accountCurrency
        ),
        totalAmountInAccountCurrency = Amount(
            amount = response?.transactionAmountInAccountCurrency.orZero(),
            currency = accountCurrency
        )
    )

    /**
     * Unlike the commission variant, this method does not take the account currency as an
     * argument. It reads the currency from the reply and uses it for both Amounts.
     */
    override suspend fun checkBalance(
        accountNumber: String,
        accountBranch: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<OverdraftUsageInfo> {
        // Service exceptions are not caught here and propagate to the caller.
        val response = checkBalanceService.check(
            accountNumber = accountNumber,
            accountBranch = accountBranch,
            transactionCurrency = transactionCurrency,
            amount = transactionAmount
        )

        val checkBalanceResponse = response.response

        // An OverdraftUsageInfo is built even when the payload is null, so the response field is
        // never null. In that case, the overdraft flag reads as false and the message as empty
        // text, and each Amount gets orZero amounts with an empty currency string.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = OverdraftUsageInfo(
                isUsed = response.response?.overdraftUsed ?: false,
                message = response.response?.message ?: "",
                transactionAmount = Amount(
                    amount = checkBalanceResponse?.transactionAmountInAccountCurrency.orZero(),
                    currency = checkBalanceResponse?.accountCurrency.orEmpty()
                ),
                overdraftAmount = Amount(
                    amount = checkBalanceResponse?.overdraftUsageAmountInAccountCurrency.orZero(),
                    currency = checkBalanceResponse?.accountCurrency.orEmpty()
                )
            )
        )
    }

    override suspend fun checkBalanceWithCommission(
        accountNumber: String,
        accountBranch: String,
        accountCurrency: String,
        transactionCurrency: String,
        amount: Double,
        bankCountry: String,
        feeType: String,
        swiftCode: String?,
        beneficiaryIban: String?,
        bankName: String?,
        transferSubcategory: String?
    ): BaseResponse<CommissionInfo> {
        // As in checkBalance, failures from the service are not caught here.
        val response = checkBalanceService.checkBalanceWithCommission(
            accountNumber = accountNumber,
            accountBranch = accountBranch,
            accountCurrency = accountCurrency,
            transactionCurrency = transactionCurrency,
            amount = amount,
            bankCountry = bankCountry,
            feeType = feeType,
            swiftCode = swiftCode,
            beneficiaryIban = beneficiaryIban,
            bankName = bankName,
            transferSubcategory = transferSubcategory
        )

        // The status fields are carried over by the response's map call. toCommissionInfo accepts
        // a nullable reply, so a missing payload still maps through its fallbacks.
        return response.map {
            toCommissionInfo(
                accountCurrency = accountCurrency,
                transactionCurrency = transactionCurrency,
                response = it
            )
        }
    }
}
