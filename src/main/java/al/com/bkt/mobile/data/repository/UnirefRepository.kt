/*
 * Declares the suspending contract for uniref payments. It lists payable accounts, fetches details
 * by reference number, validates a uniref code and executes either a payment or a Kosovo TPL
 * purchase. Each result is wrapped in a BaseResponse, and validation reuses the insurance model's
 * PoliceCodeValidationResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

interface UnirefRepository {
    suspend fun getUnirefAccounts(): BaseResponse<AccountResponse>
    suspend fun getUnirefDetail(referenceNumber: String): BaseResponse<UnirefDetailResponse>
    suspend fun validateUnirefCode(uniref: String): BaseResponse<PoliceCodeValidationResponse>
    /**
     * The dateConfirmation parameter defaults to null, which leaves the confirmation state unset.
     * Passing true or false sets it explicitly.
     */
    suspend fun executePayment(unirefExecuteRequest: UnirefExecuteRequest, dateConfirmation: Boolean? = null): BaseResponse<UnirefExecuteResponse>
    /**
     * This call takes a TplKosovoExecuteRequest rather than a UnirefExecuteRequest, so it has its
     * own execution path separate from executePayment.
     */
    suspend fun executeUnirefTpl(tplKosovoExecuteRequest: TplKosovoExecuteRequest): BaseResponse<TplKosovoExecuteResponse>
}
