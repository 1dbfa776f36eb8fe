/*
 * Suspending repository contract covering alias creation, listing, resolution, modification and
 * deletion, card retrieval and transfer execution, with every result wrapped in BaseResponse.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.repo

import al.com.bkt.mobile.feature.transfers.visaplus.data.model.ResolvedAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCreateAliasResult
import al.com.bkt.mobile.framework.BaseResponse

interface VisaPlusRepository {

    suspend fun createAlias(aliasType: String, cardNumber: String): BaseResponse<VisaPlusCreateAliasResult>
    suspend fun getAliases(): BaseResponse<VisaPlusAlias>
    suspend fun getResolvedAlias(aliasType: String, aliasValue: String): BaseResponse<ResolvedAlias>
    suspend fun deleteAlias(aliasId: String): BaseResponse<Boolean>
    suspend fun modifyAlias(
        aliasId: String,
        aliasType: String,
        cardNumber: String
    ): BaseResponse<Boolean>
    suspend fun getCards(): BaseResponse<List<VisaPlusCard>>
    suspend fun getTransferCards(): BaseResponse<List<VisaPlusCard>>
    /**
     * The amount is the same Double and String pair held by VisaPlusTransferDomain; the result is
     * typed Any, so callers receive no typed payload.
     */
    suspend fun executeTransfer(amount:Pair<Double, String>, senderAccountNumber:String, receiverAccountNumber:String):BaseResponse<Any>
}
