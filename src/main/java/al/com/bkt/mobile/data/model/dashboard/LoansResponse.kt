/*
 * Parcelable holder of a Loan list whose var field can be reassigned after construction.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoansResponse(
    var loans: List<Loan> = emptyList()
) : Parcelable
