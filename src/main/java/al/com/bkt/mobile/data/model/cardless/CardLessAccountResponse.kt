/*
 * Wraps the account list from the JSON "accounts" key; constructing it without an argument gives
 * an empty list.
 */
package al.com.bkt.mobile.data.model.cardless

import com.google.gson.annotations.SerializedName

data class CardLessAccountResponse(
    @SerializedName("accounts")
    val accounts: List<CardLessAccount> = emptyList()
)
