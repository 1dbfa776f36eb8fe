/*
 * Gson maps JSON keys onto total balance, available balance and currency; each is nullable, so an
 * absent key yields null.
 */
package al.com.bkt.mobile.data.model.dashboard

import com.google.gson.annotations.SerializedName

data class BalanceResponse (
        @SerializedName("totalBalance")
        val totalBalance: Double?,
        @SerializedName("totalAvailableBalance")
        val totalAvailableBalance: Double?,
        @SerializedName("currency")
        val currency: String?
)
