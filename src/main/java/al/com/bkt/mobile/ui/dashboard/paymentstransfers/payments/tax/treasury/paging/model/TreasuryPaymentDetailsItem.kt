/*
 * Holds one treasury payment's institution, economic accounts and totals; the paying account and
 * description are mutable and can be set after the item is built.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole item can be passed between screens.
 */
@Parcelize
data class TreasuryPaymentDetailsItem(
    val institutionItem: TreasuryInstitutionsItem,
    val economicAccounts: List<EconomicAccountItem>,
    val totalAmount: Double,
    val totalAmountAndCurrency: String,
    val liabilitiesNr: String,
    var account: Account? = null,
    var description: String = ""
): Parcelable
