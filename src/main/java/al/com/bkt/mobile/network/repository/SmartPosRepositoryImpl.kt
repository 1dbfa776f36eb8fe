/*
 * Forwards smart POS operations to SmartPosService: authentication, listing, creating and closing
 * POS accounts, ticket creation and QR payment validation. All but validatePayment return the
 * service's BaseResponse untouched. validatePayment rebuilds the payload into a
 * QrValidationResult, with null fields replaced by defaults, and wraps it in a new BaseResponse.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.bktutil.extensions.orZero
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
import al.com.bkt.mobile.data.model.smartpos.ShoppingCartArticle
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SmartPosService

class SmartPosRepositoryImpl(
    private val service: SmartPosService
) : SmartPosRepository {

    override suspend fun authenticate(
        loginHeaders: Map<String, String>,
        requestBody: AuthenticateRequest
    ): BaseResponse<OtpValidateResponse> {
        return service.authenticate(loginHeaders, requestBody)
    }

    /**
     * Repository and service names differ here: closePosAccount calls closePOSAccount, and
     * createPosAccount calls addPosAccount.
     */
    override suspend fun closePosAccount(requestBody: ClosePosAccountRequest): BaseResponse<ClosePosAccountResponse> {
        return service.closePOSAccount(requestBody)
    }

    override suspend fun createPosAccount(requestBody: AddPosRequest): BaseResponse<PosAccount> {
        return service.addPosAccount(requestBody)
    }

    override suspend fun createPosTicket(requestBody: CreateTicketRequest): BaseResponse<CreateTicketResponse> {
        return service.createPosTicket(requestBody)
    }

    override suspend fun getPosAccounts(clientIdentifier: String?,
                                        includeQr: Boolean): BaseResponse<PosAccountResponse> {
        return service.getPosAccounts(clientIdentifier, includeQr)
    }

    override suspend fun validatePayment(qrData: String): BaseResponse<QrValidationResult> {
        val dto = service.validatePayment(qrData)
        // Both the whole payload and each of its fields may be null, so every read below goes
        // through a safe call.
        val dtoResp = dto.response

        // Each missing text field becomes an empty string and each missing number goes through
        // orZero(). For example, a payload carrying only status "X" yields a result with that
        // status and blank invoice, customer and date fields.
        val result = QrValidationResult(
            status = dtoResp?.status ?: "",
            invoiceNumber = dtoResp?.invoiceNumber ?: "",
            invoiceDate = dtoResp?.invoiceDate ?: "",
            amount = dtoResp?.amount.orZero(),
            currency = dtoResp?.currency ?: "",
            customerName = dtoResp?.customerName ?: "",
            sellerName = dtoResp?.sellerName ?: "",
            paymentDate = dtoResp?.paymentDate ?: "",
            articles = dtoResp?.articles?.map { article ->
                ShoppingCartArticle(
                    name = article.name ?: "",
                    unit = article.unit ?: "",
                    quantity = article.quantity.orZero(),
                    amount = article.amount.orZero()
                )
            }.orEmpty()
        )

        // Code, message and type are copied from the service reply, and response is always the
        // built result, so it is non-null even when the service sent no payload.
        return BaseResponse(
            responseCode = dto.responseCode,
            responseMessage = dto.responseMessage,
            responseType = dto.responseType,

            response = result
        )
    }
}
