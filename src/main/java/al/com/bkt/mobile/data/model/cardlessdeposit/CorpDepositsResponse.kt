/*
 * Wraps a list of deposit records in one response object.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

/**
 * Omitting deposits at construction yields an empty list.
 */
data class CorpDepositsResponse(
    val deposits: List<CorpDeposits> = emptyList()
)
