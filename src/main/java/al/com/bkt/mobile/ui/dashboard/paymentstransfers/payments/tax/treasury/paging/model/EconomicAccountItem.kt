/*
 * Carries one economic account entry as a Parcelable value that can be passed between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id and description are required. Currency defaults to EUR, amount to zero, and the three
 * nullable vars can be set after construction.
 */
@Parcelize
data class EconomicAccountItem(
    val id: String,
    val description: String,
    val currency: String = "EUR",
    val amountValue: Double = 0.0,
    var amountString: Pair<String, String>? = null,
    var details : List<Pair<String, String>>? = null,
    var previousId: String? = null
) : Parcelable
