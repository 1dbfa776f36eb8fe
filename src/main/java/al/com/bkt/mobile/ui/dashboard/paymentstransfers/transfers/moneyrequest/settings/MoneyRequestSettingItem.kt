/*
 * Parcelable UI model for one money request setting option, holding its type, title, optional
 * description, selection flag and chosen contacts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is a var so the adapter can flip it in place on tap.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MoneyRequestSettingItem(
    val listType: MoneyRequestSettingsType,
    var isSelected: Boolean,
    var moneyRequestSelectedContactList: List<MoneyRequestSettingsContactItem>,
    val title: String,
    val description: String? = null
) : Parcelable
