/*
 * Maps University records to SelectionItem entries for the education payment selection list.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

class UniversityToSelectionItemMapper :
    Mapper<University, SelectionItem> {

    /**
     * Keeps input order.
     */
    override fun listMap(unmappedList: List<University>): List<SelectionItem> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: University): SelectionItem {
        return with(unmappedObject) {
            // Fields are copied without null defaults, and only description is fixed, always as an
            // empty string.
            SelectionItem(
                id = institutionId,
                name = universityName,
                description = "",
                imageUrl = image)
        }
    }
}
