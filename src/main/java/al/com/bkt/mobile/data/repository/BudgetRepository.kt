/*
 * Declares the suspend contract for budgeting. It covers settings (read, create, update,
 * deactivate), months, calculated values and categories. It also covers spending lists per month,
 * planned spendings, budget accounts, splitting a transaction across categories and deleting an
 * expense. Every method returns a non-nullable BaseResponse, so callers need no null check on the
 * result itself.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

interface BudgetRepository {

    /**
     * BudgetSettingsRequestAndResponse is both what getSettings returns and what createSettings
     * and updateSettings take, so a fetched settings object already has the input shape for an
     * update.
     */
    suspend fun getSettings(): BaseResponse<BudgetSettingsRequestAndResponse>

    suspend fun createSettings(
        data: BudgetSettingsRequestAndResponse,
    ): BaseResponse<CreateBudgetSettingsResponse>

    suspend fun updateSettings(
        data: BudgetSettingsRequestAndResponse,
    ): BaseResponse<UpdateBudgetSettingsResponse>

    suspend fun getMonths(): BaseResponse<GetBudgetMonthsResponse>

    /**
     * getCalculatedValues and the four spending queries below each take a monthId string; only
     * getSpendingsByBeneficiaryCategory also takes a category.
     */
    suspend fun getCalculatedValues(monthId: String): BaseResponse<BudgetCalculateResponse>

    suspend fun getCategories(): BaseResponse<GetBudgetCategoriesResponse>

    suspend fun getUncategorizedSpendingList(
        monthId: String,
    ): BaseResponse<GetUncategorizedSpendingListResponse>

    suspend fun getSpendingsByBeneficiaryCategory(
        monthId: String,
        category: String,
    ): BaseResponse<GetSpendingsByBeneficiaryCategoryResponse>

    suspend fun getSpendingsByCategory(
        monthId: String,
    ): BaseResponse<GetSpendingsByCategoryResponse>

    suspend fun getPlannedSpendings(
        monthId: String,
    ): BaseResponse<GetBudgetPlannedSpendingResponse>

    /**
     * updatePlannedSpending and createPlannedSpending take the same BudgetPlannedSpending type and
     * both return a MessageResponse.
     */
    suspend fun updatePlannedSpending(
        data: BudgetPlannedSpending,
    ): BaseResponse<MessageResponse>

    suspend fun createPlannedSpending(
        data: BudgetPlannedSpending,
    ): BaseResponse<MessageResponse>

    suspend fun getAccounts(): BaseResponse<GetBudgetAccountsResponse>

    /**
     * Unlike deleteExpense, which needs only an expenseId string, this call sends a full
     * BudgetSplitTransactionRequest.
     */
    suspend fun splitTransactionByCategory(
        data: BudgetSplitTransactionRequest,
    ): BaseResponse<BudgetSplitTransactionResponse>

    suspend fun deleteExpense(expenseId: String): BaseResponse<BudgetDeleteExpenseResponse>

    /**
     * Takes no arguments, and its result type comes from the settings models, alongside the create
     * and update settings responses.
     */
    suspend fun deactivate(): BaseResponse<BudgetDeactivateResponse>
}
