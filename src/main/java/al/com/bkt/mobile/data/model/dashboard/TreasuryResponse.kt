/*
 * Maps the JSON key treasures to a list of Treasury, empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

import com.google.gson.annotations.SerializedName

data class TreasuryResponse(
    @SerializedName("treasures")
    val treasures: List<Treasury> = emptyList()
)
