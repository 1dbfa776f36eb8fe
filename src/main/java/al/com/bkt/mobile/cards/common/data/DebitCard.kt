package al.com.bkt.mobile.cards.common.data

import al.com.bkt.mobile.cards.debit.model.ImagePath
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount
import kotlinx.parcelize.Parcelize

/**
 * A debit card of the customer with the accounts linked to it (GET services/cards/debit);
 * cardStatus is the gateway's status code.
 */
@Parcelize
data class DebitCard(
    val number: String,
    val type: String,
    val imagePath: ImagePath,
    val accounts: List<LinkedBankAccount>,
    val expiryDate: String,
    val cardHolderName: String,
    val cardStatus: String
) : Card(number, cardHolderName, expiryDate, imagePath.bigIconPath, type)
