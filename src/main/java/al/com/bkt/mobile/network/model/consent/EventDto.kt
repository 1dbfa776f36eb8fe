/*
 * Holds a short summary of one event; every field is nullable.
 */
package al.com.bkt.mobile.network.model.consent

data class EventDto(
    val id: String?,
    val type: String?,
    val productName: String?,
    val activity: String?,
    val date: String?,
    val status: String?,
    val icon: String?
)
