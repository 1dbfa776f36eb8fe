/*
 * Carries one contact's details, image paths and status for the money request settings screens,
 * along with a changeable selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyRequestSettingsContactItem(val id: String,
                                           val customerNumber: String,
                                           val nameSurname: String,
                                           val nickname: String,
                                           val phoneNumber: String,
                                           val statusCode: Int,
                                           val registered: Boolean,
                                           val statusDescription: String,
                                           val userImageUrl: String?,
                                           val smallImagePath: String?,
                                           val mediumImagePath: String?,
                                           val bigImagePath: String?,
                                           var selected: Boolean) : Parcelable
