/*
 * Converts BudgetPlannedSpending entries into PlannedSpendingModel display items. It reformats the
 * date string from one DateFormats pattern to another and formats the amount as money with the
 * entry's currency. The injected Context is used only for that money formatting. listMap maps each
 * entry in order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel
import android.content.Context

class BudgetPlannedSpendingMapper(
    private val ctx: Context
) : Mapper<BudgetPlannedSpending, PlannedSpendingModel> {
    override fun listMap(unmappedList: List<BudgetPlannedSpending>): List<PlannedSpendingModel> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * Fields are swapped: the reformatted date goes to description and the response's description
     * goes to amountDescription. description is "" when the date is null or the formatter returns
     * null, and imagePath is "" when the category image path is null.
     */
    override fun map(unmappedObject: BudgetPlannedSpending): PlannedSpendingModel {
        return PlannedSpendingModel(
            name = unmappedObject.category,
            description = unmappedObject.date?.formatStringDate(
                DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT,
                DateFormats.BUDGET_OUTPUT_FORMAT
            ).orEmpty(),
            amount = unmappedObject.amount.toMoneyFormat(
                context = ctx,
                currency = unmappedObject.currency
            ),
            amountDescription = unmappedObject.description,
            imagePath = unmappedObject.categoryImagePath.orEmpty()
        )
    }
}
