/*
 * Pension fund display data, parcelable so it can move between Android components; owner details
 * are optional label-value pairs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AddFundItem(
    val fundFullName: String,
    val pensionNameTitle: String,
    val companyImage: String,
    val contractNumber: String,
    val paymentType: String,
    val fundOwnerDetails: List<Pair<CharSequence, CharSequence>>?
) : Parcelable
