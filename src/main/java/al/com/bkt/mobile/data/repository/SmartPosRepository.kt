/*
 * Each Smart POS call is a suspend function whose payload comes wrapped in BaseResponse.
 * authenticate is the only one that takes a header map next to its body, and it answers with the
 * login flow's OtpValidateResponse, the same type TokenElevationRepository.elevateToken returns.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountResponse
import al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.model.smartpos.PosAccountResponse
import al.com.bkt.mobile.data.model.smartpos.QrValidationResult
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Smart POS: the merchant's POS accounts, payment tickets and validation of a scanned payment QR.
 */
interface SmartPosRepository {
    suspend fun authenticate(loginHeaders: Map<String, String>, requestBody: AuthenticateRequest): BaseResponse<OtpValidateResponse>
    /**
     * The reply's status flag gives the outcome; its message may be null.
     */
    suspend fun closePosAccount(requestBody: ClosePosAccountRequest): BaseResponse<ClosePosAccountResponse>
    suspend fun createPosAccount(requestBody: AddPosRequest): BaseResponse<PosAccount>
    suspend fun createPosTicket(requestBody: CreateTicketRequest): BaseResponse<CreateTicketResponse>
    /**
     * clientIdentifier may be null; includeQr is the same kind of flag SmartPayRepository passes
     * for its account lists.
     */
    suspend fun getPosAccounts(clientIdentifier: String?, includeQr: Boolean): BaseResponse<PosAccountResponse>
    /**
     * Takes the scanned QR content as a raw string, with no request object around it.
     */
    suspend fun validatePayment(qrData: String): BaseResponse<QrValidationResult>
}
