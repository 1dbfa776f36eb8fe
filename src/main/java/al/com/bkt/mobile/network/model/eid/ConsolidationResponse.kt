/*
 * Holds one identity-verification record as an immutable data class: workflow, video and
 * identification identifiers, contact and personal details, document data, video-verification
 * outcome and an optional LTQCIssuance.
 */
package al.com.bkt.mobile.network.model.eid

/**
 * phoneNumber is the only non-null field; all others accept null, including workflowLimitReached.
 * None has a default, so every argument must be passed.
 */
data class ConsolidationResponse(
    val id: String?,
    val workflowId: String?,
    val verificationId: String?,
    val videoId: String?,
    val identityId: String?,
    val identificationId: String?,

    val phoneNumber: PhoneNumber,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val ssn: String?,

    val videoVerificationTime: String?,
    val videoVerificationStatus: String?,
    val videoVerificationRejectionReason: String?,
    val videoVerificationRejectionReasonMessage: String?,

    val workflowLimitReached: Boolean?,

    val videoIdAuthorization: String?,

    val citizenship: String?,
    val birthDate: String?,
    val birthPlace: String?,
    val gender: String?,

    val typeOfDocument: String?,
    val documentNumber: String?,
    val issuedDate: String?,
    val expiryDate: String?,

    val ltqcIssuance: LTQCIssuance?
)
