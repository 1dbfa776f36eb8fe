/*
 * Holds one non-null Boolean, unlinked, so this response never leaves the outcome missing.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class UnlinkAccountResponse(
    val unlinked: Boolean
)
