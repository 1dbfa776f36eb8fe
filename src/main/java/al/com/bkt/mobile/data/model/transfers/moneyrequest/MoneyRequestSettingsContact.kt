/*
 * Describes one money request settings contact: identity, phone, registration status, three image
 * paths and a selected flag.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * Every property is nullable, so callers must handle any missing field.
 */
data class MoneyRequestSettingsContact(

    val id: String?,

    val customerNumber: String?,

    val nameSurname: String?,

    val nickname: String?,

    val phoneNumber: String?,

    val statusCode: Int?,

    val registered: Boolean?,

    val statusDescription: String?,

    val userImageUrl: String?,

    val smallImagePath: String?,

    val mediumImagePath: String?,

    val bigImagePath: String?,

    val selected: Boolean?
)
