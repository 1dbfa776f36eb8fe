/*
 * Turns a pending approval record, whose fields form a free-form key-to-value map, into a display
 * item that pairs localized labels with formatted values.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.toYesNoString
import al.com.bkt.mobile.data.model.profile.business.PendingApproval
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalItem

class PendingApprovalToPendingApprovalItemMapper(
    private val stringProvider: StringProvider
) : Mapper<Any, Any> {
    override fun listMap(unmappedList: List<Any>): List<Any> {
        return unmappedList.map {
            map((it as PendingApproval))
        }
    }

    override fun map(unmappedObject: Any): Any {
        return map((unmappedObject as PendingApproval))
    }

    fun map(unmappedObject: PendingApproval): PendingApprovalItem {
        val pendingApprovalFields = unmappedObject.fields

        // The "title" entry holds the key of another field, which is shown first.
        val title = pendingApprovalFields["title"] as String?

        // The title field is moved to the front and the "title" key itself is dropped
        val sortedFields = linkedMapOf<String, Any?>().also { hashMap ->
            title.takeIf { it.isNullOrEmpty().not() }?.let { hashMap[it] = pendingApprovalFields[title] ?: Any() }
            // putAll keeps the titled field in first place, because putting an existing key again
            // into a LinkedHashMap keeps its position. For {amount: 5.0, title: "payee", payee:
            // "X"}, the result after removal is {payee: "X", amount: 5.0}.
            hashMap.putAll(pendingApprovalFields)
            hashMap.remove("title")
        }

        val pairs = sortedFields.map {
            // Doubles become money text with no currency and booleans become yes or no text. Any
            // other type, including the Any() placeholder, becomes null and is dropped below.
            val value = when(val fieldValue = it.value) {
                is String -> it.value.toString()
                is Double -> stringProvider.getFormattedMoney(amount = fieldValue, currency = "")
                is Boolean -> fieldValue.toYesNoString()
                else -> null
            }
            // When two keys yield the same label, toMap keeps the later entry.
            Pair<CharSequence, String?>(stringProvider.getTextByIdentifier(it.key, "pending_approval_"), value)
        }.toMap().filterValues {
            it != null
        }.mapValues {
            it.value!!
        }

        // The name is fully qualified because the imported PendingApproval is the data model, not
        // this UI type.
        return al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApproval(
            id = unmappedObject.logOid,
            fields = pairs
        )
    }
}
