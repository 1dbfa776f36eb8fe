package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A branch where the card can be delivered (GET services/cards/credit/application/branches);
 * customerBranch marks the customer's own branch, which is preselected.
 */
@Parcelize
data class CreditCardBranch(
    val address1: String,
    val address2: String,
    val code: String,
    val country: String,
    val customerBranch: Boolean,
    val name: String
) : Parcelable
