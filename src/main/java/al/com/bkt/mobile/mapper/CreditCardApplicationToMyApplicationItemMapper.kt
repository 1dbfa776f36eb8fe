/*
 * Converts a credit card application into a generic card for the my-applications list, tagged with
 * the credit card application type.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.cards.credit.data.model.application.MyCreditCardApplication
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.uicomponents.R

class CreditCardApplicationToMyApplicationItemMapper : Mapper<MyCreditCardApplication, MyApplicationCardItem> {

    /**
     * The card's id comes from oid, while caseId is kept as a separate field. statusColor is
     * always sky blue, whatever caseStatus holds.
     */
    override fun map(unmappedObject: MyCreditCardApplication): MyApplicationCardItem {
        return MyApplicationCardItem(
            id = unmappedObject.oid,
            imageUrl = unmappedObject.cardSmallImagePath,
            name = unmappedObject.cardName,
            statusMessage = unmappedObject.statusMessage,
            statusCode = unmappedObject.caseStatus,
            statusColor = R.color.sky_blue,
            type = ApplicationType.CREDIT_CARD,
            caseId = unmappedObject.caseId
        )
    }

    /**
     * Maps each application in order through map.
     */
    override fun listMap(unmappedList: List<MyCreditCardApplication>): List<MyApplicationCardItem> {
        return unmappedList.map { map(it) }
    }
}
