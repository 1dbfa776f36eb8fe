/*
 * Wraps the result of saving KYC information; saved may be null.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class SaveKYCInformationResponse(val saved: Boolean?)
