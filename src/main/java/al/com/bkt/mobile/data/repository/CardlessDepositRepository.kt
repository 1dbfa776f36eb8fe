/*
 * Declares the suspend contract for cardless deposits. It covers creating and cancelling a
 * deposit, listing deposits, company employees and sources of income, listing all ATMs or those
 * near a point, and fetching accounts for deposits. Every result is a nullable BaseResponse, so
 * callers must handle null.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CancelDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CompanyEmployeesResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpCreateDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpDepositsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.RestrictedAccountsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.SourceOfIncomesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CardlessDepositRepository {
    /**
     * All ten parameters are non-nullable, so each must be supplied. In getWithdrawalsNearestAtm
     * only distance may be null, and getDepositAccounts lets currency be omitted through its
     * default.
     */
    suspend fun createCardlessDeposit(
        validityTime: Int,
        accountNumber: String,
        accountBranch: String,
        atmCode: String,
        atmName: String,
        ssn: String,
        mobileNumber: String,
        sourceOfIncome: String,
        employeeName: String,
        employeeCustomerNumber: String
    ): BaseResponse<CorpCreateDepositResponse>?

    suspend fun cancelCardLessDepositForCorp(transactionId: String): BaseResponse<CancelDepositResponse>?
    suspend fun getCorpCardLessDepositList(): BaseResponse<CorpDepositsResponse>?
    suspend fun getCompanyEmployeeList(): BaseResponse<CompanyEmployeesResponse>?
    suspend fun getSourceOfIncomes(): BaseResponse<SourceOfIncomesResponse>?
    suspend fun getAllATMsList(): BaseResponse<NearestAtmResponse>?
    suspend fun getWithdrawalsNearestAtm(
        latitude: Double, longitude: Double, distance: Int?, name: String
    ): BaseResponse<NearestAtmResponse>?

    suspend fun getDepositAccounts(
        processCode: String, indicatorFromTo: String, currency: String = ""
    ): BaseResponse<RestrictedAccountsResponse>?
}
