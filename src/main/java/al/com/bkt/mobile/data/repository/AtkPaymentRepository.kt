/*
 * Declares a suspending tax payment flow: fetch accounts, look up tax details by uniref or fiscal
 * number, then execute the payment.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.framework.BaseResponse

interface AtkPaymentRepository {

    suspend fun getAccounts(): BaseResponse<AccountResponse>

    suspend fun getDetailsByUniref(uniref: String): BaseResponse<AtkTaxDetailResponse>

    /**
     * A fiscal number lookup yields a list response, while a uniref lookup yields a single detail.
     */
    suspend fun getDetailsByFiscalNo(fiscalNo: String): BaseResponse<AtkTaxDetailListResponse>

    /**
     * dateConfirmation has no default, so every caller must pass it, even as null.
     */
    suspend fun executePayment(
        request: AtkPaymentRequest,
        dateConfirmation: Boolean?,
    ): BaseResponse<AtkPaymentResponse>
}
