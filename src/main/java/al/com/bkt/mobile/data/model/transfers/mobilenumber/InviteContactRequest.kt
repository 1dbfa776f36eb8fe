/*
 * Parcelable holder of one nullable phone number; @Parcelize generates the parceling code.
 */
package al.com.bkt.mobile.data.model.transfers.mobilenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteContactRequest(
    val phoneNumber: String?
) : Parcelable
