/*
 * Turns Vehicle and TrafficFinePayment data models into their UI items. The vehicle mapper runs
 * every paid fine through the payment mapper and keeps the list order, so a vehicle item carries
 * its own payment history.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDMYWithCommaSeparator
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePayment
import al.com.bkt.mobile.data.model.payment.trafficfine.Vehicle

/**
 * Payment dates are parsed with PAID_TRAFFIC_FINE_RESPONSE_FORMAT, not the fine response format,
 * but shown in the same text format as fines. A null date stays null.
 */
fun TrafficFinePayment.mapToFinePaymentItem() = FinePaymentItem(
    date = date?.convertDateToDMYWithCommaSeparator(
        DateFormats.PAID_TRAFFIC_FINE_RESPONSE_FORMAT,
        DateFormats.TRAFFIC_FINE_TEXT_FORMAT
    ),
    details = details,
    amount = amount,
    currency = currency,
    fineNumber = fineNumber,
    plateNumber = plateNumber,
    referenceNumber = referenceNumber,
)

/**
 * Every field except paidFines is copied unchanged.
 */
fun Vehicle.mapToVehicleItem() = VehicleItem(
    number = number,
    carOwner = carOwner,
    carType = carType,
    chassis = chassis,
    notifStartDate = notifStartDate,
    notifEndDate = notifEndDate,
    notifStatus = notifStatus,
    notifType = notifType,
    registered = registered,
    paidFines = paidFines.map { item ->
        item.mapToFinePaymentItem()
    }
)
