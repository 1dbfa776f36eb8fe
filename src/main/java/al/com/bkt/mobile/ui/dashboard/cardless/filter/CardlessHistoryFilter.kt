/*
 * Holds the optional criteria of the cardless history filter, with every field mutable and
 * nullable, and Parcelize lets it travel in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardlessHistoryFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null,
    var statusOptionList: List<CardlessStatusOption>? = null
) : Parcelable
