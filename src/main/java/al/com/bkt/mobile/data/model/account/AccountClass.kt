/*
 * Groups a title, an account class string and a contract file name, all non-null.
 */
package al.com.bkt.mobile.data.model.account

data class AccountClass(
    val title: String,
    val accountClass: String,
    val contractFileName: String
)
