/*
 * Holds a code and its name, either of which may be null.
 */
package al.com.bkt.mobile.network.model

data class CodeName(
    val code: String?,
    val name: String?
)
