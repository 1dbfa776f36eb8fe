/*
 * A parcelable ATM record with mutable, nullable fields, so it can be passed in a Bundle; empty
 * has null coordinates and distance, which readers must handle.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AtmDetailItem(
    var id: String?,
    var code: String?,
    var type: String?,
    var name: String?,
    var city: String?,
    var town: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var distance: Double?
) : Parcelable {
    companion object {
        val empty = AtmDetailItem("", "", "", "", "", "", "", null, null, null)
    }
}
