/*
 * Describes one credit card type with a description, three image paths and four file names, all
 * nullable strings.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardTypeDto(
    val type: String?,
    val description: String?,
    val defaultImagePath: String?,
    val smallImagePath: String?,
    val bigImagePath: String?,
    val detailsFileName: String?,
    val bonusFileName: String?,
    val comissionsFileName: String?,
    val conditionsFileName: String?
)
