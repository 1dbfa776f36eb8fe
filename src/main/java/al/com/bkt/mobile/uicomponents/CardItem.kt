/*
 * Holds one card's data in immutable fields: number, holder, expiry text, type, limits, balances,
 * image paths and status flags. Callers may leave out the fields that have defaults; isPrimary
 * defaults to false, while copyNumber and maskNumber default to true.
 */
package al.com.bkt.mobile.uicomponents

data class CardItem(
    val cardNumber: String,
    val holderName: String,
    val validThru: String,
    val isContactless: Boolean,
    val isBlocked: Boolean,
    val cardType: CardType,
    val cardTypeCode: String,
    val cardTypeDescription: String,
    val bonusPoint: Double,
    val isPrimary: Boolean = false,
    val limit: Double,
    val availableLimit: Double? = null,
    val cashAdvanceLimit: Double? = null,
    val currency: String,
    val smallImagePath: String? = null,
    val bigImagePath: String? = null,
    val remainingDebtAmount: Double? = null,
    val minimumAmount: Double? = null,
    val blockInfoText: String? = null,
    val copyNumber: Boolean = true,
    val maskNumber: Boolean = true,
    val statusCode: String? = null,
    val extraInfo: String? = null
)
