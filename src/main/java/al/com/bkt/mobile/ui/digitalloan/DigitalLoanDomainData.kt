/*
 * Carries a digital loan request's loan type, amount, salary, optional applicant details, tenor,
 * first installment day and date as one mutable Parcelable record.
 */
package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code. The nullable fields default to null and may be omitted,
 * but the other six must always be passed.
 */
@Parcelize
data class DigitalLoanDomainData (
    var loanType: LoanFieldData,
    var amount: Amount,
    var salary: Double,
    var residentialStatusCode: String? = null,
    var civilStatusCode: String? = null,
    var numberOfKids: Int? = null,
    var educationCode: String? = null,
    var workDuration: Int? = null,
    var workingSectorCode: String? = null,
    var jobTitleCode: String? = null,
    var tenorInMonths: Int,
    var firstInstallmentDay: Int,
    var date: String
) : Parcelable
