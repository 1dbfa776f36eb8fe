package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.QrFiscalizedTransactionResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The business customer's payments received for fiscalized invoices through QR, one page at a
 * time; a null page, size or sorting is left out of the query.
 */
interface QrFiscalizedPaymentService {

    /**
     * The path is relative, so Retrofit resolves it under the gateway base URL, which must end in
     * "/".
     */
    @GET("services/fiscalization/transactions")
    suspend fun getTransactions(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sorting") sorting: String?,
    ): BaseResponse<QrFiscalizedTransactionResponse>
}
