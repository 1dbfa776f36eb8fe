/*
 * Maps a SourceOfIncomes data record to a SourceOfIncomeItem, passing name and code straight
 * through.
 */
@file:JvmName("SourceOfIncomeItemKt")

package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model

import al.com.bkt.mobile.data.model.cardlessdeposit.SourceOfIncomes

fun SourceOfIncomes.mapToSourceOfIncomeItem(): SourceOfIncomeItem {
    return SourceOfIncomeItem(
        name, code,
    )
}
