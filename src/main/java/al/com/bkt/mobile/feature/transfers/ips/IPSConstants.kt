/*
 * Holds the string codes that tag IPS receiver account types and lookup types.
 */
package al.com.bkt.mobile.feature.transfers.ips

object IPSConstants {
    const val ACCOUNT_TYPE_PHONE = "PHONE_NUMBER"
    const val ACCOUNT_TYPE_MAIL = "EMAIL"
    /**
     * This has the same value as TYPE_NATIONAL_ID, so the two compare equal.
     */
    const val ACCOUNT_TYPE_SSN = "NATIONAL_ID"

    const val TYPE_IBAN = "IBAN"
    const val TYPE_NATIONAL_ID = "NATIONAL_ID"
}
