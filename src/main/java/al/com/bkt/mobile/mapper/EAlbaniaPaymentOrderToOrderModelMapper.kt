package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.LiabilityModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status

class EAlbaniaPaymentOrderToOrderModelMapper(
    private val stringProvider: StringProvider,
) : Mapper<PaymentOrder, OrderModel> {

    override fun listMap(unmappedList: List<PaymentOrder>): List<OrderModel> {
        return unmappedList.map { map(it) }
    }

    /**
     * Function to map a PaymentOrder to an OrderModel
     */
    override fun map(unmappedObject: PaymentOrder): OrderModel {
        // A missing status code is looked up as an empty string rather than skipped.
        val status = Status.getEnumByValue(unmappedObject.orderStatus?.code.orEmpty())
        val statusDescription = unmappedObject.orderStatus?.description ?: ""

        // Institution codes
        val institutionCode = unmappedObject.institutionCode?.orEmpty().orEmpty()
        val tdoCode = unmappedObject.tdoCode?.orEmpty().orEmpty()

        // Amounts
        val amount = Amount(
            value = unmappedObject.amount?.amount.orZero(),
            currency = unmappedObject.amount?.currency ?: stringProvider.currencyALL
        )

        // Commission is flagged only when both the commission and the total with commission are
        // above zero; a null amount counts as zero.
        val isCommission = unmappedObject.commissionAmount?.amount.orZero() > 0.0 &&
                unmappedObject.totalAmountWithCommission?.amount.orZero() > 0.0

        val commission = Amount(
            value = unmappedObject.commissionAmount?.amount.orZero(),
            currency = unmappedObject.commissionAmount?.currency ?: stringProvider.currencyALL
        )

        // With no positive total, the plain amount stands in as the total, so the total is never
        // zero while the amount is set.
        val totalAmountWithCommission =
            if (unmappedObject.totalAmountWithCommission?.amount.orZero() > 0.0) Amount(
                value = unmappedObject.totalAmountWithCommission?.amount.orZero(),
                currency = unmappedObject.totalAmountWithCommission?.currency
                    ?: stringProvider.currencyALL
            ) else amount

        // Dates
        val orderDate =
            unmappedObject.orderDate.formatStringDate(
                inputFormat = DateFormats.EALBANIA_DATE_FORMAT,
                outputFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
            )
        // Stays empty until the order has a confirmed transaction with a date.
        val paymentDate =
            unmappedObject.confirmationResult?.transaction?.date?.formatStringDate(
                inputFormat = DateFormats.EALBANIA_DATE_FORMAT,
                outputFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
            ).orEmpty()
        val description = unmappedObject.description.orEmpty()

        // Create order rows
        val orderRows: MutableList<Pair<String, String>> = mutableListOf()
        // Row order here is the display order: id, status, date, institution, treasury branch,
        // organization.
        orderRows.add(
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.order_id),
                second = unmappedObject.externalID?.orEmpty() ?: ""
            )
        )

        // New orders show no status row.
        if (status != Status.NEW) {
            orderRows.add(
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.order_status),
                    second = statusDescription
                )
            )
        }

        orderRows.add(
            Pair(
                first = stringProvider.getLocalizedTextById(R.string.order_date),
                second = orderDate
            )
        )

        // Institution, treasury branch and organization rows appear only when their value is not
        // empty.
        if (institutionCode.isNotEmpty()) {
            orderRows.add(
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.institution_code),
                    second = institutionCode
                )
            )
        }

        if (tdoCode.isNotEmpty()) {
            orderRows.add(
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.treasury_branch),
                    second = tdoCode
                )
            )
        }

        val organizationName = unmappedObject.organizationData?.name.orEmpty()
        if (organizationName.isNotEmpty()) {
            orderRows.add(
                Pair(
                    first = stringProvider.getLocalizedTextById(R.string.organization_name),
                    second = organizationName
                )
            )
        }

        // Liabilities
        val liabilities = mutableListOf<List<Pair<String, String>>>()
        // Each liability takes the order's currency, falling back to ALL, since the detail carries
        // only a value. A null detail list gives no liabilities.
        val liabilitiesList: List<LiabilityModel> =
            unmappedObject.paymentDetails?.map {
                LiabilityModel(
                    description = it.description.orEmpty(),
                    incomeCode = it.institutionIncomeCode.orEmpty(),
                    amount = Amount(
                        value = it.amount.orZero(),
                        currency = unmappedObject.amount?.currency ?: stringProvider.currencyALL
                    )
                )
            }.orEmpty()

        // Every liability becomes three rows: description, income code and formatted amount.
        for (liability: LiabilityModel in liabilitiesList) {
            liabilities.add(
                listOf(
                    Pair(
                        first = stringProvider.getLocalizedTextById(R.string.description),
                        second = liability.description
                    ),
                    Pair(
                        first = stringProvider.getLocalizedTextById(R.string.income_code),
                        second = liability.incomeCode
                    ),
                    Pair(
                        first = stringProvider.getLocalizedTextById(R.string.amount),
                        second = stringProvider.moneyFormat(
                            amount = liability.amount.value,
                            currency = liability.amount.currency
                        )
                    )
                )
            )
        }

        // tdoCode is filled from institutionCode here.
        return OrderModel(
            serviceName = unmappedObject.serviceName.orEmpty(),
            orderID = unmappedObject.id.orEmpty(),
            externalOrderID = unmappedObject.externalID.orEmpty(),
            amount = amount,
            commission = commission,
            totalAmountWithCommission = totalAmountWithCommission,
            isCommission = isCommission,
            status = status,
            statusDescription = statusDescription,
            orderDate = orderDate,
            paymentDate = paymentDate,
            institutionCode = institutionCode,
            tdoCode = institutionCode,
            description = description,
            paymentOrderId = unmappedObject.confirmationResult?.transaction?.id.orEmpty(),
            accountNumberOfPayer = unmappedObject.confirmationResult?.transaction?.accountNumberOfPayer.orEmpty(),
            organizationName = organizationName,
            orderRows = orderRows,
            liabilities = liabilities,
            liabilitiesList = liabilitiesList
        )
    }
}
