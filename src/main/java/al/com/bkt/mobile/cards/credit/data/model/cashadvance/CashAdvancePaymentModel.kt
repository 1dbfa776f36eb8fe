/*
 * Bundles the account, credit card and amount of a cash advance into one Parcelable value for
 * passing between screens.
 */
package al.com.bkt.mobile.cards.credit.data.model.cashadvance

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.data.account.model.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashAdvancePaymentModel(
    val account: Account,
    val card: CreditCard,
    val amount: Pair<Double, String>
): Parcelable
