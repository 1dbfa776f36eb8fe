/*
 * Declares the suspend contract for merchant IBAN settings: reading accounts and the current
 * settings, applying or deleting store IBANs, and consent checks, each answering inside a
 * BaseResponse wrapper.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.framework.BaseResponse

interface MerchantIbanSettingsRepository {
    suspend fun getAccounts(): BaseResponse<List<Account>>

    suspend fun getIbanSettings(): BaseResponse<MerchantIbanSettingsResponse>

    /**
     * Applying settings and deleting a store IBAN both answer with MerchantSettingsResponse, the
     * same type the two consent calls return.
     */
    suspend fun applyIbanSettings(requestBody: MerchantIbanSettingsRequest): BaseResponse<MerchantSettingsResponse>

    suspend fun deleteStoreIban(requestBody: MerchantStoreDeleteRequest): BaseResponse<MerchantSettingsResponse>

    suspend fun approveConsent(): BaseResponse<MerchantSettingsResponse>

    /**
     * The result is a wrapped MerchantSettingsResponse, not a Boolean, so the approval state has
     * to be read from that model.
     */
    suspend fun isAgreementApproved(): BaseResponse<MerchantSettingsResponse>
}
