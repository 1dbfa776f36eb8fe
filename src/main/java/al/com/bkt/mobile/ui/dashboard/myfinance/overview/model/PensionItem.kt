/*
 * Holds one pension contract as a Parcelable record: company and plan, the amount and currency,
 * quotas, contract status, and the holder's personal data, plus optional ready-made detail pairs
 * and summary items; every instance passes the fixed value 11001 to OverviewPension's constructor.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so each type used
 * here, including ImageUrl, PensionSummaryItem and the CharSequence pairs, must be writable to a
 * Parcel; details and summary may be null.
 */
@Parcelize
data class PensionItem(
    val customerNumber : String,
    val companyId : String,
    val companyName : String,
    val paymentTypeCode : String,
    val paymentType : String,
    val planId : String,
    val planName : String,
    val amount : Double,
    val currency : String,
    val accountNumber : String,
    val startDate : String,
    val contractNumber : String,
    val label : String,
    val contractTypeCode : String,
    val contractType : String,
    val personalQuota : Double,
    val employerQuota : Double,
    val quotaPrice : Double,
    val moneyIn : Double,
    val status : String,
    val lastModified : String,
    val companyImage : ImageUrl,
    val offerImage : ImageUrl,
    val pensionNameTitle : String,
    val name : String,
    val lastName : String,
    val birthDay : String,
    val ssn : String,
    val phoneNumber : String,
    val address : String,
    val description : String,
    val city : String,
    val fatherName : String,

    val details: List<Pair<CharSequence, CharSequence>>?,
    val summary: List<PensionSummaryItem>?,

) : Parcelable, OverviewPension(11001)
