/*
 * Carries the inputs of a digital loan application and is Parcelable, so it can travel between
 * Android components inside a Bundle or Intent.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added must
 * itself be parcelable.
 */
@Parcelize
data class DigitalLoanRequest(
    val type: String,
    val amount: Double,
    val tenorInMonths: Int,
    val salary: Double,
    val currency: String,
    val residentialStatus: String,
    val civilStatus: String,
    val numberOfKids: Int,
    val education: String,
    val workDuration: Int,
    val workingSector: String,
    val jobTitle: String,
    val firstInstallmentDay: Int
) : Parcelable
