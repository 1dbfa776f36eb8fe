/*
 * Declares suspend operations for debit cards: reading cards, linkable accounts and pending
 * transactions, and changing account links or a card's block state. Each result comes wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.cards.debit.repo

import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.cards.debit.model.LinkableAccount
import al.com.bkt.mobile.cards.debit.model.PendingTransaction
import al.com.bkt.mobile.framework.BaseResponse

interface DebitCardRepository {

    /**
     * Account operations need card, account and branch together.
     */
    suspend fun unlinkAccount(cardNumber: String, accountNumber: String, branchCode: String): BaseResponse<Boolean>
    suspend fun linkAccount(cardNumber: String, accountNumber: String, branchCode: String): BaseResponse<Boolean>
    suspend fun reactivateCard(cardNo: String): BaseResponse<Any>
    /**
     * Unlike temporaryBlock, a permanent block also needs a reason code.
     */
    suspend fun permanentBlock(cardNo: String, reasonCode: String): BaseResponse<Any>
    suspend fun temporaryBlock(cardNo: String): BaseResponse<Any>
    suspend fun getDebitCards(): BaseResponse<List<DebitCard>>
    /**
     * The list inside BaseResponse may be null here, unlike in getPendingTransactions, so callers
     * must tell null apart from an empty list.
     */
    suspend fun getLinkableAccounts(cardNumber: String): BaseResponse<List<LinkableAccount>?>
    suspend fun getPendingTransactions(cardNumber: String): BaseResponse<List<PendingTransaction>>
}
