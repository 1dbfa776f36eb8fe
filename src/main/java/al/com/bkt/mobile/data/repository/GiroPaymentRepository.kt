/*
 * Lists accounts for a giro payment, fetches a payment's details by reference number and executes
 * a payment request, all as suspending calls returning BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.framework.BaseResponse

interface GiroPaymentRepository {

    suspend fun getPaymentAccounts(): BaseResponse<AccountResponse>

    suspend fun getPaymentDetails(referenceNumber: String): BaseResponse<GiroPaymentDetail>

    /**
     * dateConfirmation is nullable and defaults to null, so omitting it is different from passing
     * false.
     */
    suspend fun executePayment(
        request: GiroPaymentRequest,
        dateConfirmation: Boolean? = null,
    ): BaseResponse<GiroPaymentResponse>
}
