/*
 * Wraps a list of AccountClass entries; the list itself cannot be null.
 */
package al.com.bkt.mobile.data.model.account

data class AccountClassesResponse(
    val accountClasses: List<AccountClass>
)
