/*
 * Turns a digital loan application into an application card for the user's applications list, with
 * a fixed loan type and a fixed status color.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.DigitalLoanApplication
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.uicomponents.R

class LoanApplicationToMyApplicationItemMapper :
    Mapper<DigitalLoanApplication, MyApplicationCardItem> {
    /**
     * The case status fills both the shown message and the status code, so the card has no
     * separate display text for it. The name falls back to an empty string, but caseId is passed
     * on unchanged and may be null.
     */
    override fun map(unmappedObject: DigitalLoanApplication): MyApplicationCardItem {
        with(unmappedObject) {
            return MyApplicationCardItem(
                id = oid,
                imageUrl = smallImagePath.orEmpty(),
                name = caseId.orEmpty(),
                statusMessage = caseStatus.orEmpty(),
                statusCode = caseStatus.orEmpty(),
                statusColor = R.color.sky_blue,
                type = ApplicationType.LOAN,
                caseId = caseId
            )
        }
    }

    /**
     * Applies map to each element in order.
     */
    override fun listMap(unmappedList: List<DigitalLoanApplication>): List<MyApplicationCardItem> {
        return unmappedList.map { map(it) }
    }
}
