package al.com.bkt.mobile.ui.card.transaction.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Captures the source section of a transaction detail card.
 */
@Parcelize
data class TransactionFromInfo(
    val fromTitle: String,
    val fromDescription: String,
    val fromImagePath: String,
    val fromImageResource: Int?
) : Parcelable
