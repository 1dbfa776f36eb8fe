/*
 * Declares Retrofit calls for mobile top-ups. They cover the accounts to pay from, institutions by
 * country, products, offers and discounts for an institution, number verification, recent and
 * searched rechargers, and executing the top-up. Most lookups are keyed by the institutionId query
 * value, and the offer and verify calls add the mobile number. Each suspend call returns its
 * payload inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.mobile.LastRechargedResponse
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.MobileRechargeProducts
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpRequest
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpResponse
import al.com.bkt.mobile.data.model.mobilerecharge.VerifyMobileNumberResponse
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchRequest
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchResponse
import al.com.bkt.mobile.data.model.paytv.OfferDiscountResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MobileRechargeService {

    @GET("services/mobile-recharge/accounts")
    suspend fun getMobileRechargeAccounts(
    ): BaseResponse<AccountResponse>

    /**
     * Both the institution and the transaction type are required, so recent recharges are filtered
     * on both.
     */
    @GET("services/mobile-recharge/last-recharged")
    suspend fun getMobileLastRecharged(
        @Query("institutionId") institutionId: String,
        @Query("transactionType") transactionType: String
    ): BaseResponse<LastRechargedResponse>

    @GET("services/mobile-recharge/products")
    suspend fun getMobileRechargeProducts(
        @Query("institutionId") institutionId: String
    ): BaseResponse<MobileRechargeProducts>

    /**
     * This call and the offers call take the same institutionId and mobileNumber pair, with both
     * values always sent.
     */
    @GET("services/mobile-recharge/verify")
    suspend fun verifyPhoneNumber(
        @Query("institutionId") institutionId: String,
        @Query("mobileNumber") mobileNumber: String
    ): BaseResponse<VerifyMobileNumberResponse>

    @GET("services/mobile-recharge/offers")
    suspend fun getMobileRechargeInstitutionsOffers(
        @Query("institutionId") institutionId: String,
        @Query("mobileNumber") mobileNumber: String
    ): BaseResponse<MobileRechargeOffer>

    /**
     * Search criteria go in a JSON body through POST instead of query parameters.
     */
    @POST("services/mobile-recharge/search")
    suspend fun searchRechargers(
        @Body requestBody: MobileRechargersSearchRequest
    ): BaseResponse<MobileRechargersSearchResponse>

    /**
     * The full top-up request is serialized as the body, and the result comes back as
     * ExecuteTopUpResponse.
     */
    @POST("services/mobile-recharge")
    suspend fun executeTopUp(
        @Body requestBody: ExecuteTopUpRequest
    ): BaseResponse<ExecuteTopUpResponse>

    @GET("services/mobile-recharge/institutions")
    suspend fun getInstitutions(@Query("country") country: String):
            BaseResponse<MobileRechargeInstitutionsResponse>

    /**
     * The Kotlin parameter transactionType is sent under the query key packageCode. All three
     * values are required Strings.
     */
    @GET("services/mobile-recharge/recharge/get-available-discounts")
    suspend fun getAvailableDiscounts(
        @Query("institutionId") institutionId: String,
        @Query("packageCode") transactionType: String,
        @Query("contractNumber") contractNumber: String
    ):
            BaseResponse<OfferDiscountResponse>

}
