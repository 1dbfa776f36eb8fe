/*
 * Declares Retrofit calls for a company's IBAN settings. Settings and the agreement consent are
 * each read with GET and written with POST on a shared path. A separate call lists the selectable
 * accounts, and another removes a store's IBAN. Each call returns its payload inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.account.BankAccountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MerchantIbanSettingsService {

    @GET("services/company/iban-setting")
    suspend fun getIbanSettings():
            BaseResponse<MerchantIbanSettingsResponse>

    @POST("services/company/iban-setting")
    suspend fun applyIbanSettings(
        @Body requestBody: MerchantIbanSettingsRequest
    ): BaseResponse<MerchantSettingsResponse>

    @GET("services/company/iban-setting/accounts")
    suspend fun accounts():
            BaseResponse<BankAccountResponse>

    /**
     * Removal is a POST carrying a MerchantStoreDeleteRequest body rather than a DELETE with a
     * path key.
     */
    @POST("services/company/iban-setting/delete")
    suspend fun deleteStoreIban(
        @Body requestBody: MerchantStoreDeleteRequest
    ): BaseResponse<MerchantSettingsResponse>

    @GET("services/company/iban-setting/agreement-consent")
    suspend fun isAgreementApproved():
            BaseResponse<MerchantSettingsResponse>

    /**
     * The body is typed Any, so whatever object is passed is serialized by the configured
     * converter as the request body.
     */
    @POST("services/company/iban-setting/agreement-consent")
    suspend fun approveConsent(
        @Body requestBody: Any
    ): BaseResponse<MerchantSettingsResponse>
}
