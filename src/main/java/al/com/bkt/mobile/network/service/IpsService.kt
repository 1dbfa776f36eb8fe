/*
 * Declares Retrofit endpoints for IPS onboarding, easy addresses and transfers. Retrofit generates
 * the implementation. Each suspend call must run in a coroutine and returns its payload wrapped in
 * BaseResponse. The paths have no leading slash, so they resolve against the base URL's own path.
 * Onboarding status is read and accepted through GET and POST on the same path. Easy addresses are
 * listed, saved, updated and deleted, and a pending address is confirmed through an OTP step keyed
 * by reference codes. Transfers are looked up by transaction IDs or submitted.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.EasyAddressListResponse
import al.com.bkt.mobile.network.model.ips.OnboardingApproveResponse
import al.com.bkt.mobile.network.model.ips.OnboardingInfoResponse
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SaveAddressResponse
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressResponse
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.TransferResponse
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressResponse
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IpsService {

    @GET("services/ips/onboarding")
    suspend fun isApproved():
            BaseResponse<OnboardingInfoResponse>

    @POST("services/ips/onboarding")
    suspend fun approveTerms():
            BaseResponse<OnboardingApproveResponse>

    /**
     * Sent as POST, so the list criteria travel in the JSON body rather than in the query string.
     */
    @POST("services/ips/easy-addresses/multiple")
    suspend fun getEasyAddressList(
        @Body requestBody: EasyAddressListRequest
    ): BaseResponse<EasyAddressListResponse>

    @POST("services/ips/easy-addresses")
    suspend fun saveAddress(
        @Body requestBody: SaveAddressRequest
    ): BaseResponse<SaveAddressResponse>

    /**
     * Retrofit URL-encodes refCode into the path segment, and deleteAddress addresses the same
     * record with the same key.
     */
    @PUT("services/ips/easy-addresses/{refCode}")
    suspend fun updateAddress(
        @Path("refCode") refCode: String,
        @Body requestBody: UpdateAddressRequest
    ): BaseResponse<UpdateAddressResponse>

    @DELETE("services/ips/easy-addresses/{refCode}")
    suspend fun deleteAddress(
        @Path("refCode") refCode: String
    ): BaseResponse<DeleteAddressResponse>

    /**
     * Takes two references: the pending address in the first segment and the OTP nested under it.
     * This is the same pendings/{refCode}/otps path that resendOtp posts to.
     */
    @POST("services/ips/easy-addresses/pendings/{easyAddressRefCode}/otps/{otpRefCode}/verification")
    suspend fun verifyAddress(
        @Path("easyAddressRefCode") easyAddressRefCode: String,
        @Path("otpRefCode") otpRefCode: String,
        @Body requestBody: ValidateAddressRequest
    ): BaseResponse<DeleteAddressResponse>

    /**
     * Posting to the pending entry's otps collection asks for another code without touching the
     * address record itself.
     */
    @POST("services/ips/easy-addresses/pendings/{refCode}/otps")
    suspend fun resendOtp(
        @Path("refCode") refCode: String
    ): BaseResponse<SaveAddressResponse>

    /**
     * Both IDs are non-null Strings, so both query parameters are always sent.
     */
    @GET("services/ips/transfers")
    suspend fun getTransferDetails(
        @Query("receiverTransactionId") receiverTransactionId: String,
        @Query("senderTransactionId") senderTransactionId: String
    ): BaseResponse<TransferResponse>

    @POST("services/ips/transfers")
    suspend fun makeTransfer(
        @Body requestBody: TransferRequest
    ): BaseResponse<TransferResponse>

    @POST("services/ips/easy-addresses/by-dto")
    suspend fun searchAddress(
        @Body requestBody: SearchAddressRequest
    ): BaseResponse<SearchAddressResponse>
}
