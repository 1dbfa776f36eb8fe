/*
 * Parcelable data item for one account. @Parcelize generates the parcel code from the constructor
 * properties, so every property type, including Amount, must itself be parcelable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountItem(
    val name: String,
    val accountNumber: String?,
    val type: String?,
    val icon: Int,
    val mainAmount: Amount,
    val representAmount: Amount? = null,
    val cardImagePath: String? = null,
    val overDraftLimit: Double? = null,
    val availableOverDraftLimit: Double? = null,
    val overdraftUsedAmount: Double? = null,
    val branch: String? = null,
    val accountImagePath: String? = null,
    val cardPrimaryAccount: Boolean,
    val addBackground: Boolean = true,
    val iconName: String? = null,
    val iban: String? = null
) : OverviewAccount(4001), Parcelable
