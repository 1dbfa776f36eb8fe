/*
 * Parcelable beneficiary account with required number, branch and IBAN; customer number,
 * description and currency may be null.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeneficiaryAccount (
        val customerNumber: String?,
        val number: String,
        val description: String?,
        val branch: String,
        val iban: String,
        val currency: String?
) : Parcelable
