/*
 * Bundles three non-null strings: a response code, its message and a function response.
 */
package al.com.bkt.mobile.network.model.cards.credit.block

data class CreditCardBlockAndActivateResponse(
        val atlasResponseCode: String,
        val atlasResponseMessage: String,
        val flexFunctionResponse: String
)
