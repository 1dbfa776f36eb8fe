/*
 * Describes a chosen account whose balance is already formatted as text; Parcelize lets it travel
 * inside a Bundle.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardAccount(
    val number: String,
    val branch: String,
    val name: String,
    val availableBalanceWithCurrency: String,
    val iconUrl: String
) : Parcelable
