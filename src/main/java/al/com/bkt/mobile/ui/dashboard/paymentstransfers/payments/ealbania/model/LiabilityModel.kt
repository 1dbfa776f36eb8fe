/*
 * Parcelable record of one liability (a description, an income code and an amount) carried in
 * OrderModel's liabilities list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiabilityModel(
    val description: String,
    val incomeCode: String,
    val amount: Amount
) : Parcelable
