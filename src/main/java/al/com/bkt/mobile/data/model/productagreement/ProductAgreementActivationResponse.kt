/*
 * Wraps one boolean success flag, with data class equality and copy.
 */
package al.com.bkt.mobile.data.model.productagreement

data class ProductAgreementActivationResponse(val success: Boolean)
