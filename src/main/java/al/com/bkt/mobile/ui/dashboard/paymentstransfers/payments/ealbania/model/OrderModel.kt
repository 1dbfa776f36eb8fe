/*
 * Parcelable snapshot of one order: its amounts with and without commission, a Status, dates,
 * payer and institution data, and its liabilities.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being a data class, equality and copy cover all twenty fields, including the nested lists of
 * string pairs in infoList and liabilitiesInfoList.
 */
@Parcelize
data class OrderModel(
    val serviceName: String,
    val id: String,
    val externalId: String,
    val amount: Amount,
    val commissionAmount: Amount,
    val totalAmountWithCommission: Amount,
    val isCommissionActive: Boolean,
    val status: Status,
    val statusDescription: String,
    val date: String,
    val transactionDate: String,
    val institutionCode: String,
    val treasuryBranch: String,
    val description: String,
    val transactionNumber: String,
    val accountNumberOfPayer: String,
    val organizationName: String,
    val liabilities: List<LiabilityModel>,
    val infoList: List<Pair<String, String>>,
    val liabilitiesInfoList: List<List<Pair<String, String>>>
) : Parcelable
