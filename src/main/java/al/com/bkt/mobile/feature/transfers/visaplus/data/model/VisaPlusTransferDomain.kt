/*
 * Parcelable transfer state: recipient and identifier are required; card, amount, details and date
 * default to null.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisaPlusTransferDomain(
    val resolvedAlias: ResolvedAlias,
    val identifier: String,
    val selectedTransferCard: VisaPlusCard? = null,
    val amount: Pair<Double, String>? = null,
    val transferDetails: String? = null,
    val transferDate: String? = null
) : Parcelable {
    /**
     * Recomputed on each read by joining name and surname with one space.
     */
    val fullName: String
        get() = "${resolvedAlias.name} ${resolvedAlias.surname}"
}
