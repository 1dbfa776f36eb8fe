/*
 * Turns an overdraft application detail response into a status model. The model carries a status
 * enum, the provider's status description, a label-value info list built from localized labels,
 * and the requested limit as an Amount. StringProvider supplies both the labels and the number
 * formatting.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationDetailResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatus
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftStatusModel

/**
 * StringProvider is the only source of localized labels and money formatting here, so the mapper
 * needs no Context.
 */
class OverdraftApplicationDetailToStatusModelMapper(private val stringProvider: StringProvider) :
    Mapper<OverdraftApplicationDetailResponse, OverdraftStatusModel> {
    /**
     * The status enum is looked up from the raw status value, and the displayed status comes from
     * the separate statusDescription field. The info pairs appear in this order: case id,
     * requested limit, currency, application date. The limit is formatted with an empty currency
     * because the currency has its own row. The date is reparsed from DEFAULT_FORMAT_WITHOUT_TIME
     * into DATE_MONTH_YEAR_WITH_DOTS_FORMAT. overdraftAmount pairs the same limit, defaulting to
     * zero, with the overdraft currency.
     */
    override fun map(unmappedObject: OverdraftApplicationDetailResponse): OverdraftStatusModel {
        with(unmappedObject) {
            return OverdraftStatusModel(
                id = caseId.orEmpty(),
                imageUrl = imagePath.orEmpty(),
                statusType = OverdraftApplicationStatus.getStatusByValue(status.orEmpty()),
                status = statusDescription.orEmpty(),
                info = listOf(
                    stringProvider.getLocalizedTextById(R.string.case_id) to caseId.orEmpty(),
                    stringProvider.getLocalizedTextById(R.string.request_overdraft_limit) to stringProvider.moneyFormat(
                        requestedOverdraftLimit.orZero(),
                        ""
                    ),
                    stringProvider.getLocalizedTextById(R.string.request_overdraft_currency) to overdraftCurrency.orEmpty(),
                    stringProvider.getLocalizedTextById(R.string.application_date) to applicationDate.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                        DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
                    )
                ),
                overdraftAmount = Amount(
                    value = requestedOverdraftLimit.orZero(),
                    currency = overdraftCurrency.orEmpty()
                ),
                statusOfProvider = statusOfProvider.orEmpty()
            )
        }

    }

    /**
     * Applies map to each element in order.
     */
    override fun listMap(unmappedList: List<OverdraftApplicationDetailResponse>): List<OverdraftStatusModel> {
        return unmappedList.map { map(it) }
    }
}
