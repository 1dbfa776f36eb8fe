/*
 * Holds a code and its value; either may be null.
 */
package al.com.bkt.mobile.network.model

data class CodeValue(
	val code: String?,
	val value: String?
)
