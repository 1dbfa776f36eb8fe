/*
 * Lists the categories of user rights, each constant carrying the string resource used as its
 * displayed title.
 */
package al.com.bkt.mobile.data.model.profile

import al.com.bkt.localization.R
import androidx.annotation.StringRes

enum class UserRightType(
    @StringRes val title: Int,
) {
    MONETARY(R.string.moneytary),
    NON_MONETARY(R.string.non_moneytary),
    AUTHORIZER(R.string.authorizer),
    CHECKER(R.string.checker),
    MONITORING(R.string.monitoring),
}
