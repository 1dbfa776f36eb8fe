/*
 * Parcelable address whose street, city, Country and zip code are all nullable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    var street: String?,
    var city: String?,
    var country: Country?,
    var zipCode: String?
) : Parcelable
