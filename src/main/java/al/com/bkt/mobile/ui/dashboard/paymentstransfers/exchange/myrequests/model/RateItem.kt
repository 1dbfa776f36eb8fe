/*
 * Carries one exchange request's currencies, accounts, amounts, dates and status as a Parcelable
 * value for a request list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model

import al.com.bkt.mobile.data.account.model.Currency
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties; statusType,
 * durationInMillis and remainingTimeString are var, so they can change after creation, and, being
 * constructor properties, they also change equals and hashCode.
 */
@Parcelize
data class RateItem(
    val id: String,
    val fromCurrency: Currency,
    val toCurrency: Currency,
    val fromAccount: String,
    val fromAccountBranch: String,
    val toAccount: String,
    val toAccountBranch: String,
    var statusType: Int,
    val statusTypeDesc: String,
    val approvedExchangeRate: Double?,
    val requestedAmount: Double?,
    val transactionAmount: Double?,
    val transactionType: String,
    val requestDate: String?,
    val approvalDate: String?,
    val toAmountRequested: Double,
    val toAmountApproved: Double,
    val fields: List<Pair<CharSequence, CharSequence>>,
    var durationInMillis: Long,
    var remainingTimeString: String,
    val executionDate: String?,
    val referenceNumber: String?,
    val description: String?,
    val transactionCurrency: String,
    val expirationDate: String?
) : Parcelable
