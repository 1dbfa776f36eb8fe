/*
 * Holds one labelled key-value entry with its type and required flag, all nullable.
 */
package al.com.bkt.mobile.consent.model

data class Specification(
    val id: String?,
    val createdDate: String?,
    val key: String?,
    val value: String?,
    val label: String?,
    val isRequired: Boolean?,
    val valueType: String?
)
