/*
 * Maps faculty records to selection items one for one, keeping the list order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

class FacultyToSelectionItemMapper: Mapper<Faculty, SelectionItem> {
    override fun listMap(unmappedList: List<Faculty>): List<SelectionItem> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: Faculty): SelectionItem {
        // Institution code, faculty name and image come from the faculty, and the third
        // SelectionItem argument is always an empty string.
        return SelectionItem(
            unmappedObject.institutionCode,
            unmappedObject.facultyName,
            "",
            unmappedObject.image,
        )
    }
}
