/*
 * Carries one credit card's name, numbers, balance figures, currency, image paths and styled label
 * pairs as an immutable value that can travel in an Android Bundle or Intent.
 */
package al.com.bkt.mobile.cards.credit.data.model.payment

import android.os.Parcelable
import android.text.SpannableString
import kotlinx.parcelize.Parcelize

/**
 * Only the first five properties must be passed; the amounts, currency and paths default to null
 * and description to empty.
 */
@Parcelize
data class SelectedCreditCard(
    val cardName: String?,
    val cardHolder: String?,
    val cardNumber: String?,
    val fullCardNumber: String?,
    val customInfo: List<Pair<SpannableString, SpannableString>>?,
    val remainingLimit: Double? = null,
    val totalDebit: Double? = null,
    val remainingTotalDebit: Double? = null,
    val minimumAmount: Double? = null,
    val remainingMinimumAmount: Double? = null,
    val limitCurrency: String? = null,
    val creditCardDefaultIconPath: String? = null,
    val cardSmallImagePath: String? = null,
    val cardBigImagePath: String? = null,
    val description : String = ""
) : Parcelable
