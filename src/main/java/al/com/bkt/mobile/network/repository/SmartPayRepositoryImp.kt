/*
 * Implements SmartPayRepository as a pass-through to SmartPayService covering QR accounts, QR
 * tickets, transfers, payments and bill payments. Every method forwards its arguments unchanged
 * and returns the service's BaseResponse, with no caching, mapping or error handling, so failures
 * from the service reach the caller directly. The class keeps no state besides the service
 * reference, and request objects are neither checked nor altered here, so calls may be made in any
 * order this layer is concerned with.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SmartPayService

class SmartPayRepositoryImp(
    private val service: SmartPayService
) : SmartPayRepository {

    /**
     * Returns the same QrGenerateAccountsResponse type as getGenerateQrAccounts, but takes no
     * includeQr flag.
     */
    override suspend fun bankAccounts(
    ): BaseResponse<QrGenerateAccountsResponse> {
        return service.bankAccounts()
    }

    override suspend fun createAccount(
        request: CreateQrAccountRequest
    ): BaseResponse<QrAccount> {
        return service.createAccount(request)
    }

    override suspend fun createTicket(
        request: CreateTicketRequest
    ): BaseResponse<QrTicket> {
        return service.createTicket(request)
    }

    override suspend fun deactivateQrAccount(
        request: DeactivateQrAccountRequest
    ): BaseResponse<DeactivateQrAccountResponse> {
        return service.deactivateQrAccount(request)
    }

    override suspend fun deactivateTicket(
        request: DeactivateTicketRequest
    ): BaseResponse<DeactivateTicketResponse> {
        return service.deactivateTicket(request)
    }

    /**
     * Forwards the bill-payment request unchanged and returns the execution result without
     * interpreting it.
     */
    override suspend fun executeQrBillPayment(request: QrBillPaymentExecuteRequest): BaseResponse<QrBillPaymentExecuteResponse> =
        service.executeQrBillPayment(request)

    /**
     * The includeQr flag is passed straight through. The same flag appears on getQrAccounts and
     * userBankAccount, and each of those calls its own service method.
     */
    override suspend fun getGenerateQrAccounts(
        includeQr: Boolean
    ): BaseResponse<QrGenerateAccountsResponse> {
        return service.getGenerateQrAccounts(includeQr)
    }

    /**
     * A null clientIdentifier is forwarded as null rather than replaced with a default.
     */
    override suspend fun getIncomingTransfers(clientIdentifier: String?): BaseResponse<QrTransfersResponse> =
        service.getIncomingTransfers(clientIdentifier)

    override suspend fun getQrAccounts(
        includeQr: Boolean
    ): BaseResponse<QrAccountsResponse> {
        return service.getQrAccounts(includeQr)
    }

    /**
     * The processCode value is forwarded unchanged; no check for an empty string is made here.
     */
    override suspend fun getQrBillPaymentAccounts(processCode: String): BaseResponse<QrBillPaymentAccountsResponse> =
        service.getQrBillPaymentAccounts(processCode)

    /**
     * Sent and incoming transfers share QrTransfersResponse; only the incoming call takes an
     * identifier.
     */
    override suspend fun getSentTransfers(): BaseResponse<QrTransfersResponse> =
        service.getSentTransfers()

    override suspend fun getTicketDetails(ticketId: String): BaseResponse<TicketDetailsResponse> {
        return service.getTicketDetails(ticketId)
    }

    override suspend fun getTickets(): BaseResponse<GetTicketsResponse> {
        return service.getTickets()
    }

    /**
     * Passes ticketId unchanged to the service's getTransferDetails and returns its
     * TransferDetailResponse.
     */
    override suspend fun getTransferDetails(ticketId: String): BaseResponse<TransferDetailResponse> =
        service.getTransferDetails(ticketId)

    /**
     * The ExecutePaymentRequest is forwarded whole, and this layer performs no amount or account
     * checks before the payment is executed.
     */
    override suspend fun makePayment(request: ExecutePaymentRequest): BaseResponse<ExecutePaymentResponse> =
        service.makePayment(request)

    override suspend fun updateAccount(
        request: QrAccountUpdateRequest
    ): BaseResponse<QRAccountUpdateResponse> {
        return service.updateAccount(request)
    }

    override suspend fun userBankAccount(
        includeQr: Boolean
    ): BaseResponse<BankAccountResponse> {
        return service.userBankAccount(includeQr)
    }

    /**
     * Delegates to the service's validateTicket method rather than a method named validateQr, so
     * renaming either side must keep this mapping intact.
     */
    override suspend fun validateQr(request: ValidateQrRequest): BaseResponse<ValidateQrResponse> =
        service.validateTicket(request)
}
