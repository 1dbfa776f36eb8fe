/*
 * Holds one account's identifiers, balances and optional limits as an immutable record, made
 * Parcelable by the @Parcelize plugin so it can be passed between Android components.
 */
package al.com.bkt.mobile.data.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxAccount(
    val customerNumber: String,
    val type: String,
    val number: String,
    val branch : String,
    val description : String?,
    val currency: String,

    val balance: Double,
    val availableBalance: Double,
    val overdraftLimit: Double?,

    val blockedAmount: Double?,

    val openedDate: String?,
    val iban: String?,

    val cardPrimaryAccount: String?,
    val accountClass: String

) : Parcelable{
    /**
     * Recomputed from type on every read, so it is not stored or parcelled; any code other than U,
     * S or O yields the unknown label.
     */
    val accountTypeForEvents: String
        get() = when (type) {
            "U" -> "Current Account"
            "S" -> "Saving Account"
            "O" -> "Other Account"
            else -> "Unknown Account Type"
        }

}
