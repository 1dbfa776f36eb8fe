/*
 * Holds the display data for one account in the picker. @Parcelize generates the Parcelable code,
 * and the last three fields are optional and default to null.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountModel(
    val accountId : String,
    @DrawableRes val icon : Int,
    val description : String,
    val availableBalance : String,
    val iconUrl : String? = null,
    val branch : String? = null,
    val type : String? = null
) : Parcelable
