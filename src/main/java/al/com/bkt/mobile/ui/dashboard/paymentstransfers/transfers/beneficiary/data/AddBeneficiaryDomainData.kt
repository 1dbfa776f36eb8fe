/*
 * Holds the add-beneficiary screen state in one Parcelable value. Only the flow and the nullable
 * transfer flow must be given; the chosen option, new beneficiary and country list default to null
 * until they are filled in.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddBeneficiaryDomainData(
    val beneficiaryFlow: BeneficiaryFlow,
    val transferFlow: TransferFlow?,
    val selectedAddBeneficiaryOption: AddBeneficiaryOption? = null,
    val newBeneficiary: NewBeneficiary? = null,
    val countries: List<Country>? = null
) : Parcelable
