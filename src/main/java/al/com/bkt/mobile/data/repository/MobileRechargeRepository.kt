/*
 * Declares the suspend operations behind mobile top-up: listing institutions for a country, then
 * offers, products, discounts and last recharges keyed by an institution id, verifying a number,
 * executing the top-up and searching rechargers. Every call returns its payload inside
 * BaseResponse, so callers run them from a coroutine and unwrap the result themselves.
 */
package al.com.bkt.mobile.data.repository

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

interface MobileRechargeRepository {

    suspend fun getInstitutions(country: String): BaseResponse<MobileRechargeInstitutionsResponse>

    /**
     * Offers depend on both the institution and the mobile number, unlike products, which take
     * only the institution id.
     */
    suspend fun getMobileRechargeInstitutionsOffers(institutionId: String, mobileNumber: String): BaseResponse<MobileRechargeOffer>

    suspend fun getMobileRechargeAccounts(): BaseResponse<AccountResponse>

    suspend fun getMobileRechargeProducts(institutionId: String): BaseResponse<MobileRechargeProducts>

    /**
     * transactionType is passed as a plain String, so this interface does not fix which values are
     * accepted.
     */
    suspend fun getMobileLastRecharged(
        institutionId: String,
        transactionType: String
    ): BaseResponse<LastRechargedResponse>

    /**
     * Discount lookup returns OfferDiscountResponse, reusing the type from the paytv model
     * package.
     */
    suspend fun getAvailableDiscounts(
        institutionId: String,
        packageCode: String,
        contractNumber: String
    ): BaseResponse<OfferDiscountResponse>

    suspend fun verifyPhoneNumber(institutionId: String, mobileNumber: String): BaseResponse<VerifyMobileNumberResponse>

    suspend fun executeTopUp(request: ExecuteTopUpRequest): BaseResponse<ExecuteTopUpResponse>

    suspend fun searchRechargers(
        request: MobileRechargersSearchRequest
    ): BaseResponse<MobileRechargersSearchResponse>

}
