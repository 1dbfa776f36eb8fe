/*
 * Pairs a deposit product with an entered amount; @Parcelize generates the Parcelable code, so
 * both field types must support parceling.
 */
package al.com.bkt.mobile.data.model.deposit

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedDepositProduct(
    val depositProduct: DepositProduct,
    val inputAmount: Amount
) : Parcelable
