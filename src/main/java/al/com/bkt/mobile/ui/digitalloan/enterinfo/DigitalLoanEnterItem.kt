package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the entered values can be passed between screens; every field is nullable and
 * defaults to null.
 */
@Parcelize
data class DigitalLoanEnterItem(
        val amount: Amount? = null, // amount for digital loan
        val loanType: LoanFieldData? = null, // selected digital loan type
        val tenorInMonths: Int? = null, // selected period in months
        val firstInstallmentDay: Int? = null, // selected day of month
        val date: String? = null, // date used for the calculator
) : Parcelable
