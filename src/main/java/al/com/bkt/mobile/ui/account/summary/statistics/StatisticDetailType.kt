/*
 * Expenses-or-incomes choice, made Parcelable so it can travel in navigation arguments.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StatisticDetailType: Parcelable{EXPENSES, INCOMES}
