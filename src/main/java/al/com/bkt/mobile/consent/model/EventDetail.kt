/*
 * Holds the full detail of one event. Every field is nullable except the three flags approveOnly,
 * mandatory and idleMode.
 */
package al.com.bkt.mobile.consent.model

data class EventDetail(
    val id: String?,
    val sourceExternalId: String?,
    val type: String?,
    val status: String?,
    val createdDate: String?,
    val lastActionDate: String?,
    val activity: String?,
    val specifications: List<Specification>?,
    val consents: List<Consent>?,
    val productName: String?,
    val comment: String?,
    val commentRequireType: String?,
    val icon: String?,
    val remainingTime: Int?,
    val signCompleteWaitingMessage: String?,
    val approveOnly: Boolean,
    val mandatory: Boolean,
    val idleMode: Boolean
)
