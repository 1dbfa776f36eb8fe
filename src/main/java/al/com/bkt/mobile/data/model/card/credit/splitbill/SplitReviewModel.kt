/*
 * Bundles bill information with the chosen contacts into one Parcelable value, so the whole split
 * can be passed between Android components.
 */
package al.com.bkt.mobile.data.model.card.credit.splitbill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplitReviewModel(
    val billInformation: BillInformation,
    val participants: List<ContactSelectionModel>
) : Parcelable
