/*
 * Declares the Retrofit endpoints for cardless deposits: listing, creating and cancelling
 * deposits, finding ATMs, and fetching restricted accounts, sources of income and company
 * employees. Each is a suspend call returning BaseResponse, and the interface keeps no state.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.cardless.CancelDepositRequest
import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CancelDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CompanyEmployeesResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpCreateDepositRequest
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpCreateDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpDepositsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.RestrictedAccountsResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.SourceOfIncomesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CardlessDepositService {

    @GET("services/cardless/deposits")
    suspend fun getCorpCardLessDepositList(): BaseResponse<CorpDepositsResponse>


    /**
     * Returns the same NearestAtmResponse type as getNearestAtm, but sends no location or name
     * filter.
     */
    @GET("services/cardless/atms")
    suspend fun getAllATMsList(): BaseResponse<NearestAtmResponse>

    /**
     * Parameters run latitude then longitude, the reverse of BranchService.getNearBranches. A null
     * distance is left out of the query.
     */
    @GET("services/cardless/atms/near")
    suspend fun getNearestAtm(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int?,
        @Query("name") name: String
    ): BaseResponse<NearestAtmResponse>


    /**
     * Create and cancel both POST under the deposits path, with cancel adding /cancel. The cancel
     * request type comes from the cardless package, while its response type comes from
     * cardlessdeposit.
     */
    @POST("services/cardless/deposits")
    suspend fun createCardLessDepositForCorp(@Body request: CorpCreateDepositRequest):
            BaseResponse<CorpCreateDepositResponse>


    @POST("services/cardless/deposits/cancel")
    suspend fun cancelCardLessDepositForCorp(@Body request: CancelDepositRequest):
            BaseResponse<CancelDepositResponse>


    /**
     * All three queries are required non-null strings. The path lies under services/accounts,
     * outside the cardless paths.
     */
    @GET("services/accounts/restricted")
    suspend fun getDepositAccounts(@Query("processCode") processCode: String,
                                   @Query("indicatorFromTo") indicatorFromTo:String,
                                   @Query("currency") currency: String
    ):
            BaseResponse<RestrictedAccountsResponse>


    @GET("services/cardless/deposits/source-of-incomes")
    suspend fun getSourceOfIncomes():
            BaseResponse<SourceOfIncomesResponse>


    @GET("services/company/employees")
    suspend fun getCompanyEmployeeList():
            BaseResponse<CompanyEmployeesResponse>

}
