/*
 * Holds one beneficiary's account details as an immutable value; @Parcelize generates the
 * Parcelable code so instances can pass between Android components.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeneficiaryDetail(
    val accountNumber: String,
    val bankIcon: String,
    val isMobile: Boolean,
    val isInternational: Boolean,
    val beneficiaryId: String
) : Parcelable
