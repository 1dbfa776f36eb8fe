/*
 * Forwards traffic fine operations to TrafficFineService. These cover fine lookups by number, by
 * plate, or by plate and chassis, plus vehicle registration and settings, fine accounts, payments
 * and notification settings. The Kosovo variants call their own service methods and model types
 * instead of sharing the general ones. Every method returns the service result unchanged, and the
 * class holds only the injected service, so no call order is enforced here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterVehicleRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransactionsResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TrafficFineService

class TrafficFinesRepositoryImpl constructor(
    private val service: TrafficFineService
) : TrafficFinesRepository {

    /**
     * Several overrides, like this one, leave the return type to be inferred from the service. A
     * change to the service signature therefore flows through without an edit here, while the
     * interface still constrains it.
     */
    override suspend fun getFineDetails(fineNumber: String) = service.getFineDetails(fineNumber)

    override suspend fun getFineDetailsKosovo(fineNumber: String): BaseResponse<FineDetails>  = service.getFineDetailsKosovo(fineNumber)

    override suspend fun getFineTransactions(): BaseResponse<FineTransactionsResponse> = service.getFineTransactions()

    override suspend fun getVehicles() = service.getVehicles()

    override suspend fun registerVehicle(request: RegisterVehicleRequest) = service.registerVehicle(request)

    override suspend fun updateVehicleConfigurations(request: UpdateVehicleConfigurationsRequest) =
        service.updateVehicleConfigurations(request)


    override suspend fun getFineDetailsByPlateNumber(carPlateNumber: String) =
        service.getFineDetailsByPlateNumber(carPlateNumber)

    override suspend fun deletePlate(carPlate: String): BaseResponse<TrafficFinePlateDeleteResponse> = service.deletePlate(carPlate)

    override suspend fun getUnpaidFinesByCustomer(): BaseResponse<TrafficFinesResponse> = service.getUnpaidFinesByCustomer()

    /**
     * indicatorFromTo is forwarded as a raw string; no value check is made in this class.
     */
    override suspend fun getFineAccounts(indicatorFromTo: String): BaseResponse<AccountResponse> = service.getFineAccounts(indicatorFromTo)

    override suspend fun getFineAccountsKosovo(): BaseResponse<AccountResponse> = service.getFineAccountsKosovo()

    /**
     * dateConfirmation is nullable and passed through unchanged, as in TaxRepositoryImpl.pay.
     */
    override suspend fun sendFinePayment(request: FinePaymentRequest, dateConfirmation: Boolean?): BaseResponse<FinePaymentResponse> = service.sendFinePayment(request, dateConfirmation)

    override suspend fun executeFinePayment(request: FinePaymentExecuteRequest): BaseResponse<FinePaymentExecuteResponse> =
        service.executeFinePayment(request)

    /**
     * The repository name differs from the service call: plate and chassis go to service.getFines
     * in that order.
     */
    override suspend fun getUnpaidFinesByPlateAndChassis(
        plateNumber: String,
        chassisNumber: String
    ) = service.getFines(plateNumber, chassisNumber)

    /**
     * The request is forwarded as is, and the return type is again inferred from the service.
     */
    override suspend fun disableNotifications(request: DisableNotificationsRequest) =
        service.disableNotifications(request)
}
