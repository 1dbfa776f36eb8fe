/*
 * Carries the full detail of one event; every property is nullable, so callers must handle any
 * field being absent, and the specification and consent lists may be null rather than empty.
 */
package al.com.bkt.mobile.network.model.consent

data class EventDetailResponse(
    val id: String?,
    val sourceExternalId: String?,
    val type: String?,
    val status: String?,
    val createdDate: String?,
    val lastActionDate: String?,
    val activity: String?,
    val specifications: List<SpecificationInfo>?,
    val consents: List<ConsentDto>?,
    val productName: String?,
    val comment: String?,
    val commentRequireType: String?,
    val icon: String?,
    val remainingTimeAsSeconds: Int?,
    val signCompleteWaitingMessage: String?,
    val approveOnly: Boolean?,
    val mandatory: Boolean?,
    val idleMode: Boolean?
)
