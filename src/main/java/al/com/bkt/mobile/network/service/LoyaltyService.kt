/*
 * Declares Retrofit calls for the store list, saving, listing and deleting loyalty cards, and a
 * public authentication call. Each call returns its payload inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.loyalty.AuthenticationRequest
import al.com.bkt.mobile.network.model.loyalty.LoyaltyCardListResponse
import al.com.bkt.mobile.network.model.loyalty.SaveLoyaltyCardRequest
import al.com.bkt.mobile.network.model.loyalty.StoreListResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyService {

    @GET("services/loyalty-cards/stores")
    suspend fun storeList():
            BaseResponse<StoreListResponse>

    @POST("services/loyalty-cards")
    suspend fun saveLoyaltyCard(
        @Body requestBody: SaveLoyaltyCardRequest
    ): BaseResponse<LoyaltyCardListResponse>

    /**
     * deviceId is always sent. Retrofit leaves out cif when it is null.
     */
    @GET("services/loyalty-cards")
    suspend fun cardList(
        @Query("deviceId") deviceId: String,
        @Query("cif") cif: String?
    ): BaseResponse<LoyaltyCardListResponse>

    /**
     * The payload is typed as Any, so callers get no typed fields back from a delete.
     */
    @DELETE("services/loyalty-cards/{cardId}")
    suspend fun deleteCard(
        @Path("cardId") cardId: String
    ): BaseResponse<Any>

    /**
     * This call is on the public path, so the caller supplies the headers directly. The response
     * reuses the login OtpValidateResponse model.
     */
    @POST("public/services/loyalty-cards/authenticate")
    suspend fun authenticate(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body request: AuthenticationRequest
    ): BaseResponse<OtpValidateResponse>

}
