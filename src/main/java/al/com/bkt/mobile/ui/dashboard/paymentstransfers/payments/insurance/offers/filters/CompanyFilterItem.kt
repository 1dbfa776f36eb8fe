/*
 * Parcelable company filter entry whose mutable selected flag the adapter toggles in place.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyFilterItem(
    val _id: String,
    val _name: String,
    val url: String,
    var selected: Boolean = false
) : Filter(_id, _name), Parcelable
