/*
 * Adapts the corporate cardless-deposit repository contract onto CardlessDepositService. Each
 * method is one suspend call that forwards its arguments to a single service method and returns
 * that method's BaseResponse unchanged. Only cancel and create build request objects here; the
 * rest pass parameters straight through. Nothing is cached or caught, so any exception from the
 * service reaches the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.cardless.CancelDepositRequest
import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CancelDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CompanyEmployeesResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpCreateDepositRequest
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpCreateDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpDepositsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.RestrictedAccountsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.SourceOfIncomesResponse
import al.com.bkt.mobile.data.repository.CardlessDepositRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CardlessDepositService

/**
 * The service is a public property, so code holding this repository can also call the service
 * directly, without going through these methods.
 */
class CardlessDepositRepositoryImpl(
    val service: CardlessDepositService
) : CardlessDepositRepository {

    /**
     * Wraps the single transaction id in a CancelDepositRequest, so callers never build the
     * request body themselves.
     */
    override suspend fun cancelCardLessDepositForCorp(transactionId: String): BaseResponse<CancelDepositResponse> =
        service.cancelCardLessDepositForCorp(CancelDepositRequest(transactionId))

    /**
     * Arguments go into CorpCreateDepositRequest by position, so their order here must match that
     * constructor's parameter order. Most are Strings, so swapping two of them, such as atmCode
     * and atmName, would still compile but send each value in the other's field.
     */
    override suspend fun createCardlessDeposit(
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
    ): BaseResponse<CorpCreateDepositResponse> =
        service.createCardLessDepositForCorp(
            CorpCreateDepositRequest(
                validityTime,
                accountNumber,
                accountBranch,
                atmCode,
                atmName,
                ssn,
                mobileNumber,
                sourceOfIncome,
                employeeName,
                employeeCustomerNumber
            )
        )

    override suspend fun getAllATMsList(): BaseResponse<NearestAtmResponse> {
        return service.getAllATMsList()
    }

    override suspend fun getCompanyEmployeeList(): BaseResponse<CompanyEmployeesResponse> {
        return service.getCompanyEmployeeList()
    }

    override suspend fun getCorpCardLessDepositList(): BaseResponse<CorpDepositsResponse> {
        return service.getCorpCardLessDepositList()
    }

    override suspend fun getDepositAccounts(
        processCode: String,
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<RestrictedAccountsResponse> =
        service.getDepositAccounts(processCode, indicatorFromTo, currency)

    override suspend fun getSourceOfIncomes(): BaseResponse<SourceOfIncomesResponse> =
        service.getSourceOfIncomes()

    /**
     * Forwards to the service's getNearestAtm with the arguments in the same order. A null
     * distance is passed on unchanged.
     */
    override suspend fun getWithdrawalsNearestAtm(
        latitude: Double,
        longitude: Double,
        distance: Int?,
        name: String
    ): BaseResponse<NearestAtmResponse> =
        service.getNearestAtm(latitude, longitude, distance, name)
}
