/*
 * Declares the suspend data operations for instant payments: approving terms, listing, searching,
 * saving, updating and deleting easy addresses, verifying or resending OTPs, and making transfers.
 * Each call except getTransferDetails returns a BaseResponse wrapper, and save, update and resend
 * share SaveAddressResult, which carries the verification status and reference codes.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.repo

import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest

interface IpsRepository {

    /**
     * Both terms calls wrap a nullable Boolean, so callers must treat null as distinct from false.
     */
    suspend fun isTermsApproved(): BaseResponse<Boolean?>
    suspend fun approveTerms(): BaseResponse<Boolean?>

    suspend fun getEasyAddressList(requestBody: EasyAddressListRequest): BaseResponse<List<InstantPaymentAccount>>
    suspend fun searchAddress(requestBody: SearchAddressRequest): BaseResponse<EasyAddressResult>
    /**
     * Needs two separate reference codes, one for the address and one for the OTP, plus the
     * validation body.
     */
    suspend fun verifyAddress(
        easyAddressRefCode: String,
        otpRefCode: String,
        requestBody: ValidateAddressRequest
    ): BaseResponse<Any>

    suspend fun deleteAddress(refCode: String): BaseResponse<DeleteAddressResponse>
    /**
     * These three calls share a nullable SaveAddressResult, so callers must handle a response
     * without a result.
     */
    suspend fun saveAddress(requestBody: SaveAddressRequest): BaseResponse<SaveAddressResult?>
    suspend fun updateAddress(refCode: String, requestBody: UpdateAddressRequest): BaseResponse<SaveAddressResult?>
    suspend fun resendOtp(refCode: String): BaseResponse<SaveAddressResult?>
    suspend fun makeTransfer(requestBody: TransferRequest): BaseResponse<TransferResult?>
    /**
     * Unlike the other calls, this returns a bare Any rather than a BaseResponse, so callers must
     * cast it themselves.
     */
    suspend fun getTransferDetails(receiverTransactionId: String, senderTransactionId: String): Any
}
