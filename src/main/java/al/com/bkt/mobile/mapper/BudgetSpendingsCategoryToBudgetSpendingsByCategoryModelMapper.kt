/*
 * Converts a budget spending category into the row model for the spending-by-category list. Its
 * total is formatted as money in the category's own currency.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.data.model.budget.BudgetSpendingsCategory
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel
import android.content.Context

class BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(
    val ctx: Context,
) : Mapper<BudgetSpendingsCategory, BudgetSpendingsByCategoryModel> {
    /**
     * percent is the toInt result of percentage, for numeric use. percentValue carries
     * percentageToDisplay unchanged, for display. The category id doubles as categoryCode.
     */
    override fun map(unmappedObject: BudgetSpendingsCategory): BudgetSpendingsByCategoryModel {
        return BudgetSpendingsByCategoryModel(
            imageUrl = unmappedObject.imagePath,
            categoryName = unmappedObject.name,
            categoryCode = unmappedObject.id,
            percent = unmappedObject.percentage.toInt(),
            percentValue = unmappedObject.percentageToDisplay,
            amountWithCurrency = unmappedObject.categoryTotalAmount.toMoneyFormat(ctx, unmappedObject.currency)
        )
    }

    override fun listMap(unmappedList: List<BudgetSpendingsCategory>): List<BudgetSpendingsByCategoryModel> {
        return unmappedList.map { map(it) }
    }
}
