/*
 * Handles payments by reference code through one injected service. It covers the accounts lookup,
 * the detail for a reference number, the code validation, the payment execution and the TPL
 * insurance execution. Each method returns the service's BaseResponse without changes. The class
 * keeps no state, so no order of calls is enforced here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.UnirefService

class UnirefRepositoryImpl(
    private val unirefService: UnirefService
) : UnirefRepository {
    /**
     * The nullable date confirmation flag is passed to the service unchanged.
     */
    override suspend fun executePayment(
        unirefExecuteRequest: UnirefExecuteRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<UnirefExecuteResponse> =
        unirefService.executePayment(unirefExecuteRequest, dateConfirmation)

    /**
     * TPL insurance execution goes through the same service as the payments.
     */
    override suspend fun executeUnirefTpl(
        tplKosovoExecuteRequest: TplKosovoExecuteRequest
    ): BaseResponse<TplKosovoExecuteResponse> =
        unirefService.executeUnirefTpl(tplKosovoExecuteRequest)

    override suspend fun getUnirefAccounts(): BaseResponse<AccountResponse> =
        unirefService.getUnirefAccounts()

    override suspend fun getUnirefDetail(referenceNumber: String): BaseResponse<UnirefDetailResponse> =
        unirefService.getUnirefDetail(referenceNumber)

    /**
     * Validation returns the police code validation model for the given code.
     */
    override suspend fun validateUnirefCode(uniref: String): BaseResponse<PoliceCodeValidationResponse> =
        unirefService.validateUnirefCode(uniref)
}
