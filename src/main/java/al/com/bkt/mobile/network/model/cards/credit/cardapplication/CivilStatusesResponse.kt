/*
 * Wraps a list of code/name pairs; the list itself may be null, so callers must check it before
 * iterating.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CivilStatusesResponse(val civilStatuses: List<CodeNameDto>?)
