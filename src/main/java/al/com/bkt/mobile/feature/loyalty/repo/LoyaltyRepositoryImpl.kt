/*
 * Turns LoyaltyService network replies into the feature's own Card, LoyaltyStore and
 * AuthenticationResult models, and keeps the onboarding flag in AppSecurity storage. Every network
 * method copies the reply's code, message and type unchanged and rebuilds only the payload. Null
 * payloads or null fields become empty strings or empty lists, never nulls. So callers must judge
 * success by responseCode rather than by a missing payload. The onboarding flag is independent of
 * the network and is shared only through the key below.
 */
package al.com.bkt.mobile.feature.loyalty.repo

import al.com.bkt.mobile.feature.loyalty.data.AuthenticationResult
import al.com.bkt.mobile.feature.loyalty.data.BarcodeType
import al.com.bkt.mobile.feature.loyalty.data.Card
import al.com.bkt.mobile.feature.loyalty.data.LoyaltyStore
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.loyalty.AuthenticationRequest
import al.com.bkt.mobile.network.model.loyalty.SaveLoyaltyCardRequest
import al.com.bkt.mobile.network.service.LoyaltyService
import com.seldalia.appsecurity.AppSecurity

class LoyaltyRepositoryImpl(private val service: LoyaltyService) :
    LoyaltyRepository {

    companion object {
        /**
         * isOnboarded and setOnboarded both use this key, so renaming it makes existing installs
         * read the default false again.
         */
        const val KEY_LOYALTY_ONBOARDING_COMPLETED = "KEY_LOYALTY_ONBOARDING_COMPLETED"
    }

    override suspend fun authenticate(headerMap : Map<String, String>,instanceId : String, cif : String?): BaseResponse<AuthenticationResult> {
        return service.authenticate(headerMap, AuthenticationRequest(instanceId, cif)).let {
            // If the reply carries no token, the result holds an empty string, not null, and the
            // status fields still pass through as sent.
            BaseResponse(it.responseCode, it.responseMessage, it.responseType, AuthenticationResult(it.response?.accessToken ?: ""))
        }
    }

    override suspend fun cardList(deviceId : String,cif : String?): BaseResponse<List<Card>> {
        return service.cardList(deviceId,cif).let { response ->
            (response.response?.loyaltyCards?.map {
                // Each missing field becomes an empty string; a missing encoding passes an empty
                // code to getBarcodeTypeByCode, and its format is stored on the card.
                Card(it.cardId ?: "", it.storeId?: "", it.storeName?: "", it.cardHolderName?: "",it.code?: "",it.pictureURL?: "",BarcodeType.getBarcodeTypeByCode(it.encoding?: "").format)
            } ?: emptyList()).let {
                BaseResponse(response.responseCode, response.responseMessage, response.responseType, it)
            }
        }
    }

    override suspend fun deleteCard(id: String): BaseResponse<Any> {
        return service.deleteCard(id).let { response ->
            BaseResponse(response.responseCode, response.responseMessage, response.responseType, Any())
        }
    }

    override fun isOnboarded(): Boolean {
        // Reads the flag with a default of false, so before setOnboarded runs this returns false.
        return AppSecurity.getEncryptedBoolean(KEY_LOYALTY_ONBOARDING_COMPLETED,false)
    }

    override suspend fun saveCard(requestBody: SaveLoyaltyCardRequest): BaseResponse<Card> {
        return service.saveLoyaltyCard(requestBody).let { response ->
            (response.response?.loyaltyCards?.firstOrNull()).let { card ->
                BaseResponse(response.responseCode, response.responseMessage, response.responseType, Card(card?.cardId ?: "", card?.storeId ?: "", card?.storeName ?: "", card?.cardHolderName ?: "", card?.code ?: "", card?.pictureURL ?: "", null))
            }

        }
    }

    override fun setOnboarded() {
        AppSecurity.putEncryptedBoolean(KEY_LOYALTY_ONBOARDING_COMPLETED, true)
    }

    override suspend fun storeList(): BaseResponse<List<LoyaltyStore>> {
        return service.storeList().let { response ->
            (response.response?.loyaltyStores?.map {
                // A store with missing fields is kept with empty strings in their place, not
                // dropped from the list.
                LoyaltyStore(it.code ?: "", it.name ?: "", it.url ?: "")
            } ?: emptyList()).let {
                BaseResponse(response.responseCode, response.responseMessage, response.responseType, it)
            }
        }
    }

}
