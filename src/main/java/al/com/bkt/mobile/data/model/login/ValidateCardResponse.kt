/*
 * Carries one nullable flag telling whether the submitted card is valid.
 */
package al.com.bkt.mobile.data.model.login

data class ValidateCardResponse(
    val validCard: Boolean?
)
