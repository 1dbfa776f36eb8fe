/*
 * Holds a serial-validation flag and a non-null company social security number.
 */
package al.com.bkt.mobile.data.model.payment.tax

data class TaxSerialValidateResponse(
    val valid: Boolean,
    val companySocialSecurityNumber: String,
)
