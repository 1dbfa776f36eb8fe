/*
 * Declares the Retrofit endpoints for the pay-smart QR features: QR accounts, payment tickets,
 * transfers, validation of scanned QR data and QR bill payment. Each method is a suspend call that
 * Retrofit turns into one HTTP request. GET methods send their arguments as query parameters, and
 * POST methods serialise the request object as the body. Every result is wrapped in BaseResponse.
 * As usual for Retrofit suspend methods that return a body type, a non-2xx status surfaces as an
 * HttpException and a connection failure as an IOException instead of a value. Paths have no
 * leading slash, so they resolve beneath the path of the configured base URL.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartpay.BankAccountResponse
import al.com.bkt.mobile.data.model.smartpay.CreateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.QRAccountUpdateResponse
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.data.model.smartpay.QrAccountUpdateRequest
import al.com.bkt.mobile.data.model.smartpay.QrAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrBillPaymentAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.model.smartpay.TransferDetailResponse
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteRequest
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteResponse
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.GetTicketsResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.data.model.smartpay.ticket.TicketDetailsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only the signatures are written here; the implementation is the proxy Retrofit builds from the
 * annotations, so renaming a path or a query name here changes the request that is sent.
 */
interface SmartPayService {

    /**
     * Uses the same path as getGenerateQrAccounts but sends no includeQr parameter at all, so the
     * server's handling of a missing flag applies; use the other method when the flag must be
     * explicit.
     */
    @GET("services/pay-smart/accounts/qr-generate")
    suspend fun bankAccounts(): BaseResponse<QrGenerateAccountsResponse>

    /**
     * The new account comes back on its own as a single QrAccount, not as an updated
     * QrAccountsResponse list.
     */
    @POST("services/pay-smart/accounts/create")
    suspend fun createAccount(@Body request: CreateQrAccountRequest): BaseResponse<QrAccount>

    /**
     * Posts a new payment ticket and returns it as one QrTicket; cancelling a ticket goes through
     * deactivateTicket, whose path is tickets/cancel.
     */
    @POST("services/pay-smart/tickets/create")
    suspend fun createTicket(@Body request: CreateTicketRequest): BaseResponse<QrTicket>

    /** Fetch qr accounts */
    @GET("services/pay-smart/accounts")
    suspend fun getQrAccounts(@Query("includeQr") includeQr: Boolean): BaseResponse<QrAccountsResponse>

    /** Deactivate a qr account **/
    @POST("services/pay-smart/accounts/deactivate")
    suspend fun deactivateQrAccount(@Body request: DeactivateQrAccountRequest): BaseResponse<DeactivateQrAccountResponse>

    /**
     * Same endpoint as bankAccounts, but includeQr is always written into the query string, for
     * example includeQr=true or includeQr=false.
     */
    @GET("services/pay-smart/accounts/qr-generate")
    suspend fun getGenerateQrAccounts(@Query("includeQr") includeQr: Boolean): BaseResponse<QrGenerateAccountsResponse>

    /** Fetch qr tickets */
    @GET("services/pay-smart/tickets")
    suspend fun getTickets(): BaseResponse<GetTicketsResponse>

    /** Get transfer details for generate qr ticket preview */
    @GET("services/pay-smart/transfers/detail")
    suspend fun getTransferDetails(
        @Query("ticketId") ticketId: String
    ): BaseResponse<TransferDetailResponse>

    /**Make payment after confirmation */
    @POST("services/pay-smart/transfers/execute")
    suspend fun makePayment(
        @Body request: ExecutePaymentRequest
    ): BaseResponse<ExecutePaymentResponse>

    /**Deactivate transfer ticket */
    @POST("services/pay-smart/tickets/cancel")
    suspend fun deactivateTicket(
        @Body request: DeactivateTicketRequest
    ): BaseResponse<DeactivateTicketResponse>

    /** Fetch incoming transfers */
    @GET("services/pay-smart/transfers/incoming")
    suspend fun getIncomingTransfers(
        @Query("clientIdentifier") clientIdentifier: String? = null
    ): BaseResponse<QrTransfersResponse>

    /** Fetch sent transfers */
    @GET("services/pay-smart/transfers/sent")
    suspend fun getSentTransfers(): BaseResponse<QrTransfersResponse>

    /**Edit qr account **/
    @POST("services/pay-smart/accounts/update")
    suspend fun updateAccount(@Body request: QrAccountUpdateRequest): BaseResponse<QRAccountUpdateResponse>

    /**Fetch user bank accounts */
    @GET("services/pay-smart/accounts/qr")
    suspend fun userBankAccount(@Query("includeQr") includeQr: Boolean): BaseResponse<BankAccountResponse>

         /** Fetch qr ticket details by ID */
    @GET("services/pay-smart/tickets/details")
    suspend fun getTicketDetails(@Query("ticketId") ticketId: String): BaseResponse<TicketDetailsResponse>
    
    /**Validate smart pay qr */
    @POST("services/pay-smart/tickets/validate")
    suspend fun validateTicket(@Body request: ValidateQrRequest): BaseResponse<ValidateQrResponse>

    /**
     * processCode is a required String query value; an empty string is still sent, as processCode=
     * with no value after it.
     */
    @GET("services/pay-smart/accounts/bill-payment")
    suspend fun getQrBillPaymentAccounts(
        @Query("processCode") processCode: String
    ): BaseResponse<QrBillPaymentAccountsResponse>

    /**
     * The path puts execute before qr-bill-payment, unlike the transfers/execute path used by
     * makePayment, and its request and response types are separate from the transfer ones.
     */
    @POST("services/pay-smart/execute/qr-bill-payment")
    suspend fun executeQrBillPayment(
        @Body request: QrBillPaymentExecuteRequest
    ): BaseResponse<QrBillPaymentExecuteResponse>


}
