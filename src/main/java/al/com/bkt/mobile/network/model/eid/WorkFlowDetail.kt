/*
 * Carries one identity workflow's details as immutable values: its identifiers, contact data,
 * personal and document fields, video verification outcome and an optional LTQCIssuance. Only
 * phoneNumber is non-nullable, so building one requires a PhoneNumber while any other field may be
 * absent as null.
 */
package al.com.bkt.mobile.network.model.eid

/**
 * Being a data class, two instances are equal when every field matches, and copy() produces a
 * modified instance without changing this one.
 */
data class WorkFlowDetail(
    val id : String?,
    val workflowId : String?,
    val verificationId : String?,
    val videoId : String?,
    val identityId : String?,
    val identificationId : String?,
    val phoneNumber: PhoneNumber,
    val email : String?,
    val firstName : String?,
    val lastName : String?,
    val ssn : String?,
    val videoVerificationTime : String?,
    val videoVerificationStatus : String?,
    val videoVerificationRejectionReason : String?,
    val workflowLimitReached : Boolean?,
    val videoIdAuthorization : String?,
    val citizenship : String?,
    val birthDate : String?,
    val birthPlace : String?,
    val gender : String?,
    val typeOfDocument : String?,
    val documentNumber : String?,
    val issuedDate : String?,
    val expiryDate : String?,
    val ltqcIssuance : LTQCIssuance?
)
