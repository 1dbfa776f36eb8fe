/*
 * Smaller card type value holding only the type key, name and one image URL.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class CreditCardTypeModel(
    val type: String,
    val name: String,
    val imageUrl: String
)
