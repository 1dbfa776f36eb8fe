/*
 * Wraps a list of EventDto items that can't be null, unlike the nullable consent fields.
 */
package al.com.bkt.mobile.network.model.consent

data class ConsentListResponse(val events: List<EventDto>)
