/*
 * Adapts MobileRechargeService to the MobileRechargeRepository contract for mobile top-up:
 * institution and country lookups, offers, products, number verification, last recharges,
 * recharger search and top-up execution. All methods but one forward their arguments to the
 * service method of the same name and return its BaseResponse unchanged. getAvailableDiscounts
 * instead copies the envelope fields and rebuilds the payload so that null values become defaults.
 * The only state is the injected service, and every call is a suspend function that must run
 * inside a coroutine.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MobileRechargeService

class MobileRechargeRepositoryImpl(private val service: MobileRechargeService) :
    MobileRechargeRepository {
    override suspend fun getMobileRechargeInstitutionsOffers(
        institutionId: String,
        mobileNumber: String
    ): BaseResponse<MobileRechargeOffer> {
        return service.getMobileRechargeInstitutionsOffers(
            institutionId,
            mobileNumber
        )
    }

    override suspend fun getInstitutions(country: String): BaseResponse<MobileRechargeInstitutionsResponse> {
        return service.getInstitutions(country)
    }

    override suspend fun executeTopUp(request: ExecuteTopUpRequest): BaseResponse<ExecuteTopUpResponse> {
        return service.executeTopUp(request)
    }

    /**
     * The service's payload is never passed straight through: a fresh OfferDiscountResponse is
     * always returned, so a caller can read its fields without first checking the payload for
     * null.
     */
    override suspend fun getAvailableDiscounts(
        institutionId: String,
        packageCode: String,
        contractNumber: String
    ): BaseResponse<OfferDiscountResponse> {
        val response =
            service.getAvailableDiscounts(institutionId, packageCode, contractNumber)

        // The payload may be null, hence the safe calls below; the three envelope fields are
        // copied as they are.
        val result = response.response
        val responseCode = response.responseCode
        val responseMessage = response.responseMessage
        val responseType = response.responseType

        // Missing text fields become empty strings, so a null result yields status "" and message
        // "".
        val status = result?.status ?: ""
        val message = result?.message ?: ""
        // hasOffer keeps the raw string, while hasDiscount below gets its parsed boolean form.
        val hasOffer = result?.hasOffer ?: ""
        // Case-insensitive match: "TRUE" or "true" gives true, while "yes", "1", a null field or a
        // null result give false.
        val hasOfferValue = result?.hasOffer?.equals("true", ignoreCase = true) ?: false
        // amount and percentage get no default and may stay null.
        val amount = result?.amount
        val percentage = result?.percentage

        return BaseResponse(
            responseCode = responseCode,
            responseMessage = responseMessage,
            responseType = responseType,
            response = OfferDiscountResponse(
                status = status,
                message = message,
                hasOffer = hasOffer,
                hasDiscount = hasOfferValue,
                amount = amount,
                percentage = percentage
            )
        )
    }

    override suspend fun getMobileLastRecharged(institutionId: String,transactionType: String): BaseResponse<LastRechargedResponse> {
        return service.getMobileLastRecharged(institutionId, transactionType)
    }

    override suspend fun getMobileRechargeProducts(
        institutionId: String
    ): BaseResponse<MobileRechargeProducts> {
        return service.getMobileRechargeProducts(institutionId)
    }

    override suspend fun getMobileRechargeAccounts(): BaseResponse<AccountResponse> {
        return service.getMobileRechargeAccounts()
    }

    override suspend fun verifyPhoneNumber(
        institutionId: String,
        mobileNumber: String
    ): BaseResponse<VerifyMobileNumberResponse> {
        return service.verifyPhoneNumber(institutionId, mobileNumber)
    }

    override suspend fun searchRechargers(request: MobileRechargersSearchRequest): BaseResponse<MobileRechargersSearchResponse> {
        return service.searchRechargers(request)
    }
}
