/*
 * Pairs an AddBeneficiaryType with a name, and is parcelable so AddBeneficiaryDomainData can hold
 * it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddBeneficiaryOption(
    val type: AddBeneficiaryType,
    val name: String
) : Parcelable
