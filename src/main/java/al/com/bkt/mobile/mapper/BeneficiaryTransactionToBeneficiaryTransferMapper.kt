/*
 * Turns beneficiary transactions into one flat list that mixes date headers with transfer items.
 * listMap sorts the transactions newest first and groups them by their date string. For each group
 * it emits one TransferHeader followed by that group's items, each produced by map. map parses the
 * type into TransferType and uses a localized fallback title when the details are blank.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthAndShowYearForOldYears
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransaction
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType

class BeneficiaryTransactionToBeneficiaryTransferMapper(private val stringProvider: StringProvider) :
    Mapper<BeneficiaryTransaction, BeneficiaryTransfer> {

    override fun listMap(unmappedList: List<BeneficiaryTransaction>): List<BeneficiaryTransfer> {
        // Sorts the raw date strings in descending character order, so the order is chronological
        // only if the date format sorts that way; the sort is stable, so transactions with equal
        // dates keep their input order.
        val orderedList = unmappedList
            .sortedByDescending { it.date }
        // LinkedHashMap keeps the groups in insertion order, which is the sorted order. Keys are
        // the exact date strings, so two values that differ in any character form separate groups.
        // Example: dates B, A, B sort to B, B, A and give header B, two items, header A, one item.
        val groupedHashMap: LinkedHashMap<String, MutableList<BeneficiaryTransaction>> =
            LinkedHashMap()

        for (list in orderedList) {
            groupedHashMap.getOrPut(list.date) { ArrayList() }.add(list)
        }

        val result: MutableList<BeneficiaryTransfer> = mutableListOf()

        // If the date converter returns null, orEmpty gives the header an empty title instead of
        // failing.
        groupedHashMap.forEach {
            result.add(
                TransferHeader(
                    convertDateToDayMonthAndShowYearForOldYears(
                        it.key,
                        DateFormats.BENEFICIARY_TRANSFER_FORMAT
                    ).orEmpty()
                )
            )
            result.addAll(it.value.map { transfer -> map(transfer) })
        }

        return result
    }

    override fun map(unmappedObject: BeneficiaryTransaction): BeneficiaryTransfer {
        // valueOf is case-sensitive and throws IllegalArgumentException when the type is not
        // exactly a constant name; the exception also ends the whole listMap call.
        val transferType = TransferType.valueOf(unmappedObject.type)
        // Details that are empty or only whitespace are replaced with the localized transfer text.
        val details = unmappedObject.details
            .ifBlank { stringProvider.getLocalizedTextById(R.string.transfer) }

        // Arguments are positional, so their order must match the TransferItem constructor.
        return TransferItem(
            details,
            Amount(unmappedObject.amount, unmappedObject.currency),
            transferType,
            unmappedObject.idUserReference,
            unmappedObject.fromCustomer,
            unmappedObject.fromAccountNumber,
            unmappedObject.toCustomer,
            unmappedObject.toAccountNumber,
            unmappedObject.date,
            unmappedObject.conversation,
        )
    }
}
