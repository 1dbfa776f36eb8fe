/*
 * Wraps the list of accounts read from the JSON key "accounts", with an empty list as the Kotlin
 * default.
 */
package al.com.bkt.mobile.data.model.dashboard

import com.google.gson.annotations.SerializedName

@Deprecated("This class should be on network module")
data class AccountResponse(
    @SerializedName("accounts")
    val accounts: List<Account> = listOf()
)
