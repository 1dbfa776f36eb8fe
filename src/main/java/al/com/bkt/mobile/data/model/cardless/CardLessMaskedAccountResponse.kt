/*
 * Wraps a list of accounts; omitting it yields an empty list, not null.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardLessMaskedAccountResponse(
    val accounts: List<CardLessMaskedAccount> = emptyList()
)
