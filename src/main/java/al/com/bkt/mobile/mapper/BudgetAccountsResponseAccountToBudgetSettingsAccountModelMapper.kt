/*
 * Converts account entries of GetBudgetAccountsResponse into BudgetSettingsAccountModel rows. The
 * response's number becomes accountNumber and availableBalance becomes balance. Text identifiers
 * default to "", while type and the three icon URLs pass through as they stand. listMap keeps
 * input order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.budget.accounts.GetBudgetAccountsResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsAccountModel

class BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper :
    Mapper<GetBudgetAccountsResponse.Account, BudgetSettingsAccountModel> {
    override fun listMap(unmappedList: List<GetBudgetAccountsResponse.Account>): List<BudgetSettingsAccountModel> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * Every mapped account starts with isSelected set to true and budgetUsage set to null,
     * whatever the response holds; nothing else in this mapper sets either value.
     */
    override fun map(unmappedObject: GetBudgetAccountsResponse.Account): BudgetSettingsAccountModel {
        return BudgetSettingsAccountModel(
            customerNumber = unmappedObject.customerNumber.orEmpty(),
            accountNumber = unmappedObject.number.orEmpty(),
            description = unmappedObject.description.orEmpty(),
            branchCode = unmappedObject.branchCode.orEmpty(),
            currency = unmappedObject.currency.orEmpty(),
            budgetUsage = null,
            balance = unmappedObject.availableBalance,
            type = unmappedObject.type,
            isSelected = true,
            smallIconUrl = unmappedObject.smallIconUrl,
            mediumIconUrl = unmappedObject.mediumIconUrl,
            bigIconUrl = unmappedObject.bigIconUrl
        )
    }
}
