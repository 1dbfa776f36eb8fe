/*
 * Pairs each identification kind with a code string; only COMPANY_ID's code matches its constant
 * name.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

enum class IdentificationType(val code: String) {
    CUSTOMER_NUMBER("CIF"),
    DEVICE_ID("MAC_ADDRESS"),
    COMPANY_ID("COMPANY_ID")
}
