/*
 * Holds a nullable list of money requests with a nullable total amount and currency.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class MoneyRequestResponse (

    @SerializedName("moneyRequests")
    val moneyRequests: List<MoneyRequest>?,

    val totalAmount: Double?,

    val currency: String?

)
