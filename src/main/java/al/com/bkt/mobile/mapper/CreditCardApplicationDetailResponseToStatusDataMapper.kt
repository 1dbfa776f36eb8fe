/*
 * Turns a credit card application detail into the data shown on the application status screen. The
 * requested limit, the internet usage rate and the application date are reformatted as display
 * text, and the remaining fields are copied as they are.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.application.MyCreditCardApplicationDetail
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData
import android.content.Context

class CreditCardApplicationDetailResponseToStatusDataMapper(
    private val context: Context
) : Mapper<MyCreditCardApplicationDetail, CreditCardApplicationStatusData> {

    /**
     * The limit is money-formatted without a currency, so the currency travels separately in
     * currencyCode. A null usage rate is treated as zero before the percent sign is appended. The
     * application date is re-parsed from the default date-only format into the day-month-year
     * format with dots.
     */
    override fun map(unmappedObject: MyCreditCardApplicationDetail): CreditCardApplicationStatusData {
        return CreditCardApplicationStatusData(
            caseId = unmappedObject.caseId,
            cardName = unmappedObject.cardName,
            caseStatus = unmappedObject.caseStatus,
            statusDescription = unmappedObject.statusMessage,
            cardType = unmappedObject.requestedCardType,
            limit = unmappedObject.requestedLimit.toMoneyFormatWithoutCurrency(context),
            currencyCode = unmappedObject.requestedCardCurrency,
            statementCycle = unmappedObject.statementCycle,
            cardLimitInternetUsageRate = "${unmappedObject.cardLimitInternetUsageRate.orZero()}%",
            applicationDate = unmappedObject.applicationDate.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT),
            creditCardDefaultIconPath = unmappedObject.creditCardDefaultIconPath,
            statusImagePath = unmappedObject.statusImagePath,
            userInput = unmappedObject.userInput,
            decisionMessage = unmappedObject.decisionMessage
        )
    }

    override fun listMap(unmappedList: List<MyCreditCardApplicationDetail>): List<CreditCardApplicationStatusData> {
        return unmappedList.map { map(it) }
    }
}
