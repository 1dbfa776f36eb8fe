/*
 * Carries an id and a description, both non-null, unlike the nullable QrAccount fields.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrAccountUpdateRequest(
    val id: String,
    val description: String
)
