/*
 * Parcelable view model for one deposit, combining raw backend fields with label/value rows and
 * interest-rate display data.
 */
package al.com.bkt.mobile.ui.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The nullable details list holds label and value pairs in display order; only branchCode and
 * interestRateInfo are required.
 */
@Parcelize
data class DepositDetailItem(
    val referenceNumber: String?,
    val productCode: String?,
    val currency: String?,
    val amount: Double?,
    val interestRate: Double?,
    val interestAmount: Double?,
    val accountNumber: String?,
    val branchCode: String,
    val details: List<Pair<CharSequence, CharSequence>>?,
    val interestRateInfo: DepositInterestRateInfo
) : Parcelable
