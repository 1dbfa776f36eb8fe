/*
 * Pairs a nullable list type string with nullable settings contacts.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

data class MoneyRequestSettingsResponse (
    val listType: String?,
    val contacts: List<MoneyRequestSettingsContact>?

    )
