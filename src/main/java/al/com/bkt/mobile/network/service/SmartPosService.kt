/*
 * Declares Retrofit calls for the smart-pos flow: listing and adding terminal accounts, closing an
 * account, creating a payment ticket from a terminal, authenticating a terminal and validating
 * scanned QR data. Authentication goes through a public path and takes its headers from the
 * caller. The other calls use pay-smart paths.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountResponse
import al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.model.smartpos.PosAccountResponse
import al.com.bkt.mobile.data.model.smartpos.QrValidateResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getPosAccounts defaults clientIdentifier to null, which Retrofit leaves out of the query, and
 * includeQr to true, so a call with no arguments sends only includeQr=true.
 */
interface SmartPosService {
    // get terminal accounts
    @GET("services/pay-smart/accounts/qr/smart-pos")
    suspend fun getPosAccounts(
        @Query("clientIdentifier") clientIdentifier: String? = null,
        @Query("includeQr") includeQr: Boolean = true
    ): BaseResponse<PosAccountResponse>

    // add account terminal
    @POST("services/pay-smart/accounts/create/qr/smart-pos")
    suspend fun addPosAccount(
        @Body requestBody: AddPosRequest
    ): BaseResponse<PosAccount>

    // close terminal account
    @POST("services/pay-smart/accounts/close")
    suspend fun closePOSAccount(
        @Body requestBody: ClosePosAccountRequest
    ): BaseResponse<ClosePosAccountResponse>

    // create payment  from terminal
    @POST("services/pay-smart/tickets/create/qr/smart-pos")
    suspend fun createPosTicket(
        @Body requestBody: CreateTicketRequest
    ): BaseResponse<CreateTicketResponse>

    /**
     * Each entry of loginHeaders becomes its own request header, and the result is modelled with
     * OtpValidateResponse, a type taken from the login model package.
     */
    @POST("public/services/smart-pos/authenticate")
    suspend fun authenticate(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body requestBody: AuthenticateRequest
    ): BaseResponse<OtpValidateResponse>

    /**validate qr data */
    @GET("services/pay-smart/validate-qr-payment")
    suspend fun validatePayment(
        @Header("rawData") rawData: String
    ): BaseResponse<QrValidateResponse>
}
