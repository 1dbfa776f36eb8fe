/*
 * Declares Retrofit endpoints under services/visa-direct for card lists, alias lookup and
 * management, and transfers. Creating, modifying, listing and deleting aliases all use the same
 * aliases path and differ only by HTTP method. Every call suspends and returns its reply wrapped
 * in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.visaplus.GetVisaPlusAliasesResponse
import al.com.bkt.mobile.network.model.visaplus.ResolveAliasResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusCardResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusCreateAliasRequest
import al.com.bkt.mobile.network.model.visaplus.VisaPlusCreateAliasResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusDeleteOrModifyAliasResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusModifyAliasRequest
import al.com.bkt.mobile.network.model.visaplus.VisaPlusTransferRequest
import al.com.bkt.mobile.network.model.visaplus.VisaPlusTransferResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface VisaPlusService {

    /**
     * Returns the same response type as getTransferCards, but from a different path.
     */
    @GET("services/visa-direct/cards")
    suspend fun getCards(): BaseResponse<VisaPlusCardResponse>

    @GET("services/visa-direct/cards/transfer")
    suspend fun getTransferCards(): BaseResponse<VisaPlusCardResponse>

    /**
     * Both query values are required; Retrofit URL-encodes them into the query string.
     */
    @GET("services/visa-direct/aliases/resolve")
    suspend fun resolveAliases(
        @Query("aliasType") aliasType: String,
        @Query("aliasValue") aliasValue: String
    ): BaseResponse<ResolveAliasResponse>

    @GET("services/visa-direct/aliases")
    suspend fun getAliases(): BaseResponse<GetVisaPlusAliasesResponse>

    /**
     * Its data type is nullable, so a successful reply may carry no alias object.
     */
    @POST("services/visa-direct/aliases")
    suspend fun createAlias(
        @Body request: VisaPlusCreateAliasRequest
    ): BaseResponse<VisaPlusCreateAliasResponse?>

    @PUT("services/visa-direct/aliases")
    suspend fun modifyAlias(
        @Body request: VisaPlusModifyAliasRequest
    ): BaseResponse<VisaPlusDeleteOrModifyAliasResponse>

    /**
     * The alias is chosen by the aliasId query parameter, since this DELETE sends no body.
     */
    @DELETE("services/visa-direct/aliases")
    suspend fun deleteAlias(
        @Query("aliasId") aliasId: String
    ): BaseResponse<VisaPlusDeleteOrModifyAliasResponse>

    @POST("services/visa-direct/transfer")
    suspend fun executeTransfer(
        @Body requestBody: VisaPlusTransferRequest
    ): BaseResponse<VisaPlusTransferResponse>
}
