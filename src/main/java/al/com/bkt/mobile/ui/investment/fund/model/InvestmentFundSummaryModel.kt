/*
 * Holds the chosen investment operation, the source account and the amount for the fund summary.
 * @Parcelize makes it Parcelable, so it can be passed in a Bundle.
 */
package al.com.bkt.mobile.ui.investment.fund.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentFundSummaryModel(
    val investmentOperation: InvestmentAccountType,
    val selectedAccount: AccountModel,
    val amount: Amount
) : Parcelable
