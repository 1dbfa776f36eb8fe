/*
 * Pairs a maturity date string with an Amount, and can be parcelled.
 */
package al.com.bkt.mobile.data.model.deposit

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class  DepositMaturity(
    val maturityDate: String,
    val amount: Amount
) : Parcelable
