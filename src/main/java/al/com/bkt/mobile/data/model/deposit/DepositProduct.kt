/*
 * Immutable, parcelable record of a deposit product's terms; the minimum amount is held both as a
 * String and as separate local and foreign Double values.
 */
package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class  DepositProduct(
    val code: String,
    val name: String,
    val minAmount: String,
    val localMinAmount: Double,
    val foreignMinAmount: Double,
    val productImage: Int,
    val rolloverFlag: Boolean,
    val maturityDate: String,
    val contractFileName: String
    ) : Parcelable
