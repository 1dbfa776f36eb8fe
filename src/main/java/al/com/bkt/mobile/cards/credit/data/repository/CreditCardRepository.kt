/*
 * Declares the suspend operations for listing, blocking and reactivating credit cards, each
 * returning its result wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardRepository {

    suspend fun temporaryBlock(
        cardNumber: String
    ): BaseResponse<Any>

    /**
     * Unlike temporaryBlock, this also takes a reasonCode.
     */
    suspend fun permanentlyBlock(
        cardNumber: String,
        reasonCode: String
    ): BaseResponse<Any>

    suspend fun getCreditCards(): BaseResponse<List<CreditCard>>
    suspend fun hasActiveCreditCard(): BaseResponse<Boolean>
    suspend fun reactivate(cardNumber: String): BaseResponse<Any>
}
