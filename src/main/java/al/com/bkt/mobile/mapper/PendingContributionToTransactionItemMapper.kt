/*
 * Shows pension contributions as items in the transaction list, singly or as a list, casting each
 * element to PensionContribution.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath

class PendingContributionToTransactionItemMapper(
    private val stringProvider: StringProvider
): Mapper<Any, Any> {
    override fun listMap(unmappedList: List<Any>): List<Any> {
        return unmappedList.map {
            map(it as PensionContribution)
        }
    }

    override fun map(unmappedObject: Any): Any {
        return map(unmappedObject as PensionContribution)
    }

    fun map(unmappedObject: PensionContribution): TransactionItem {
        // Type "I" is labelled as a personal contribution and "P" as a professional one. Any other
        // type throws IllegalStateException, which also stops a whole listMap call. Every item
        // gets action "D" and has no day-month text, no user and no image paths. A missing amount
        // shows as zero and a missing currency as an empty string.
        return TransactionItem(
            _id = unmappedObject.id,
            name = when(unmappedObject.type) {
                "I" -> stringProvider.getLocalizedTextById(R.string.personal_contribution)
                "P" -> stringProvider.getLocalizedTextById(R.string.professional_contribution)
                else -> throw IllegalStateException("Unknown contribution type")
            },
            action = "D",
            dayMonth = null,
            user = null,
            amount = Amount(
                value = unmappedObject.amount.orZero(),
                currency = unmappedObject.currency.orEmpty()
            ),
            date = unmappedObject.date,
            imagePathItem = ImagePath(null, null, null, null)
        )
    }
}
