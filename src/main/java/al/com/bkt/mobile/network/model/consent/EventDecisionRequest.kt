/*
 * Pairs an id that can't be null with an optional comment that may be null.
 */
package al.com.bkt.mobile.network.model.consent

data class EventDecisionRequest(
    val id: String,
    val comment: String?
)
