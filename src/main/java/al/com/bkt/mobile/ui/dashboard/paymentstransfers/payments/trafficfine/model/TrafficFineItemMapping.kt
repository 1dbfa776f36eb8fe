/*
 * Converts three traffic-fine data models into the same TrafficFineItem for display. Each mapper
 * copies the shared fields and reformats the fine date from the response format to the text
 * format. Each also derives daysLate through daysSinceFineDate, and sets isDiscounted and
 * discountText from one check on savedAmountCalculated, so the flag and the text always agree. The
 * mappers differ only in source field names and in whether law is carried over.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDMYWithCommaSeparator
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFine
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFine

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns whole days elapsed since the fine date, or null when the string is empty or does not
 * parse with the response format. The default locale and the device clock both affect the result.
 */
private fun daysSinceFineDate(date: String): Int? {
    if (date.isEmpty()) return null
    val sdf = SimpleDateFormat(DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT, Locale.getDefault())
    // A ParseException becomes null here, so a malformed date reaches the caller's fallback rather
    // than throwing.
    val fineDate = try { sdf.parse(date) } catch (e: ParseException) { null } ?: return null
    val diff = System.currentTimeMillis() - fineDate.time
    // Divides milliseconds by 86,400,000 and truncates toward zero. A fine 36 hours old gives 1. A
    // date 12 hours in the future gives 0, and one two days ahead gives -2.
    return (diff / (1000 * 60 * 60 * 24)).toInt()
}

/**
 * A null fineDate stays null in the item, and it makes daysLate fall back to 15, the same value an
 * unparsable date gets.
 */
fun TrafficFine.mapToTrafficFineItem(stringProvider: StringProvider) = TrafficFineItem(
    carPlate = carPlate,
    carOwner = carOwner,
    carType = carType,
    fineNumber = fineNumber,
    fineDate = fineDate?.convertDateToDMYWithCommaSeparator(
        DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
        DateFormats.TRAFFIC_FINE_TEXT_FORMAT
    ),
    place = place,
    amount = amount,
    currency = currency,
    penaltyAmount = penaltyAmount,
    totalAmount = totalAmount,
    treasuryCode = treasuryCode,
    structureCode = structureCode,
    structureName = structureName,
    interestAccount = interestAccount,
    fineAccount = fineAccount,
    savedAmountCalculated = savedAmountCalculated,
    status = status,
    statusDescription = statusDescription,
    law = law,
    daysLate = daysSinceFineDate(fineDate ?: "") ?: 15,
    isDiscounted = savedAmountCalculated.orZero() > 0.0,
    discountText = if (savedAmountCalculated.orZero() > 0.0) {
        // Chosen only when savedAmountCalculated.orZero() exceeds 0.0; otherwise the text is blank
        // and isDiscounted is false.
        stringProvider.trafficFineDiscountText
    } else {
        ""
    }
)

/**
 * Here the source fields are number and date rather than fineNumber and fineDate, and law is
 * always blank because this model supplies none.
 */
fun TrafficFineDetails.mapToTrafficFineItem(stringProvider: StringProvider) = TrafficFineItem(
    carPlate = carPlate,
    carOwner = carOwner,
    carType = carType,
    fineNumber = number,
    fineDate = date?.convertDateToDMYWithCommaSeparator(
        DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
        DateFormats.TRAFFIC_FINE_TEXT_FORMAT
    ),
    place = place,
    amount = amount,
    currency = currency,
    penaltyAmount = penaltyAmount,
    totalAmount = totalAmount,
    treasuryCode = treasuryCode,
    structureCode = structureCode,
    structureName = structureName,
    interestAccount = interestAccount,
    fineAccount = fineAccount,
    savedAmountCalculated = savedAmountCalculated,
    status = status,
    statusDescription = statusDescription,
    law = "",
    daysLate = daysSinceFineDate(date ?: "") ?: 15,
    isDiscounted = savedAmountCalculated.orZero() > 0.0,
    discountText = if (savedAmountCalculated.orZero() > 0.0) {
        stringProvider.trafficFineDiscountText
    } else {
        ""
    }
)

/**
 * Field-for-field the same mapping as TrafficFine, including the fallback of 15 days late.
 */
fun UnpaidTrafficFine.mapToTrafficFineItem(stringProvider: StringProvider) = TrafficFineItem(
    carPlate = carPlate,
    carOwner = carOwner,
    carType = carType,
    fineNumber = fineNumber,
    fineDate = fineDate?.convertDateToDMYWithCommaSeparator(
        DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
        DateFormats.TRAFFIC_FINE_TEXT_FORMAT
    ),
    place = place,
    amount = amount,
    currency = currency,
    penaltyAmount = penaltyAmount,
    totalAmount = totalAmount,
    treasuryCode = treasuryCode,
    structureCode = structureCode,
    structureName = structureName,
    interestAccount = interestAccount,
    fineAccount = fineAccount,
    savedAmountCalculated = savedAmountCalculated,
    status = status,
    statusDescription = statusDescription,
    law = law,
    daysLate = daysSinceFineDate(fineDate ?: "") ?: 15,
    isDiscounted = savedAmountCalculated.orZero() > 0.0,
    discountText = if (savedAmountCalculated.orZero() > 0.0) {
        stringProvider.trafficFineDiscountText
    } else {
        ""
    }
)
