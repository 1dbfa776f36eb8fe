/*
 * Declares two public user calls used around passwords. One posts an old-password validation
 * request, and the other reads the password-recovery status for a customer number. Both take
 * headers built by the caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateRequest
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface PublicUserService {

    @POST("public/services/past-password/validate")
    suspend fun validateOldPassword(
        @Body request: OldPassValidateRequest,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<OldPassValidateResponse>

    /**
     * The header map comes before the query here, so positional Kotlin arguments follow this
     * declaration and not the order in the URL.
     */
    @GET("public/services/users/password/recover-status")
    suspend fun getRecoverPasswordStatus(
        @HeaderMap loginHeaders: Map<String, String>,
        @Query("customerNumber") customerNumber: String,
    ): BaseResponse<RecoverPasswordStatusResponse>

}
