/*
 * Implements BudgetRepository by delegating every call one to one to BudgetService and returning
 * its BaseResponse without mapping or caching. The month-scoped reads all take a monthId string,
 * and getMonths is the method here that returns month data. The class holds only the service
 * reference, so there is no shared state between calls and their order is left to the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.budget.BudgetCalculateResponse
import al.com.bkt.mobile.data.model.budget.BudgetDeleteExpenseResponse
import al.com.bkt.mobile.data.model.budget.GetBudgetMonthsResponse
import al.com.bkt.mobile.data.model.budget.GetSpendingsByBeneficiaryCategoryResponse
import al.com.bkt.mobile.data.model.budget.GetSpendingsByCategoryResponse
import al.com.bkt.mobile.data.model.budget.GetUncategorizedSpendingListResponse
import al.com.bkt.mobile.data.model.budget.accounts.GetBudgetAccountsResponse
import al.com.bkt.mobile.data.model.budget.category.GetBudgetCategoriesResponse
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.model.budget.plannedspending.GetBudgetPlannedSpendingResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetDeactivateResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetSettingsRequestAndResponse
import al.com.bkt.mobile.data.model.budget.settings.CreateBudgetSettingsResponse
import al.com.bkt.mobile.data.model.budget.settings.UpdateBudgetSettingsResponse
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionRequest
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionResponse
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BudgetService

/**
 * The service is injected through the constructor and is the only thing every method uses.
 */
class BudgetRepositoryImp(private val budgetService: BudgetService) : BudgetRepository {

    override suspend fun getAccounts(): BaseResponse<GetBudgetAccountsResponse> {
        return budgetService.getAccounts()
    }

    override suspend fun getCategories(): BaseResponse<GetBudgetCategoriesResponse> {
        return budgetService.getCategories()
    }

    /**
     * The same settings type is the request body here and in updateSettings and the result of
     * getSettings, so a value read by getSettings can be sent back to either write without
     * conversion.
     */
    override suspend fun createSettings(data: BudgetSettingsRequestAndResponse): BaseResponse<CreateBudgetSettingsResponse> {
        return budgetService.createSettings(data)
    }

    override suspend fun getSettings(): BaseResponse<BudgetSettingsRequestAndResponse> {
        return budgetService.getSettings()
    }

    override suspend fun updateSettings(data: BudgetSettingsRequestAndResponse): BaseResponse<UpdateBudgetSettingsResponse> {
        return budgetService.updateSettings(data)
    }

    /**
     * Takes no arguments, so what is deactivated is decided entirely by the service.
     */
    override suspend fun deactivate(): BaseResponse<BudgetDeactivateResponse> {
        return budgetService.deactivate()
    }

    override suspend fun getMonths(): BaseResponse<GetBudgetMonthsResponse> {
        return budgetService.getMonths()
    }

    override suspend fun getSpendingsByCategory(monthId: String): BaseResponse<GetSpendingsByCategoryResponse> {
        return budgetService.getSpendingsByCategory(monthId)
    }

    /**
     * Adds a category to the month filter; the two strings are forwarded in the same order they
     * are received.
     */
    override suspend fun getSpendingsByBeneficiaryCategory(
        monthId: String,
        category: String
    ): BaseResponse<GetSpendingsByBeneficiaryCategoryResponse> {
        return budgetService.getSpendingsByBeneficiaryCategory(monthId, category)
    }

    /**
     * The split request object is passed whole, with no checks on its contents at this layer.
     */
    override suspend fun splitTransactionByCategory(data: BudgetSplitTransactionRequest): BaseResponse<BudgetSplitTransactionResponse> {
        return budgetService.splitTransactionByCategory(data)
    }

    override suspend fun getUncategorizedSpendingList(monthId: String): BaseResponse<GetUncategorizedSpendingListResponse> {
        return budgetService.getUncategorizedSpendingList(monthId)
    }

    /**
     * Calculated values come from the service for the given month; nothing is computed locally.
     */
    override suspend fun getCalculatedValues(monthId: String): BaseResponse<BudgetCalculateResponse> {
        return budgetService.getCalculatedValues(monthId)
    }

    /**
     * The repository method is plural while the service method is the singular getPlannedSpending;
     * the month id passes through unchanged.
     */
    override suspend fun getPlannedSpendings(monthId: String): BaseResponse<GetBudgetPlannedSpendingResponse> {
        return budgetService.getPlannedSpending(monthId)
    }

    /**
     * Deletion is keyed only by the expense id, without a month id.
     */
    override suspend fun deleteExpense(expenseId: String): BaseResponse<BudgetDeleteExpenseResponse> {
        return budgetService.deleteExpense(expenseId)
    }

    override suspend fun createPlannedSpending(data: BudgetPlannedSpending): BaseResponse<MessageResponse> {
        return budgetService.createPlannedSpending(data)
    }

    /**
     * Create and update share the BudgetPlannedSpending type and both answer with a plain
     * MessageResponse rather than a typed result.
     */
    override suspend fun updatePlannedSpending(data: BudgetPlannedSpending): BaseResponse<MessageResponse> {
        return budgetService.updatePlannedSpending(data)
    }


}
