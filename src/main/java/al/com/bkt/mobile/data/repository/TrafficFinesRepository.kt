/*
 * Each traffic fine call is a suspend function returning a BaseResponse-wrapped payload. Fines can
 * be found by fine number, by plate, by plate and chassis, or for the whole customer;
 * getFineDetailsByPlateNumber and getUnpaidFinesByCustomer share TrafficFinesResponse, while the
 * plate-and-chassis search has its own UnpaidTrafficFinesResponse. Payment has two paths with
 * separate request and reply types: sendFinePayment with FinePaymentRequest, and
 * executeFinePayment with FinePaymentExecuteRequest.
 */
package al.com.bkt.mobile.data.repository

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

/**
 * Traffic fines: lookup and payment of unpaid fines, the customer's registered vehicles and their
 * notifications; the Kosovo calls (suffix Kosovo, plus getFineTransactions and executeFinePayment)
 * use their own endpoints and types.
 */
interface TrafficFinesRepository {
    suspend fun getFineDetails(fineNumber: String): BaseResponse<TrafficFineDetails>
    suspend fun getFineDetailsKosovo(fineNumber: String): BaseResponse<FineDetails>
    suspend fun getFineTransactions(): BaseResponse<FineTransactionsResponse>
    suspend fun getVehicles(): BaseResponse<VehiclesResponse>
    suspend fun registerVehicle(request: RegisterVehicleRequest): BaseResponse<RegisterCarResponse>
    suspend fun updateVehicleConfigurations(request: UpdateVehicleConfigurationsRequest): BaseResponse<UpdateVehicleConfigurationsResponse>
    suspend fun getFineDetailsByPlateNumber(carPlateNumber: String): BaseResponse<TrafficFinesResponse>
    suspend fun deletePlate(carPlate: String): BaseResponse<TrafficFinePlateDeleteResponse>
    suspend fun getUnpaidFinesByCustomer(): BaseResponse<TrafficFinesResponse>
    /**
     * indicatorFromTo is passed through as a plain string; getFineAccountsKosovo takes no such
     * argument.
     */
    suspend fun getFineAccounts(indicatorFromTo: String): BaseResponse<AccountResponse>
    suspend fun getFineAccountsKosovo(): BaseResponse<AccountResponse>
    /**
     * FinePaymentRequest carries the fine's plate, amounts and treasury codes together with the
     * source account's name, balance, number, currency and branch and a fee amount, all nullable;
     * dateConfirmation is nullable too.
     */
    suspend fun sendFinePayment(request: FinePaymentRequest, dateConfirmation: Boolean?): BaseResponse<FinePaymentResponse>
    /**
     * Unlike FinePaymentRequest, every field of FinePaymentExecuteRequest is non-null, and the
     * reply holds only a nullable referenceNumber.
     */
    suspend fun executeFinePayment(request: FinePaymentExecuteRequest): BaseResponse<FinePaymentExecuteResponse>
    /**
     * Needs both plateNumber and chassisNumber; a search by plate alone goes through
     * getFineDetailsByPlateNumber.
     */
    suspend fun getUnpaidFinesByPlateAndChassis(plateNumber: String, chassisNumber: String): BaseResponse<UnpaidTrafficFinesResponse>
    suspend fun disableNotifications(request: DisableNotificationsRequest): BaseResponse<DisableNotificationsResponse>
}
