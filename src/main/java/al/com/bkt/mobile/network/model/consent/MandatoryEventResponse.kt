/*
 * Pairs an event id with a found flag; both may be null.
 */
package al.com.bkt.mobile.network.model.consent

data class MandatoryEventResponse(
    val id: String?,
    val found: Boolean?
)
