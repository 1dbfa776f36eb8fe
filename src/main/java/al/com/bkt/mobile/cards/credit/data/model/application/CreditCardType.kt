/*
 * Immutable card type: a type key, three image paths and the file names for its details, bonus,
 * commissions and conditions.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class CreditCardType(
    val type: String,
    val description: String,
    val defaultImagePath: String,
    val smallImagePath: String,
    val bigImagePath: String,
    val detailsFileName: String,
    val bonusFileName: String,
    val comissionsFileName: String,
    val conditionsFileName: String
)
