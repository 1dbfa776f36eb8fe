/*
 * Implements AccountRepository by passing each call to the matching AccountService method, with
 * the same arguments in the same order, and returning that method's result as it is. The class
 * holds no state beyond the injected service, and no call depends on another, so calls can be made
 * in any order. Each method is a suspend function, so it must run inside a coroutine and suspends
 * for as long as the service call does.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.AccountUpdateRequest
import al.com.bkt.mobile.data.model.account.CreateAccountRequest
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.network.service.AccountService

class AccountRepositoryImpl(
    private val service: AccountService
) : AccountRepository {
    override suspend fun createAccount(requestBody: CreateAccountRequest) =
        service.createAccount(requestBody)

    override suspend fun createSavingsAccount(requestBody: CreateSavingsAccountRequest) =
        service.createSavingsAccount(requestBody)

    override suspend fun getAccountClasses(currency: String) =
        service.getAccountClasses(currency)

    /**
     * An account is identified by its number together with its branch code, both non-null, here
     * and in the statistics calls below.
     */
    override suspend fun getAccountDetail(number: String, branch: String) =
        service.getAccountDetail(number, branch)

    override suspend fun getAccountIcons() = service.getAccountIcons()

    /**
     * startDate and endDate may be null here and are passed on as null, unlike sendStatement
     * below, which needs both dates.
     */
    override suspend fun getAccountStatementReport(
        accountNumber: String,
        branchCode: String,
        startDate: String?,
        endDate: String?
    ) = service.getAccountStatementReport(
        accountNumber,
        branchCode,
        startDate,
        endDate
    )

    override suspend fun getAccountStatistics(number: String, branch: String) =
        service.getAccountStatistics(number, branch)

    override suspend fun getAccounts() = service.getAccounts()

    override suspend fun getCurrentAccountReport(accountNumber: String) =
        service.getCurrentAccountReport(accountNumber)

    override suspend fun getSavingsAccountReport(accountNumber: String) =
        service.getSavingsAccountReport(accountNumber)

    override suspend fun getStatisticsTopExpenses(
        number: String,
        branch: String,
        period: String
    ) = service.getStatisticsTopExpenses(number, branch, period)

    override suspend fun getStatisticsTopIncomes(
        number: String,
        branch: String,
        period: String
    ) = service.getStatisticsTopIncomes(number, branch, period)

    override suspend fun getTotalAmountsMonthly(number: String, branch: String) =
        service.getTotalAmountsMonthly(number, branch)

    override suspend fun sendStatement(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String
    ) = service.sendStatement(
        accountNumber,
        branchCode,
        startDate,
        endDate
    )

    override suspend fun updateAccount(accountUpdateRequest: AccountUpdateRequest) =
        service.updateAccount(accountUpdateRequest)

    /**
     * No check is done here: the amount and currency go to the service unchanged.
     */
    override suspend fun validateMinimumAmount(amount: Double, currency: String) =
        service.validateMinimumAmount(amount, currency)
}
