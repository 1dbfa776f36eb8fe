/*
 * Carries one card's descriptive fields and image paths as nullable strings.
 */
package al.com.bkt.mobile.network.model.visaplus

/**
 * Generated equality covers all eleven properties, image paths included.
 */
data class VisaPlusCardDto(
    val cardType: String?,
    val cardProductName: String?,
    val cardNumber: String?,
    val cardDci: String?,
    val cardLevel: String?,
    val cardHolderName: String?,
    val cardStatCode: String?,
    val referenceNumber: String?,
    val creditCardDefaultIconPath: String?,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?
)
