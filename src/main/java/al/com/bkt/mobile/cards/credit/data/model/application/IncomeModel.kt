/*
 * Parcelable income record whose fields are var, so holders can change amount, currency or bank
 * code.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomeModel (
    var amount: Double,
    var currency: String,
    var viaBankCode: String
) :Parcelable
