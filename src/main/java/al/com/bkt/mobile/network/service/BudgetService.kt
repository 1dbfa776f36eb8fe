/*
 * Declares the Retrofit endpoints for budgeting: categories and accounts, planned spending, budget
 * settings, calculated values, spending breakdowns, available months, deactivation and expense
 * deletion. Several calls are scoped to a month through a monthId string query. Every method is a
 * suspend call returning BaseResponse, and the interface holds no state.
 */
package al.com.bkt.mobile.network.service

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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BudgetService {

    @GET("services/budget/categories")
    suspend fun getCategories(): BaseResponse<GetBudgetCategoriesResponse>

    @GET("services/budget/accounts")
    suspend fun getAccounts(): BaseResponse<GetBudgetAccountsResponse>

    /**
     * Both the request and the response use the split-transaction types. The body is serialized by
     * whichever converter the Retrofit instance is built with.
     */
    @POST("services/budget/transaction/split")
    suspend fun splitTransactionByCategory(@Body request: BudgetSplitTransactionRequest):
            BaseResponse<BudgetSplitTransactionResponse>

    /**
     * Creating and updating planned spending both send a BudgetPlannedSpending body and both
     * return MessageResponse. They differ only by path, .../spending versus .../spending/update.
     */
    @POST("services/budget/spending")
    suspend fun createPlannedSpending(@Body request: BudgetPlannedSpending): BaseResponse<MessageResponse>

    @POST("services/budget/spending/update")
    suspend fun updatePlannedSpending(@Body request: BudgetPlannedSpending): BaseResponse<MessageResponse>

    /**
     * The same .../spending path as createPlannedSpending, but fetched with GET for the given
     * monthId.
     */
    @GET("services/budget/spending")
    suspend fun getPlannedSpending(@Query("monthId") monthId: String):
            BaseResponse<GetBudgetPlannedSpendingResponse>

    /**
     * BudgetSettingsRequestAndResponse is the body sent by both createSettings and updateSettings,
     * and it is also the type getSettings returns. A fetched settings object can therefore be sent
     * back unchanged, while create and update each return their own response type.
     */
    @POST("services/budget/settings")
    suspend fun createSettings(@Body request: BudgetSettingsRequestAndResponse):
            BaseResponse<CreateBudgetSettingsResponse>

    @GET("services/budget/settings")
    suspend fun getSettings(): BaseResponse<BudgetSettingsRequestAndResponse>

    @POST("services/budget/settings/update")
    suspend fun updateSettings(@Body request: BudgetSettingsRequestAndResponse):
            BaseResponse<UpdateBudgetSettingsResponse>

    @GET("services/budget/calculate")
    suspend fun getCalculatedValues(@Query("monthId") monthId: String): BaseResponse<BudgetCalculateResponse>

    @POST("services/budget/deactivate")
    suspend fun deactivate(): BaseResponse<BudgetDeactivateResponse>

    /**
     * The three spending views all take the monthId query. Only the beneficiary-category view adds
     * a category filter.
     */
    @GET("services/budget/spending/by-category")
    suspend fun getSpendingsByCategory(
        @Query("monthId") monthId: String
    ): BaseResponse<GetSpendingsByCategoryResponse>

    @GET("services/budget/spending/by-beneficiary-category")
    suspend fun getSpendingsByBeneficiaryCategory(
        @Query("monthId") monthId: String,
        @Query("category") category: String
    ): BaseResponse<GetSpendingsByBeneficiaryCategoryResponse>

    @GET("services/budget/spending/uncategorized")
    suspend fun getUncategorizedSpendingList(
        @Query("monthId") monthId: String
    ): BaseResponse<GetUncategorizedSpendingListResponse>

    @GET("services/budget/settings/available-months")
    suspend fun getMonths(): BaseResponse<GetBudgetMonthsResponse>

    /**
     * Unlike the other calls, this path sits directly under services rather than services/budget.
     * The expense is named in the query string, not in the path.
     */
    @DELETE("services/expense")
    suspend fun deleteExpense(
        @Query("expenseId") expenseId: String
    ): BaseResponse<BudgetDeleteExpenseResponse>
}
