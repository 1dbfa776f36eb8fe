/*
 * Parcelable account record for budget settings. Only isSelected is mutable, so the selection can
 * change in place; budgetUsage, balance, type and the icon URLs may be null.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetSettingsAccountModel(
    val customerNumber: String,
    val accountNumber: String,
    val description: String,
    val branchCode: String,
    val currency: String,
    val budgetUsage: Boolean?,
    val balance: Double?,
    val type: String?,
    var isSelected: Boolean,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
) : Parcelable
