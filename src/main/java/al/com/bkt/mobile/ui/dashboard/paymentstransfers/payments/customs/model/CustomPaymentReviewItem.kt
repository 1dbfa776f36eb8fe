/*
 * Parcelable value grouping an amount paired with a string, an optional description, a CustomInfo,
 * an Account and an overdraft-usage flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model

import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomPaymentReviewItem(
    val amount: Pair<Double, String>,
    val description: String?,
    val customInfo: CustomInfo,
    val selectedAccount: Account,
    val overdraftUsage: Boolean
) : Parcelable
