/*
 * Declares the Retrofit endpoints for traffic fines in two path families. services/traffic-fines
 * covers lookups, payment, registered vehicles and notification settings.
 * services/traffic-fines-ks covers details, accounts, execution and transactions, each with its
 * own models. Every call suspends and returns its payload inside BaseResponse. Fines are looked up
 * by plate plus chassis, by plate alone or by fine number, while the customer-wide unpaid list and
 * the vehicle list take no arguments.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterCarResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterVehicleRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.VehiclesResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TrafficFineService {

    /**
     * Both carPlate and chassis are non-null, so both are always sent. The result model differs
     * from the one returned by the plate-only lookup.
     */
    @GET("services/traffic-fines/unpaid/by-plate-and-chassis")
    suspend fun getFines(
        @Query("carPlate") plateNumber: String,
        @Query("chassis") chassisNumber: String,
    ): BaseResponse<UnpaidTrafficFinesResponse>

    /**
     * Returns the customer-wide unpaid fines in the same TrafficFinesResponse model as
     * getFineDetailsByPlateNumber.
     */
    @GET("services/traffic-fines/unpaid")
    suspend fun getUnpaidFinesByCustomer(): BaseResponse<TrafficFinesResponse>

    @GET("services/traffic-fines/details")
    suspend fun getFineDetails(
        @Query("fineNumber") fineNumber: String,
    ): BaseResponse<TrafficFineDetails>

    /**
     * Takes the same fineNumber query as getFineDetails but calls the -ks path and maps to
     * FineDetails instead of TrafficFineDetails, so the two results are not interchangeable.
     */
    @GET("services/traffic-fines-ks/details")
    suspend fun getFineDetailsKosovo(
        @Query("fineNumber") fineNumber: String,
    ): BaseResponse<FineDetails>

    @GET("services/traffic-fines/vehicles-with-paid-fines")
    suspend fun getVehicles(): BaseResponse<VehiclesResponse>

    /**
     * carPlateNumber is sent as the carPlate query parameter, as in the other plate requests.
     */
    @GET("services/traffic-fines/unpaid/by-plate-number")
    suspend fun getFineDetailsByPlateNumber(
        @Query("carPlate") carPlateNumber: String,
    ): BaseResponse<TrafficFinesResponse>

    /**
     * dateConfirmation defaults to null, and Retrofit then omits the
     * Future-Date-Execution-Confirmation header. Passing true sends the header with the value
     * true.
     */
    @POST("services/traffic-fines")
    suspend fun sendFinePayment(
        @Body request: FinePaymentRequest, @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<FinePaymentResponse>

    /**
     * The Kosovo execution takes only a body and no confirmation header, unlike sendFinePayment.
     */
    @POST("services/traffic-fines-ks/execute")
    suspend fun executeFinePayment(
        @Body request: FinePaymentExecuteRequest
    ): BaseResponse<FinePaymentExecuteResponse>

    /**
     * indicatorFromTo is required here, whereas the -ks account list takes no query at all.
     */
    @GET("services/traffic-fines/accounts")
    suspend fun getFineAccounts(
        @Query("indicatorFromTo") indicatorFromTo: String
    ): BaseResponse<AccountResponse>

    @GET("services/traffic-fines-ks/accounts")
    suspend fun getFineAccountsKosovo(): BaseResponse<AccountResponse>

    @GET("services/traffic-fines-ks/transaction-list")
    suspend fun getFineTransactions(): BaseResponse<FineTransactionsResponse>



    /**
     * Vehicle management: this call registers a vehicle from a request body, and deletePlate
     * removes one by its carPlate query with DELETE.
     */
    @POST("services/traffic-fines/vehicles")
    suspend fun registerVehicle(@Body request: RegisterVehicleRequest): BaseResponse<RegisterCarResponse>

    @DELETE("services/traffic-fines/plate")
    suspend fun deletePlate(@Query("carPlate") carPlateNumber: String): BaseResponse<TrafficFinePlateDeleteResponse>

    /**
     * Both notification changes are POSTs with a request body, sent to separate disable and edit
     * paths under notification.
     */
    @POST("services/traffic-fines/notification/disable")
    suspend fun disableNotifications(@Body request: DisableNotificationsRequest): BaseResponse<DisableNotificationsResponse>

    @POST("services/traffic-fines/notification/edit")
    suspend fun updateVehicleConfigurations(@Body request: UpdateVehicleConfigurationsRequest): BaseResponse<UpdateVehicleConfigurationsResponse>
}
