/*
 * Couples a liabilities title and one currency string with a nullable list of EconomicAccount,
 * under ITEM_LIABILITIES (14).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.mobile.data.model.profile.business.EconomicAccount

class ApprovalLiabilities(
    val noOfLiabilitiesTitle: String,
    val economicAccounts: List<EconomicAccount>?,
    val currency: String
    ) : ApprovalDetailItem(ITEM_LIABILITIES)
