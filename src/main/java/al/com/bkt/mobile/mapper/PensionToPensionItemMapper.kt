/*
 * Turns a backend pension record into the display model for the pension overview and details. map
 * copies each field with an empty-string or orZero default. It also builds two derived lists whose
 * labels come from the StringProvider: detail rows as label/value pairs, and four summary cards
 * with icons. The title joins the company and plan names. listMap runs map on each element in
 * order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.ImageUrl
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem

/**
 * All labels and money strings in the output come from stringProvider, so the same Pension can map
 * to different text.
 */
class PensionToPensionItemMapper(val stringProvider: StringProvider) : Mapper<Pension, PensionItem> {
    /**
     * Both local functions read unmappedObject through the closure. Each is called once, while
     * building the PensionItem below.
     */
    override fun map(unmappedObject: Pension): PensionItem {

        // Rows come in a fixed order: company name, contract number, contract type, payment type
        // and start date, plus a description row only when label is not null. A null startDate
        // becomes "" before it is reformatted from the response format to the output format.
        fun getLabelSummaryPensionItems(): MutableList<Pair<String, String>> {
            val summaryItems = mutableListOf(
                Pair(
                    stringProvider.getLocalizedTextById(R.string.company_name),
                    unmappedObject.companyName.orEmpty()
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.contract_number),
                    unmappedObject.contractNumber.orEmpty()
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.contract_type),
                    unmappedObject.contractTypeName.orEmpty()
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.smart_pension_payment_type),
                    unmappedObject.paymentTypeName.orEmpty()
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.start_date),
                    unmappedObject.startDate.orEmpty().formatStringDate(
                        DateFormats.PENSION_DETAILS_RESPONSE_FORMAT,
                        DateFormats.PENSION_DETAILS_OUTPUT_FORMAT
                    )
                )
            )

            // A null label adds no row, but a non-null empty label still adds a description row
            // with an empty value. This row shows label, while PensionItem.description is filled
            // from the description field.
            unmappedObject.label?.let {
                summaryItems.add(
                    Pair(
                        stringProvider.getLocalizedTextById(R.string.description),
                        it
                    )
                )
            }

            // The list is returned mutable and stored as details.
            return summaryItems
        }

        // The cards come in a fixed order: money in, personal quota, employer quota and quota
        // price. Money in and quota price go through moneyFormat with the currency, or "" when it
        // is null. Both quotas are shown as the plain toString of their orZero value, without a
        // currency.
        fun getSummaryPensionItem(): List<PensionSummaryItem> {
            return listOf(
                PensionSummaryItem(
                    stringProvider.getLocalizedTextById(R.string.money_in),
                    stringProvider.moneyFormat(
                        unmappedObject.moneyIn.orZero(),
                        unmappedObject.currency.orEmpty()
                    ),
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_money_in
                ),
                PensionSummaryItem(
                    stringProvider.getLocalizedTextById(R.string.personal_quota),
                    unmappedObject.personalQuota.orZero().toString(),
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_personal_quota
                ),
                PensionSummaryItem(
                    stringProvider.getLocalizedTextById(R.string.employer_quota),
                    unmappedObject.employerQuota.orZero().toString(),
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_employer_quota
                ),
                    PensionSummaryItem(
                        stringProvider.getLocalizedTextById(R.string.quota_price),
                        stringProvider.moneyFormat(
                            unmappedObject.quotaPrice.orZero(),
                            unmappedObject.currency.orEmpty()
                        ),
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_quota_price
                )
            )
        }


        // pensionNameTitle always inserts one space, so a null companyName with planName "Plan"
        // gives " Plan". Codes and display names are split: paymentTypeCode comes from paymentType
        // and paymentType from paymentTypeName, and the contract fields are split the same way.
        // Each ImageUrl takes small, medium and big in that order. label defaults to "" here, even
        // though details skips a null label.
        return PensionItem(
            customerNumber = unmappedObject.customerNumber.orEmpty(),
            companyId = unmappedObject.companyId.orEmpty(),
            companyName = unmappedObject.companyName.orEmpty(),
            paymentTypeCode = unmappedObject.paymentType.orEmpty(),
            paymentType = unmappedObject.paymentTypeName.orEmpty(),
            planId = unmappedObject.planId.orEmpty(),
            planName = unmappedObject.planName.orEmpty(),
            amount = unmappedObject.amount.orZero(),
            currency = unmappedObject.currency.orEmpty(),
            accountNumber = unmappedObject.accountNumber.orEmpty(),
            startDate = unmappedObject.startDate.orEmpty(),
            contractNumber = unmappedObject.contractNumber.orEmpty(),
            label = unmappedObject.label.orEmpty(),
            contractTypeCode = unmappedObject.contractType.orEmpty(),
            contractType = unmappedObject.contractTypeName.orEmpty(),
            personalQuota = unmappedObject.personalQuota.orZero(),
            employerQuota = unmappedObject.employerQuota.orZero(),
            quotaPrice = unmappedObject.quotaPrice.orZero(),
            moneyIn = unmappedObject.moneyIn.orZero(),
            status = unmappedObject.status.orEmpty(),
            lastModified = unmappedObject.lastModified.orEmpty(),
            companyImage = ImageUrl(
                unmappedObject.smallCompanyImage.orEmpty(),
                unmappedObject.mediumCompanyImage.orEmpty(),
                unmappedObject.bigCompanyImage.orEmpty()
            ),
            offerImage = ImageUrl(
                unmappedObject.smallOfferImage.orEmpty(),
                unmappedObject.mediumOfferImage.orEmpty(),
                unmappedObject.bigOfferImage.orEmpty()
            ),
            pensionNameTitle = unmappedObject.companyName.orEmpty() + " " + unmappedObject.planName.orEmpty(),
            name = unmappedObject.name.orEmpty(),
            lastName = unmappedObject.lastName.orEmpty(),
            birthDay = unmappedObject.birthDay.orEmpty(),
            ssn = unmappedObject.ssn.orEmpty(),
            phoneNumber = unmappedObject.phoneNumber.orEmpty(),
            address = unmappedObject.address.orEmpty(),
            description = unmappedObject.description.orEmpty(),
            city = unmappedObject.city.orEmpty(),
            fatherName = unmappedObject.fatherName.orEmpty(),
            details = getLabelSummaryPensionItems(),
            summary = getSummaryPensionItem()
        )
    }

    /**
     * Returns a new list in input order, and an empty input gives an empty list. Each element goes
     * through the full map, so the localized lookups repeat for every pension.
     */
    override fun listMap(unmappedList: List<Pension>): List<PensionItem> {
        val mappedList = mutableListOf<PensionItem>()
        unmappedList.forEach {
            mappedList.add(map(it))
        }
        return mappedList
    }
}
