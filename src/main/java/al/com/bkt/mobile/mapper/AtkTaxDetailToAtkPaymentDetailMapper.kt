/*
 * Converts ATK tax detail responses into AtkPaymentDetail models by copying each field and
 * building two lists of label and value pairs for display. Nullable text fields become "" through
 * the Elvis operator, while code, declarationType, formNo, month and year pass through unchanged.
 * listMap calls map once per element, so both paths give the same result for an item. Labels come
 * from StringProvider each time map runs.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

/**
 * The stringProvider is only used to resolve the label half of each pair in details and
 * listItemDetails.
 */
class AtkTaxDetailToAtkPaymentDetailMapper(private val stringProvider: StringProvider) :
    Mapper<AtkTaxDetailResponse, AtkPaymentDetail> {
    /**
     * Keeps input order and size, so an empty input gives an empty output.
     */
    override fun listMap(unmappedList: List<AtkTaxDetailResponse>): List<AtkPaymentDetail> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * details holds eight pairs in a fixed order (institution, uniref, customer name, period,
     * declaration type, code, form no, status), and listItemDetails holds four of them (uniref,
     * period, declaration type, code); the order of the listOf arguments is the order a consumer
     * iterates.
     */
    override fun map(unmappedObject: AtkTaxDetailResponse): AtkPaymentDetail {
        // Values in the pairs repeat the same defaults as the flat fields, so a null uniref gives
        // "" in uniref, details and listItemDetails alike; declarationType, code and formNo go
        // into the pairs through toString() instead of a default.
        return AtkPaymentDetail(
            address = unmappedObject.address ?: "",
            code = unmappedObject.code,
            contactName = unmappedObject.contactName ?: "",
            customerName = unmappedObject.customerName ?: "",
            declarationType = unmappedObject.declarationType,
            fiscalNo = unmappedObject.fiscalNo ?: "",
            formNo = unmappedObject.formNo,
            month = unmappedObject.month,
            paymentStatus = unmappedObject.paymentStatus ?: "",
            period = unmappedObject.period ?: "",
            phoneNo = unmappedObject.phoneNo ?: "",
            uniref = unmappedObject.uniref ?: "",
            year = unmappedObject.year,
            institutionImageSmall = unmappedObject.institutionImageSmall ?: "",
            institutionName = unmappedObject.institutionName ?: "",
            details = listOf(
                Pair(
                    stringProvider.getLocalizedTextById(R.string.institution),
                    unmappedObject.institutionName ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.uniref),
                    unmappedObject.uniref ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.customer_name),
                    unmappedObject.customerName ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.period),
                    unmappedObject.period ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.declaration_type),
                    unmappedObject.declarationType.toString()
                ),
                Pair(stringProvider.getLocalizedTextById(R.string.code), unmappedObject.code.toString()),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.form_no),
                    unmappedObject.formNo.toString()
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.status),
                    unmappedObject.paymentStatus ?: ""
                )
            ),
            listItemDetails = listOf(
                Pair(
                    stringProvider.getLocalizedTextById(R.string.uniref),
                    unmappedObject.uniref ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.period),
                    unmappedObject.period ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.declaration_type),
                    unmappedObject.declarationType.toString()
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.code),
                    unmappedObject.code.toString()
                )
            )
        )
    }
}
