/*
 * Holds one customer shown under a biller: the profile user, the identifier, the linked account,
 * label/value pairs of extra info and the next payment date.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

data class BillerCustomer(
    val user: ProfileImageView.User,
    val customerIdentifier: String,
    val account: AccountModel,
    val extraInfo: List<Pair<String, String>>,
    val nextPaymentDate: String
)
