/*
 * Parcelable UI model for one treasury institution that can be passed between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All seven fields are non-null Strings that callers must supply. treasuryDescAndCode is stored as
 * given, not built from other fields.
 */
@Parcelize
data class TreasuryInstitutionsItem(
    val institutionCode: String,
    val institutionId: String,
    val institutionName: String,
    val treasuryBranch: String,
    val treasuryBranchDescription: String,
    val treasuryCode: String,
    val treasuryDescAndCode: String
) : Parcelable
