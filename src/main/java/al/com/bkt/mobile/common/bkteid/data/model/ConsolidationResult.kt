/*
 * Gathers identity, contact, document and video verification data for one record into a single
 * immutable value.
 */
package al.com.bkt.mobile.common.bkteid.data.model

import al.com.bkt.mobile.network.model.eid.LTQCIssuance
import al.com.bkt.mobile.network.model.eid.PhoneNumber

/**
 * Every field except phoneNumber may be null. videoVerificationStatus is a raw string that
 * VideoVerificationStatus.getStatusByName turns into an enum value, or into null when no name
 * matches.
 */
data class ConsolidationResult(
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
    val ltqcIssuance: LTQCIssuance?,
)
