package al.com.bkt.mobile.consent.model

/**
 * Every field is nullable, so each use must supply its own fallback.
 */
data class Event(
    val id: String?,
    val type: String?,
    val productName: String?,
    val activity: String?,
    val date: String?,
    val status: String?,
    val icon: String?
)
