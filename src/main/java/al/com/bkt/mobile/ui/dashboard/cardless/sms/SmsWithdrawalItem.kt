/*
 * Holds one SMS cash withdrawal as a parcelable display value, keeping the raw amount and currency
 * beside optional preformatted text and status details.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so items can be passed in a Bundle or Intent extras.
 */
@Parcelize
data class SmsWithdrawalItem(
    val id: String,
    val amountValue: Double,
    val amountCurrency: String,
    val amount: String? = null,
    val atmName: String? = null,
    val accountNumber: String? = null,
    val transactionDate: String? = null,
    val isAvailable: Boolean? = null,
    val withdrawalIcon: Int? = null,
    val transactionStatusResKey: String? = null
) : Parcelable
