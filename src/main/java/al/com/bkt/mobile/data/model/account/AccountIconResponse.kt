/*
 * Keeps three lists of AccountIcon by size; being var, each list can be replaced after
 * construction.
 */
package al.com.bkt.mobile.data.model.account

data class AccountIconResponse(
    var smallIcons: List<AccountIcon>,
    var mediumIcons: List<AccountIcon>,
    var bigIcons: List<AccountIcon>
)
