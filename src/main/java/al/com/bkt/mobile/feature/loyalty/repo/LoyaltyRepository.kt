/*
 * Defines the data contract the loyalty feature uses to sign in, list, save and delete loyalty
 * cards, list partner stores, and track a local onboarding flag. Network calls are suspend
 * functions that return a BaseResponse, while the onboarding flag is read and written
 * synchronously.
 */
package al.com.bkt.mobile.feature.loyalty.repo

import al.com.bkt.mobile.feature.loyalty.data.AuthenticationResult
import al.com.bkt.mobile.feature.loyalty.data.Card
import al.com.bkt.mobile.feature.loyalty.data.LoyaltyStore
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.loyalty.SaveLoyaltyCardRequest

interface LoyaltyRepository {
    suspend fun authenticate(headerMap : Map<String, String>,instanceId : String, cif : String?): BaseResponse<AuthenticationResult>
    suspend fun cardList(deviceId : String,cif : String?): BaseResponse<List<Card>>
    suspend fun deleteCard(id : String): BaseResponse<Any>
    /**
     * This is meant to return false until setOnboarded has been called at least once.
     */
    fun isOnboarded(): Boolean
    suspend fun saveCard(requestBody: SaveLoyaltyCardRequest) : BaseResponse<Card>
    fun setOnboarded()
    suspend fun storeList() : BaseResponse<List<LoyaltyStore>>
}
