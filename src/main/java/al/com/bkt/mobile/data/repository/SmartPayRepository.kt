/*
 * Each Smart Pay call is a suspend function whose payload comes wrapped in BaseResponse, so
 * callers run it in a coroutine and read the wrapper. The calls cover QR accounts, QR tickets,
 * transfers sent and received, sending money through validateQr and makePayment, and QR bill
 * payments through getQrBillPaymentAccounts and executeQrBillPayment.
 */
package al.com.bkt.mobile.data.repository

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

/**
 * Smart Pay: QR accounts and tickets, QR transfers sent and received, and QR bill payments.
 */
interface SmartPayRepository {
    /**
     * Returns the same QrGenerateAccountsResponse type as getGenerateQrAccounts, but takes no
     * includeQr flag.
     */
    suspend fun bankAccounts(): BaseResponse<QrGenerateAccountsResponse>
    suspend fun createAccount(request: CreateQrAccountRequest): BaseResponse<QrAccount>
    suspend fun createTicket(request: CreateTicketRequest): BaseResponse<QrTicket>
    /**
     * DeactivateQrAccountResponse carries a non-null message and a status flag, so read status for
     * the outcome and not only the wrapper.
     */
    suspend fun deactivateQrAccount(request: DeactivateQrAccountRequest): BaseResponse<DeactivateQrAccountResponse>
    suspend fun deactivateTicket(request: DeactivateTicketRequest): BaseResponse<DeactivateTicketResponse>
    suspend fun executeQrBillPayment(request: QrBillPaymentExecuteRequest): BaseResponse<QrBillPaymentExecuteResponse>
    /**
     * includeQr is passed straight through; the same Boolean flag appears on getQrAccounts and
     * userBankAccount.
     */
    suspend fun getGenerateQrAccounts(includeQr: Boolean): BaseResponse<QrGenerateAccountsResponse>
    /**
     * clientIdentifier may be null here, while getSentTransfers takes no identifier at all.
     */
    suspend fun getIncomingTransfers(clientIdentifier: String?): BaseResponse<QrTransfersResponse>
    suspend fun getQrAccounts(includeQr: Boolean): BaseResponse<QrAccountsResponse>
    /**
     * Accounts for QR bill payments are queried by processCode, a plain string;
     * executeQrBillPayment is the separate call that pays.
     */
    suspend fun getQrBillPaymentAccounts(processCode: String): BaseResponse<QrBillPaymentAccountsResponse>
    suspend fun getSentTransfers(): BaseResponse<QrTransfersResponse>
    suspend fun getTicketDetails(ticketId: String): BaseResponse<TicketDetailsResponse>
    suspend fun getTickets(): BaseResponse<GetTicketsResponse>
    /**
     * Details of one transfer, looked up by the id passed in the parameter named ticketId;
     * incoming and sent transfers share this one call.
     */
    suspend fun getTransferDetails(ticketId: String): BaseResponse<TransferDetailResponse>
    suspend fun makePayment(request: ExecutePaymentRequest): BaseResponse<ExecutePaymentResponse>
    /**
     * The reply is QRAccountUpdateResponse, whose only field is a non-null message.
     */
    suspend fun updateAccount(request: QrAccountUpdateRequest): BaseResponse<QRAccountUpdateResponse>
    suspend fun userBankAccount(includeQr: Boolean): BaseResponse<BankAccountResponse>
    suspend fun validateQr(request: ValidateQrRequest): BaseResponse<ValidateQrResponse>
}
