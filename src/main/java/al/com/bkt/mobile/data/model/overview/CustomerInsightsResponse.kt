/*
 * Gson fills this reply from the JSON keys moneyRequests and invitations, and leaves either list
 * null when its key is missing.
 */
package al.com.bkt.mobile.data.model.overview

import com.google.gson.annotations.SerializedName

data class CustomerInsightsResponse(
    @SerializedName("moneyRequests")
    val moneyRequestList: List<MoneyRequest>?,
    @SerializedName("invitations")
    val invitations: List<Invitations>?
)
