/*
 * Retrieves receipt and account-report documents. All four calls return the same
 * BaseResponse<ReceiptResponse> and differ by path and by the key they query on.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ReceiptReportService {

    /**
     * The three optional filters default to null, and Retrofit leaves out null query values, so
     * getReceiptReport(ref) sends only referenceNumber.
     */
    @GET("services/transactions/receipt")
    suspend fun getReceiptReport(
        @Query("referenceNumber") referenceNumber: String,
        @Query("module") module: String? = null,
        @Query("codeType") codeType: String? = null,
        @Query("transactionType") transactionType: String? = null,
    ): BaseResponse<ReceiptResponse>

    @GET("services/transactions/receipt/e-albania")
    suspend fun getReceiptReportEAlbania(
        @Query("referenceNumber") referenceNumber: String,
    ): BaseResponse<ReceiptResponse>

    /**
     * The account reports key on accountNumber instead of a transaction reference number.
     */
    @GET("services/accounts/individual-account-report")
    suspend fun getNewAccountReport(
        @Query("accountNumber") accountNumber: String,
    ): BaseResponse<ReceiptResponse>

    @GET("services/accounts/saving-account-report")
    suspend fun getSavingsAccountReport(
        @Query("accountNumber") accountNumber: String,
    ): BaseResponse<ReceiptResponse>
}
