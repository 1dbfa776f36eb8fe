/*
 * Bundles the account, card, amount pair and payment date of one credit card payment into a
 * Parcelable.
 */
package al.com.bkt.mobile.cards.credit.data.model.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardPaymentSummaryModel(
    val account: PaymentAccount,
    val card: SelectedCreditCard,
    val amount: Pair<Double, String>,
    val paymentDate: String
) : Parcelable
