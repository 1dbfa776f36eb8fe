/*
 * Pairs an expiry month and year, both kept as plain strings without validation.
 */
package al.com.bkt.mobile.uicomponents

data class ExpireDate(val month: String, val year: String)
